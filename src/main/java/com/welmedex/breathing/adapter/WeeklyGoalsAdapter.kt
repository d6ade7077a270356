/*
 * Draws one circular progress cell per DailyGoals entry, filled to weekStatus and topped with a
 * check icon when the goal is complete. Both day labels get the day's first letter in upper case.
 * currentDate decides which of the two labels is visible, so today's cell uses the currentDayTV
 * styling.
 */
package com.welmedex.breathing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.welmedex.breathing.R
import com.welmedex.breathing.model.DailyGoals

import java.util.ArrayList

class WeeklyGoalsAdapter(val context:Context,private val weekGoals:ArrayList<DailyGoals>):RecyclerView.Adapter<WeeklyGoalsAdapter.WeeklyGoalsVH>() {

    class WeeklyGoalsVH(v: View):RecyclerView.ViewHolder(v){
        val weekGoalPB: CircularProgressBar = v.findViewById(R.id.weekGoalPB)
        val isCompletedGoalIV:ImageView = v.findViewById(R.id.isCompletedGoalIV)
        val dayTV:TextView = v.findViewById(R.id.dayTV)
        val currentDayTV:TextView = v.findViewById(R.id.currentDayTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyGoalsVH {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.week_goals_progress_item, parent, false)
        return WeeklyGoalsVH(mView)
    }

    override fun getItemCount(): Int {
        return weekGoals.size
    }

    override fun onBindViewHolder(holder: WeeklyGoalsVH, position: Int) {
        weekGoals[position].apply {
            // A null weekStatus draws an empty ring (0f).
            holder.weekGoalPB.progress = this.weekStatus?.toFloat() ?: 0f
            // The check shows only when weekStatus is exactly 100, so 99, 120 or null leave it
            // hidden.
            holder.isCompletedGoalIV.visibility = if (this.weekStatus == 100) View.VISIBLE else View.GONE
            // For example, "monday" gives "M". A null day shows a single space, while an empty day
            // string makes first() throw NoSuchElementException.
            holder.dayTV.text = this.day?.first()?.uppercase() ?: " "
            holder.currentDayTV.text = this.day?.first()?.uppercase() ?: " "
            // Exactly one of the two labels is visible at a time.
            holder.dayTV.visibility = if (this.currentDate) View.GONE else View.VISIBLE
            holder.currentDayTV.visibility = if (this.currentDate) View.VISIBLE else View.GONE
        }
    }
}
