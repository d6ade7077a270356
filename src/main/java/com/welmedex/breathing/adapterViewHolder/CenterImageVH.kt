/*
 * Shows a session row with one centred image, built through getCenterImageVH and then filled by
 * centerImageConfigCell.
 */
package com.welmedex.breathing.adapterViewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.R
import com.welmedex.breathing.model.SessionDetails

class CenterImageVH(v: View): RecyclerView.ViewHolder(v) {

    private var sessionImageIV = v.findViewById<ImageView>(R.id.sessionImageIV)
    fun centerImageConfigCell(sessionDetails: SessionDetails, position: Int) {
        // The any field is cast to Int and used as a drawable resource id, so an item holding any
        // other type fails here; position is not used.
        sessionImageIV.setImageResource(sessionDetails.any as Int)

    }

    companion object{
        fun getCenterImageVH(parent: ViewGroup): RecyclerView.ViewHolder{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.session_center_image_item,parent,false)
            return CenterImageVH(view)
        }
    }
}
