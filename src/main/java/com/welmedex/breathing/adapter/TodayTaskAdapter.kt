/*
 * Lists today's HomeTaskModel items as tappable rows with an icon, a title and a subtitle. A tap
 * on a row passes the task and its adapter position to the listener set through
 * setonClickListeners. Until a listener is set, taps are ignored.
 */
package com.welmedex.breathing.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.R
import com.welmedex.breathing.model.HomeTaskModel

import java.util.ArrayList

class TodayTaskAdapter(val mContext:Context,val todayTasks:ArrayList<HomeTaskModel>):RecyclerView.Adapter<TodayTaskAdapter.TaskViewHolder>() {

    private var mOnItemClickListeners: OnItemClickListeners? = null

    class TaskViewHolder(v: View):RecyclerView.ViewHolder(v){
        val taskIV:ImageView = v.findViewById(R.id.taskIV)
        val todayTaskTitleTV:TextView = v.findViewById(R.id.todayTaskTitleTV)
        val todayTaskSubTitleTV:TextView = v.findViewById(R.id.todayTaskSubTitleTV)
        val taskParentCL:ConstraintLayout = v.findViewById(R.id.taskParentCL)
    }

    interface OnItemClickListeners {
        fun onItemClick(task: HomeTaskModel, position: Int)
    }

    fun setonClickListeners(onClick: OnItemClickListeners) {
        mOnItemClickListeners = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TaskViewHolder {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.today_task_item, parent, false)
        return TaskViewHolder(mView)
    }

    override fun getItemCount(): Int {
        return todayTasks.size
    }

    /**
     * Every task must have a non-null image, because the !! throws NullPointerException on the
     * first row that lacks one.
     */
    override fun onBindViewHolder(holder: TaskViewHolder, pos: Int) {
        todayTasks[pos].apply {
            holder.taskIV.setImageResource(this.image!!)
            holder.todayTaskTitleTV.text = this.title
            // The subtitle goes into the hint, not the text, so it is shown in hint styling and
            // only while the TextView's text is empty.
            holder.todayTaskSubTitleTV.hint = this.subTitle

            // pos is captured when the row is bound, so if items are inserted or removed without a
            // rebind, the reported position can differ from the task's current index.
            holder.taskParentCL.setOnClickListener {
                mOnItemClickListeners?.onItemClick(this,pos)

            }
        }
    }
}
