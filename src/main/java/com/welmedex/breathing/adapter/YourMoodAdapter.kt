/*
 * Shows DailyGoals as day cells in a RecyclerView, each with a mood icon and the day's first
 * letter. The caller supplies the list and may register one OnItemClickListener, and taps on a
 * cell's root layout are passed to it with that cell's item.
 */
package com.welmedex.breathing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.R
import com.welmedex.breathing.model.DailyGoals

import java.util.ArrayList

class YourMoodAdapter(private val yourMoods:ArrayList<DailyGoals>): RecyclerView.Adapter<YourMoodAdapter.YourMoodVH>() {

    private var mOnItemClickListeners: OnItemClickListener? = null

    interface OnItemClickListener{
        fun onItemClick(mood: DailyGoals)
    }

    fun setOnClickListeners(onClick: OnItemClickListener){
        mOnItemClickListeners = onClick
    }

    class YourMoodVH(v: View): RecyclerView.ViewHolder(v) {
        val moodIV = v.findViewById<ImageView>(R.id.moodIV)
        val otherDateTV = v.findViewById<TextView>(R.id.otherDateTV)
        val currentDateTV = v.findViewById<TextView>(R.id.currentDateTV)
        val parentCL = v.findViewById<ConstraintLayout>(R.id.parentCL)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YourMoodVH {
        return YourMoodVH(LayoutInflater.from(parent.context).inflate(R.layout.your_mood_progress_item,parent,false))
    }

    override fun getItemCount(): Int {
        return yourMoods.size
    }

    override fun onBindViewHolder(holder: YourMoodVH, position: Int) {

        val currentDay = yourMoods[position]
        // The icon is picked by row position, not by the item: position 0 gets emoji_bad_icon, 3
        // gets emoji_good_icon, and 4 starts the bad, average, balance order again.
        val imageList = arrayListOf(R.drawable.emoji_bad_icon,R.drawable.emoji_avg_icon,R.drawable.emoji_balance_icon,R.drawable.emoji_good_icon,R.drawable.emoji_bad_icon,R.drawable.emoji_avg_icon,R.drawable.emoji_balance_icon)

        holder.moodIV.setImageResource(imageList[position])
        // A null day leaves the label empty; a day such as "mon" shows as "M".
        holder.otherDateTV.text = currentDay.day?.first()?.toString()?.uppercase() ?: ""
        holder.currentDateTV.text = currentDay.day?.first()?.toString()?.uppercase() ?: ""

        // Both branches set visibility because a recycled holder keeps the last row's state. A
        // current day shows only currentDateTV, and any other day shows only otherDateTV.
        if (currentDay.currentDate){
            holder.otherDateTV.visibility = View.GONE
        }else{
            holder.otherDateTV.visibility = View.VISIBLE
        }

        if (currentDay.currentDate){
            holder.currentDateTV.visibility = View.VISIBLE
        }else{
            holder.currentDateTV.visibility = View.GONE
        }

        // The listener field is read when the tap happens, so a listener set after binding still
        // gets taps. With none set, a tap does nothing.
        holder.parentCL.setOnClickListener {
            mOnItemClickListeners?.onItemClick(currentDay)
        }
    }
}
