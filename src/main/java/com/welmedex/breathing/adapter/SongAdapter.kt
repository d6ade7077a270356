/*
 * Lists songs as rows showing a name, a selection radio icon and a play or pause icon, all drawn
 * from each Song's isSelect and isPlaying flags. A tap on a row is passed to the listener set
 * through setSongListeners. The adapter itself never changes those flags, so a row only shows a
 * new state after the song data changes and the adapter is notified.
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
import com.welmedex.breathing.model.Song

import java.util.ArrayList

class SongAdapter(var songs: ArrayList<Song>,val context:Context) : RecyclerView.Adapter<SongAdapter.SongVH>() {
    /**
     * Stays null until setSongListeners is called, and taps made before then do nothing.
     */
    private var mOnItemClickListeners: OnItemClickListener? = null

    class SongVH(v: View) : RecyclerView.ViewHolder(v) {

        val songName: TextView = v.findViewById(R.id.songNameTV)
        val selectSongIV: ImageView = v.findViewById(R.id.selectSongIV)
        val playIconIV: ImageView = v.findViewById(R.id.playIconIV)
        val songCL: ConstraintLayout = v.findViewById(R.id.songCL)
    }

    interface OnItemClickListener {
        fun selectSongListener(song: Song)
    }

    fun setSongListeners(onItemClickListener: OnItemClickListener) {
        mOnItemClickListeners = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongVH {
        val mView = LayoutInflater.from(parent.context).inflate(R.layout.song_list_item, parent, false)
        return SongVH(mView)
    }

    override fun getItemCount(): Int {
        return songs.size
    }

    override fun onBindViewHolder(holder: SongVH, position: Int) {

        songs[position].apply {

            holder.songName.text = this.name
            holder.selectSongIV.setImageResource(if (this.isSelect) R.drawable.select_radio_icon else R.drawable.un_select_radio_only_outline)
            holder.playIconIV.setImageResource(if (this.isPlaying) R.drawable.pause_icon else R.drawable.play_icon)

            // The lambda captures the Song bound here, and each rebind of a recycled holder
            // replaces it, so a tap always reports the row's current song.
            holder.songCL.setOnClickListener {
                mOnItemClickListeners?.selectSongListener(this)

            }

        }
    }
}
