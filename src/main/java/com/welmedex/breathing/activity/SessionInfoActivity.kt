/*
 * Shows a breathing session's details as a vertical list of typed rows. readBundle takes the
 * BreathingListModel extra, sets the title texts and fills sessionInfo with seven rows in a fixed
 * order. setupAdapter then hands that list to SessionDetailsAdapter, so the rows are already
 * present when the adapter is built. Without the extra, the list stays empty and the titles keep
 * their layout text.
 */
package com.welmedex.breathing.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.adapter.SessionDetailsAdapter
import com.welmedex.breathing.databinding.ActivitySessionInfoBinding
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.SessionDetails

class SessionInfoActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySessionInfoBinding
    /**
     * This default instance is replaced only when the intent carries SESSION_DETAILS.
     */
    private var breathingDetails: BreathingListModel = BreathingListModel()
    val sessionInfo: ArrayList<SessionDetails> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySessionInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readBundle()
        setupAdapter()
        setupListeners()
    }

    private fun setupListeners() {
        binding.backIV.setOnClickListener {
            finish()
        }
    }

    private fun readBundle() {
        if (intent.hasExtra(NavKey.SESSION_DETAILS)) {
            breathingDetails =
                intent.getSerializableExtra(NavKey.SESSION_DETAILS) as BreathingListModel
            binding.titleTV.text = breathingDetails.title ?: ""
            binding.subTitleTV.text = breathingDetails.subTitle ?: ""
            // Must run before setupAdapter, which onCreate calls afterwards, so no change
            // notification is needed.
            setupContent()
        }
    }

    private fun setupAdapter() {
        binding.sessionInfoRV.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val sessionInfoAdapter = SessionDetailsAdapter(sessionInfo, this)
        binding.sessionInfoRV.adapter = sessionInfoAdapter
    }

    private fun setupContent() {
        // Rows are tagged TEXT, TITLE, BIG_IMAGE or LIST for the adapter. A null description
        // becomes a single space and a null scienceDescription an empty string; the other fields
        // are passed as they are.
        sessionInfo.add(SessionDetails("TEXT", breathingDetails.description ?: " "))
        sessionInfo.add(SessionDetails("TITLE", breathingDetails.descriptionImageTitle))
        sessionInfo.add(SessionDetails("BIG_IMAGE", breathingDetails.descriptionImage))
        sessionInfo.add(SessionDetails("TEXT", breathingDetails.imageDescription))
        sessionInfo.add(SessionDetails("LIST", breathingDetails.subDescription))
        sessionInfo.add(SessionDetails("TITLE", breathingDetails.scienceTitle))
        sessionInfo.add(SessionDetails("TEXT", breathingDetails.scienceDescription ?: ""))
    }
}
