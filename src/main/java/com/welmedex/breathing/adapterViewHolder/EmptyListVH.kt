/*
 * Shows a session row that holds its own horizontal RecyclerView of SubDescription entries.
 * getEmptyListVH inflates empty_list_rv_item, and emptyListConfigCell then fills the inner list
 * with a SessionInfoListAdapter built from the item.
 */
package com.welmedex.breathing.adapterViewHolder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.R
import com.welmedex.breathing.adapter.SessionInfoListAdapter
import com.welmedex.breathing.model.SessionDetails
import com.welmedex.breathing.model.SubDescription

import java.util.ArrayList

class EmptyListVH(v: View):RecyclerView.ViewHolder(v) {
    private var emptyListRV = v.findViewById<RecyclerView>(R.id.emptyListRV)
    fun emptyListConfigCell(sessionDetails: SessionDetails, position: Int, context: Context) {
        // A new layout manager and adapter are set on every bind. A recycled holder therefore
        // shows the new item's list, scrolling horizontally from the start.
        emptyListRV.layoutManager = LinearLayoutManager(context,
            LinearLayoutManager.HORIZONTAL,false)

        // The any field must hold an ArrayList of SubDescription. The cast checks only the list
        // type, not its elements.
        val adapter = SessionInfoListAdapter(sessionDetails.any as ArrayList<SubDescription>)
        emptyListRV.adapter = adapter

    }

    companion object{
        fun getEmptyListVH(parent: ViewGroup): RecyclerView.ViewHolder{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.empty_list_rv_item,parent,false)
            return EmptyListVH(view)
        }
    }
}
