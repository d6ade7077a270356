/*
 * Shows a list of SessionDetails as rows of four kinds (title, large image, description text or
 * embedded list), each with its own view holder. getItemViewType asks SessionDetails.Type for an
 * int, and onCreateViewHolder reads that int as a SessionType ordinal to pick which holder to
 * build. onBindViewHolder then switches on the holder's runtime class to fill it with the item at
 * that position. Only the list holder also receives the adapter's context.
 */
package com.welmedex.breathing.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.welmedex.breathing.adapterViewHolder.CenterImageVH
import com.welmedex.breathing.adapterViewHolder.CenterTitleVH
import com.welmedex.breathing.adapterViewHolder.DescriptionVH
import com.welmedex.breathing.adapterViewHolder.EmptyListVH
import com.welmedex.breathing.model.SessionDetails

import java.util.ArrayList

class SessionDetailsAdapter(private val sessionDetails: ArrayList<SessionDetails>, val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The ordinals (TEXT 0, TITLE 1, BIG_IMAGE 2, LIST 3) are the view type ints, so reordering
     * these constants changes which holder each row gets.
     */
    enum class SessionType {
        TEXT, TITLE, BIG_IMAGE, LIST;

        companion object {
            /**
             * Scans for the constant whose ordinal equals number; any number outside 0..3, such as
             * 7 or -1, falls back to TEXT and renders as a description row.
             */
            fun getByPosition(number: Int): SessionType {
                for (e in values()) {
                    if (e.ordinal == number) return e
                }
                return TEXT
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        return SessionDetails.Type.getSessionType(sessionDetails[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return when (SessionType.getByPosition(viewType)) {
            SessionType.TITLE -> CenterTitleVH.getCenterTitleVH(parent)
            SessionType.BIG_IMAGE -> CenterImageVH.getCenterImageVH(parent)
            SessionType.TEXT -> DescriptionVH.getDescriptionVH(parent)
            SessionType.LIST -> EmptyListVH.getEmptyListVH(parent)
        }
    }

    override fun getItemCount(): Int {
        return sessionDetails.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder built by onCreateViewHolder is one of these four classes, so each row is
        // bound by exactly one branch.
        when (holder) {
            is CenterImageVH -> {
                holder.centerImageConfigCell(sessionDetails[position], position)

            }
            is CenterTitleVH -> holder.centerTitleConfigCell(sessionDetails[position], position)
            is DescriptionVH -> holder.descriptionConfigCell(sessionDetails[position], position)
            is EmptyListVH -> holder.emptyListConfigCell(sessionDetails[position], position,context)

        }

    }


}
