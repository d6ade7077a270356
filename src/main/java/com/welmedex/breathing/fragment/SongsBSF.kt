/*
 * Bottom sheet that lists seven bundled sound tracks, marks the one stored in PrefManager as
 * selected and lets the user pick and preview a track. Picking an item stores it, makes it the
 * only selected item, toggles its playing flag while clearing all others, refreshes the adapter
 * and then plays or stops through a single MediaPlayer field. Dismissing releases that player and
 * then notifies the optional OnDismissListener set by the host. In onViewCreated, setupView must
 * build the list before setupAdapter hands it to SongAdapter.
 */
package com.welmedex.breathing.fragment

import android.content.Context
import android.content.DialogInterface
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.welmedex.breathing.R
import com.welmedex.breathing.adapter.SongAdapter
import com.welmedex.breathing.databinding.SongsBottomSheetDialogBinding
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.Song

class SongsBSF : BottomSheetDialogFragment() {

    private lateinit var binding : SongsBottomSheetDialogBinding
    private var onDismissCallback: OnDismissListener? = null
    private lateinit var mContext : Context
    /**
     * Replaced in setupView; SongAdapter receives this same list, and the click handler mutates
     * its items in place.
     */
    private var songs : ArrayList<Song> = ArrayList()

   /**
    * At most one player is kept; every playSong call releases the previous one before deciding
    * whether to create another.
    */
   private var mediaPlayer: MediaPlayer? = null

   override fun onAttach(context: Context) {
      super.onAttach(context)
      mContext = context
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      binding = SongsBottomSheetDialogBinding.inflate(inflater, container,false)
      return binding.root
   }

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      super.onViewCreated(view, savedInstanceState)
      setupView()
      setupListeners()
      setupAdapter()
   }

   override fun onDismiss(dialog: DialogInterface) {
      super.onDismiss(dialog)
      // Releasing here stops any preview before the host's callback runs.
      mediaPlayer?.release()
      onDismissCallback?.onDismiss()
   }

   private fun setupView() {
      songs = songs()
      // The stored song is matched by == against each list item; if nothing matches, find returns
      // null and no item starts selected.
      songs.find { it == PrefManager.getSong(mContext) }?.isSelect = true
   }

   private fun setupListeners() {
      binding.cancelIV.setOnClickListener { dismiss() }
   }

   private fun setupAdapter() {
      binding.songsRV.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL,false)
      val adapter = SongAdapter(songs,mContext)
      binding.songsRV.adapter = adapter
      adapter.setSongListeners(object : SongAdapter.OnItemClickListener {
         override fun selectSongListener(song: Song) {
            song.let {
               PrefManager.setSong(mContext, it)
               songs.forEach { data ->
                  data.isSelect = data == song
               }
               // Tapping the playing song sets its flag to false, so it stops; tapping another
               // song sets that one true and clears all others. Example: A is playing and B is
               // tapped, so A becomes false and B true; tapping B again leaves nothing playing.
               songs.forEach { data ->
                  data.isPlaying = if (data == song) {
                     !it.isPlaying
                  } else {
                     false
                  }
               }
               // Selection and playing flags can change on several items, so the whole list is
               // refreshed.
               adapter.songs = songs
               adapter.notifyDataSetChanged()
               playSong(it)
            }
         }
      })
   }

    fun playSong(song: Song){
        mediaPlayer?.release()
        if (song.isPlaying){
            // A null resource falls back to the first track; MediaPlayer.create returns null when
            // it fails, so start is then skipped.
            mediaPlayer = MediaPlayer.create(mContext, song.song ?: R.raw.autumn_break)
            mediaPlayer?.start()
        }
    }

   /**
    * The order added here is the order shown in the sheet.
    */
   private fun songs() : ArrayList<Song> {
      val songs : ArrayList<Song> = ArrayList()
      songs.add(Song(getString(R.string.autumn_break),R.raw.autumn_break))
      songs.add(Song(getString(R.string.bamboo_grooves),R.raw.bamboo_grooves))
      songs.add(Song(getString(R.string.peaceful_rain),R.raw.peaceful_rain))
      songs.add(Song(getString(R.string.garden_whispers),R.raw.garden_whispers))
      songs.add(Song(getString(R.string.harmony_waves),R.raw.harmony_waves))
      songs.add(Song(getString(R.string.pebble_shoreline),R.raw.pebble_shoreline))
      songs.add(Song(getString(R.string.summer_bliss),R.raw.summer_bliss))
      return songs
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnDismissListener(listener: OnDismissListener) {
        onDismissCallback = listener
    }

   interface OnDismissListener {
        fun onDismiss()
    }


}
