/*
 * Shows a screen with a continue button whose label decides where it leads. With the SOS_KEY extra
 * the label becomes done and the button returns to DashboardActivity; otherwise it just finishes
 * this screen. The back press and the back icon both bring DashboardActivity forward with
 * SINGLE_TOP and CLEAR_TOP. The breath image and the send button both open GuestPassActivity.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityRepeatBinding
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.helpers.Utils

class RepeatActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRepeatBinding

    override fun onBackPressed() {
        super.onBackPressed()
        Intent(this, DashboardActivity::class.java).apply {
            // With both flags, a DashboardActivity already in the task is reused and the
            // activities above it are removed, instead of a new copy being stacked.
            this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRepeatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        readBundle()
        setupView()
        setupListeners()
    }

    private fun readBundle() {
        // Only the presence of the key matters; its value is never read.
        if (intent.hasExtra(NavKey.SOS_KEY)) binding.continueACB.text =
            getString(R.string.done)
    }

    private fun setupListeners() {
        binding.backIV.setOnClickListener {
            Intent(
                this,
                DashboardActivity::class.java
            ).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            }
        }
        binding.continueACB.setOnClickListener {
            // Compares against the label set in readBundle, so the text carries the mode chosen at
            // creation.
            if (binding.continueACB.text == getString(R.string.done)) Intent(
                this, DashboardActivity::class.java
            ).apply {
                this.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(this)
            } else finish()
        }
        binding.breathIV.setOnClickListener {
            startActivity(
                Intent(
                    this, GuestPassActivity::class.java
                )
            )
        }
        binding.sendACB.setOnClickListener { startActivity(Intent(this, GuestPassActivity::class.java)) }
    }

    private fun setupView() {
        // Picks the night or light image by the current dark mode setting.
        binding.breathIV.setImageResource(if (Utils.isDarkModeEnabled(this)) R.mipmap.paced_breath_nignt_image else R.mipmap.paced_breath_light_image)
    }
}
