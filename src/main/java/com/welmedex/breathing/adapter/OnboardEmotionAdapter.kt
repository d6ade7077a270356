/*
 * Shows OnboardEmotion choices as onboard_emotion_item tiles whose background and text colour
 * follow each item's isSelect flag, and passes tile taps to one optional listener. emotions is a
 * public var, so the list can be replaced or changed from outside. The adapter never changes
 * isSelect itself: the listener gets the tapped item, and any change in selection shows once that
 * row is bound again. The context is used for reading colours and for the dark-mode check.
 */
package com.welmedex.breathing.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.R
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.model.OnboardEmotion

class OnboardEmotionAdapter(private val mContext : Context, var emotions: ArrayList<OnboardEmotion>)
    : RecyclerView.Adapter<OnboardEmotionAdapter.EmotionVH>(){

    class EmotionVH(v : View) : RecyclerView.ViewHolder(v){
        val emotionPCL = v.findViewById<ConstraintLayout>(R.id.emotionPCL)
        val emotionIV = v.findViewById<ImageView>(R.id.emotionIV)
        val emotionTV = v.findViewById<TextView>(R.id.emotionTV)
    }

    private var mOnItemClickListeners: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(emotion : OnboardEmotion)
    }

    fun setOnClickListeners(onClick: OnItemClickListener) {
        mOnItemClickListeners = onClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmotionVH {
        return  EmotionVH(LayoutInflater.from(parent.context).inflate(R.layout.onboard_emotion_item , parent , false))
    }

    override fun getItemCount(): Int {
        return emotions.size
    }

    override fun onBindViewHolder(holder: EmotionVH, position: Int) {
        holder.emotionIV.setImageResource(emotions[position].image)
        holder.emotionTV.text = emotions[position].title
        // Selected tiles use onboard_select_bg, and all others use onboard_un_select_bg.
        holder.emotionPCL.setBackgroundResource(if(emotions[position].isSelect) R.drawable.onboard_select_bg else R.drawable.onboard_un_select_bg)
        // Text colour: a selected tile is white; an unselected tile is white in dark mode and
        // black in light mode.
        holder.emotionTV.setTextColor(ColorStateList.valueOf(mContext .resources.getColor(if(emotions[position].isSelect) R.color.white
        else if(Utils.isDarkModeEnabled(mContext)) R.color.white else R.color.black)))

        // The tapped item is looked up by the position captured when the row was bound, not by a
        // stored item reference.
        holder.emotionPCL.setOnClickListener {
            if (mOnItemClickListeners != null) {
                mOnItemClickListeners!!.onItemClick(emotions[position])
            }
        }
    }
}
