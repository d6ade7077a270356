/*
 * Shows BreathingListModel items as breathing_list_item rows, each with an icon, title, subtitle
 * and a lock mark, and passes row taps to one optional listener. The list passed in is the one
 * used for the item count and for binding. setOnClickListeners stores the listener, and it is
 * checked only at tap time. Null fields get defaults while binding, so a row never shows a null
 * value.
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
import com.welmedex.breathing.model.BreathingListModel

class BreathingAdapter(private val listOfBreathing : ArrayList<BreathingListModel>)
    : RecyclerView.Adapter<BreathingAdapter.BreathingVH>(){

    class BreathingVH (v : View) : RecyclerView.ViewHolder(v){
        val breathingParentCL = v.findViewById<ConstraintLayout>(R.id.breathingParentCL)
        val breathingIconIV = v.findViewById<ImageView>(R.id.breathingIconIV)
        val lockIV = v.findViewById<ImageView>(R.id.lockIV)
        val breathingTitleTV = v.findViewById<TextView>(R.id.breathingTitleTV)
        val breathingSubTitleTV = v.findViewById<TextView>(R.id.breathingSubTitleTV)
    }

    private var mOnItemClickListeners: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(breathing : BreathingListModel)
    }

    fun setOnClickListeners(onClick: OnItemClickListener) {
        mOnItemClickListeners = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreathingVH {
        return BreathingVH(LayoutInflater.from(parent.context).inflate(R.layout.breathing_list_item, parent, false))
    }

    override fun getItemCount(): Int {
        return listOfBreathing.size
    }

    override fun onBindViewHolder(holder: BreathingVH, position: Int) {
        val data = listOfBreathing[position]

        // An item without an image falls back to the breathing_balance_icon drawable.
        holder.breathingIconIV.setImageResource(data.image ?: R.drawable.breathing_balance_icon)
        // The lock is hidden for subscribed items and shown otherwise. Both branches set
        // visibility because recycled holders keep the state left by their last item.
        if(data.isSubScribe)
            holder.lockIV.visibility = View.GONE
        else
            holder.lockIV.visibility = View.VISIBLE
        // A null title or subtitle becomes an empty string. As with the other lists, the subtitle
        // is set as a hint.
        holder.breathingTitleTV.text = data.title ?: ""
        holder.breathingSubTitleTV.hint = data.subTitle ?: ""

        // The listener gets the item bound to this row; with no listener set, the tap is ignored.
        holder.breathingParentCL.setOnClickListener {
            if (mOnItemClickListeners != null) {
                mOnItemClickListeners!!.onItemClick(data)
            }
        }
    }
}
