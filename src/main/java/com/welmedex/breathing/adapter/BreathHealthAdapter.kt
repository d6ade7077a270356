/*
 * Shows a list of BreathHoldModel items as breath_health_item rows in a RecyclerView, with an
 * image, title, seconds text and a subtitle, and passes row taps to one optional listener. The
 * adapter keeps the list it was given and reports its current size as the item count. The listener
 * is set through setOnClickListeners and read only when a row is tapped, so it can be set after
 * rows are bound. With no listener, taps do nothing.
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
import com.welmedex.breathing.model.BreathHoldModel

class BreathHealthAdapter(private val breathList : ArrayList<BreathHoldModel>, val context: Context)
    : RecyclerView.Adapter<BreathHealthAdapter.BreathHealthVH>(){

    class BreathHealthVH (v : View) : RecyclerView.ViewHolder(v){
        val parentCL = v.findViewById<ConstraintLayout>(R.id.parentCL)
        val breatheHealthIV = v.findViewById<ImageView>(R.id.breatheHealthIV)
        val breatheHealthTitleTV = v.findViewById<TextView>(R.id.breatheHealthTitleTV)
        val breatheHealthSecTV = v.findViewById<TextView>(R.id.breatheHealthSecTV)
        val breatheHealthSubTitleTV = v.findViewById<TextView>(R.id.breatheHealthSubTitleTV)

    }

    private var mOnItemClickListeners: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(breath : BreathHoldModel)
    }

    fun setOnClickListeners(onItemClick: OnItemClickListener) {
        mOnItemClickListeners = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreathHealthVH {
        return BreathHealthVH(LayoutInflater.from(parent.context).inflate(R.layout.breath_health_item, parent, false))
    }

    override fun getItemCount(): Int {
        return breathList.size
    }

    override fun onBindViewHolder(holder: BreathHealthVH, position: Int) {
        val data = breathList[position]
        // A null image is passed on as resource id 0.
        holder.breatheHealthIV.setImageResource(data.image ?: 0)
        holder.breatheHealthTitleTV.text = data.title
        // The subtitle goes in as the hint, not the text, so it shows in the hint style while the
        // text is empty.
        holder.breatheHealthSubTitleTV.hint = data.subTitle
        holder.breatheHealthSecTV.text = data.sec

        // Each bound row captures its own item, and that item is what the listener receives.
        holder.parentCL.setOnClickListener {
            if(mOnItemClickListeners != null){
                mOnItemClickListeners!!.onItemClick(data)
            }
        }

    }
}
