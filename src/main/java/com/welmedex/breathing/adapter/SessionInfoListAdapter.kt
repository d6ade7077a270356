/*
 * Binds each SubDescription to a row that holds an icon, a title and a subtitle, inflated from
 * session_description_list_item. Rows are recycled, so every field is written on each bind.
 */
package com.welmedex.breathing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.R
import com.welmedex.breathing.model.SubDescription

import java.util.ArrayList

class SessionInfoListAdapter(private val subDescriptions:ArrayList<SubDescription>): RecyclerView.Adapter<SessionInfoListAdapter.SessionInfoListVH>() {

    class SessionInfoListVH(v: View):RecyclerView.ViewHolder(v){

        val sessionListIV:ImageView =v.findViewById(R.id.sessionListIV)
        val sessionTitleTV:TextView =v.findViewById(R.id.sessionTitleTV)
        val sessionSubTitleTV:TextView =v.findViewById(R.id.sessionSubTitleTV)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SessionInfoListVH {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.session_description_list_item, parent, false)
       return SessionInfoListVH(mView)
    }

    override fun getItemCount(): Int {
        return subDescriptions.size
    }

    override fun onBindViewHolder(holder: SessionInfoListVH, position: Int) {
        subDescriptions[position].apply {
           // A null image falls back to resource id 0, and a null title or description falls back
           // to empty text, so a recycled row never keeps the previous item's values.
           holder.sessionListIV.setImageResource(this.image ?: 0)
           holder.sessionTitleTV.text = this.title ?: ""
           holder.sessionSubTitleTV.text = this.description ?: ""
        }
    }
}
