/*
 * Lets the user pick one of six breathing types, then opens BreathingSessionActivity with that
 * type. Tapping a row calls selectLevel, which records that row's ImageView in selectedButton and
 * redraws all six radio icons. The next button maps the stored view to a type string and starts
 * the session.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityCoustomSosBinding
import com.welmedex.breathing.helpers.NavKey

class CustomSosActivity : AppCompatActivity() {
    private lateinit var binding: ActivityCoustomSosBinding
    /**
     * Holds the radio ImageView of the last tapped row. It stays null until a row is tapped, and
     * in that case the next button falls back to BALANCE.
     */
    private var selectedButton: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoustomSosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
    }

    private fun setupListeners() {

        binding.backIV.setOnClickListener {
            finish()
        }

        binding.oneCL.setOnClickListener {
            selectLevel(binding.oneIV)
        }

        binding.twoCL.setOnClickListener {
            selectLevel(binding.twoIV)
        }

        binding.threeCL.setOnClickListener {
            selectLevel(binding.threeIV)
        }

        binding.fourCL.setOnClickListener {
            selectLevel(binding.fourIV)
        }

        binding.fiveCL.setOnClickListener {
            selectLevel(binding.fiveIV)
        }

        binding.sixCL.setOnClickListener {
            selectLevel(binding.sixIV)
        }

        binding.nextACB.setOnClickListener {
            // Matched by view identity: tapping fourCL and then nextACB sends CALM. The else
            // branch covers a null selection.
            val type = when (selectedButton) {
                binding.oneIV -> "BALANCE"
                binding.twoIV -> "ENERGIZE"
                binding.threeIV -> "FOCUS"
                binding.fourIV -> "CALM"
                binding.fiveIV -> "STRENGTHEN"
                binding.sixIV -> "RELAX"
                else -> "BALANCE"
            }
            val intent = Intent(this, BreathingSessionActivity::class.java)
            // The session screen gets the picked type as a string under NavKey.SOS_KEY.
            intent.putExtra(NavKey.SOS_KEY,type)
            startActivity(intent)
        }
    }

    /**
     * Only one icon shows as selected at a time, because every call resets all six views, not just
     * the one chosen before.
     */
    private fun selectLevel(selected: ImageView) {
        selectedButton = selected
        val allViews = listOf(
            binding.oneIV,
            binding.twoIV,
            binding.threeIV,
            binding.fourIV,
            binding.fiveIV,
            binding.sixIV
        )

        for (view in allViews) {
            view.setImageResource(
                if (view == selected) R.drawable.select_radio_icon
                else R.drawable.un_select_radio_icon
            )
        }
    }
}
