/*
 * Runs the emotion step of onboarding. Six emotion choices appear in a two-column grid, and each
 * tap toggles one item, so several can be selected at once. The emotions list belongs to the
 * fragment, is filled once, and is handed to OnboardEmotionAdapter, which is fully refreshed after
 * every toggle. Continue moves on only if at least one entry has isSelect set, replacing the
 * onboarding container with an OnboardAgeFragment that this fragment holds.
 */
package com.welmedex.breathing.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.R
import com.welmedex.breathing.adapter.OnboardEmotionAdapter
import com.welmedex.breathing.databinding.FragmentOnboardEmotionBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.model.OnboardEmotion

class OnboardEmotionFragment : Fragment() {

    private lateinit var binding: FragmentOnboardEmotionBinding
    private lateinit var mContext: Context
    private val onboardAgeF = OnboardAgeFragment()
    /**
     * Owned by the fragment, not the view, so selections survive when the view is rebuilt after
     * returning from the back stack.
     */
    private val emotions = ArrayList<OnboardEmotion>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardEmotionBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupAdapter()
        setupListeners()
    }

    private fun setupListeners() {
        // The Activity casts assume the fragment is attached to an Activity whose layout provides
        // onboardPB, onboardTV and almostTV.
        val progressBar = (mContext as Activity).findViewById<ProgressBar>(R.id.onboardPB)
        val progressTextView = (mContext as Activity).findViewById<TextView>(R.id.onboardTV)
        val almostTextView = (mContext as Activity).findViewById<TextView>(R.id.almostTV)
        // Passes 0 and 20, the range just below the 20 and 40 that the age step uses.
        Utils.animateProgressBar(progressBar, progressTextView, almostTextView, 0, 20)
        binding.continueACB.setOnClickListener {
            val select = emotions.firstOrNull { it.isSelect }
            if (select != null) {
                moveToNextFragment()
            } else {
                Extension.showToast(getString(R.string.choose_your_emotions),mContext)
            }
        }
    }

    private fun setupView() {
        // This guard stops the six entries from being appended again, and their selections from
        // being reset, when the view is rebuilt for the same fragment.
        if (emotions.isNotEmpty()) {
            return
        }
        emotions.add(OnboardEmotion(R.drawable.stressed_emoji_icon,getString(R.string.stressed),false))
        emotions.add(OnboardEmotion(R.drawable.anxious_emoji_icon,getString(R.string.anxious),false))
        emotions.add(OnboardEmotion(R.drawable.tired_emoji_icon,getString(R.string.tired),false))
        emotions.add(OnboardEmotion(R.drawable.happy_emoji_icon,getString(R.string.happy),false))
        emotions.add(OnboardEmotion(R.drawable.peaceful_emoji_icon,getString(R.string.peaceful),false))
        emotions.add(OnboardEmotion(R.drawable.sad_emoji_icon,getString(R.string.sad),false))
    }
    private fun setupAdapter(){
        // Two columns, so the six entries fill three rows.
        binding.emotionRV.layoutManager = GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false)
        val adapter = OnboardEmotionAdapter(mContext,emotions)
        binding.emotionRV.adapter = adapter
        adapter.setOnClickListeners(object : OnboardEmotionAdapter.OnItemClickListener {
            override fun onItemClick(emotion: OnboardEmotion) {
                // Sets the matching list entry to the opposite of the clicked item's flag: false
                // becomes true and true becomes false. All other selections are left untouched.
                emotions.firstOrNull { it == emotion }?.let {
                    it.isSelect = !emotion.isSelect
                }
                adapter.emotions = emotions
                // A full refresh redraws every cell, so each cell's selected look follows the
                // shared list.
                adapter.notifyDataSetChanged()
            }
        })
    }

    private fun moveToNextFragment() {
        val transaction = parentFragmentManager.beginTransaction()
        // Shows the same held OnboardAgeFragment each time, tagged Age and added to the back stack
        // so that pressing back returns here.
        transaction.replace(R.id.onboardFL, onboardAgeF, "Age")
        transaction.addToBackStack(null)
        transaction.commit()
    }


}
