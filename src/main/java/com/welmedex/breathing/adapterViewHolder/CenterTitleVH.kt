/*
 * Shows a session row with one centred title, built through getCenterTitleVH and then filled by
 * centerTitleConfigCell.
 */
package com.welmedex.breathing.adapterViewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.R
import com.welmedex.breathing.model.SessionDetails

class CenterTitleVH(v: View):RecyclerView.ViewHolder(v) {

    private val centerTitleTV = v.findViewById<TextView>(R.id.centerTitleTV)


    fun centerTitleConfigCell(sessionDetails: SessionDetails, position: Int) {
        // The text comes from toString on any, so an object of any type can be shown, not just a
        // string; position is not used.
        centerTitleTV.text = sessionDetails.any.toString()

    }

    companion object{
        fun getCenterTitleVH(parent: ViewGroup): RecyclerView.ViewHolder{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.center_title_item,parent,false)
            return CenterTitleVH(view)
        }
    }
}
