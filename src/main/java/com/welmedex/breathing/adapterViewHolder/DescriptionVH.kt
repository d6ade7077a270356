/*
 * Shows a session row with a description text. getDescriptionVH inflates session_description_item,
 * and descriptionConfigCell then fills it from the item.
 */
package com.welmedex.breathing.adapterViewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.R
import com.welmedex.breathing.model.SessionDetails

class DescriptionVH(v:View):RecyclerView.ViewHolder(v) {
    private val sessionDescriptionTV = v.findViewById<TextView>(R.id.sessionDescriptionTV)



    fun descriptionConfigCell(sessionDetails: SessionDetails, position: Int) {
        // The text comes from toString on any, so the item may hold an object of any type;
        // position is not used.
        sessionDescriptionTV.text = sessionDetails.any.toString()

    }

    companion object{
        fun getDescriptionVH(parent: ViewGroup): RecyclerView.ViewHolder{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.session_description_item,parent,false)
            return DescriptionVH(view)
        }
    }
}
