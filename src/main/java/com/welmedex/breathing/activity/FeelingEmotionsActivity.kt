/*
 * Shows a mood check-in screen with five emotion options and returns the user to DashboardActivity
 * when it closes. Creating the screen clears the one-time emotion preference before any option is
 * tapped. Tapping an option only recolours the five labels so that the tapped one stands out. The
 * selection is not stored. Cancel, continue and the system back action all go through finishThis,
 * which brings the dashboard forward.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityFeelingEmotionsBinding
import com.welmedex.breathing.managers.PrefManager

class FeelingEmotionsActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFeelingEmotionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeelingEmotionsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupContent()
        setupListeners()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finishThis()
    }

    private fun setupContent() {
        // This runs on every creation of the screen, whichever option is picked and even if none
        // is picked.
        PrefManager.setOneTimeEmotion(this, false)
    }

    private fun setupListeners() {
        binding.cancelIV.setOnClickListener {
            finishThis()
        }
        binding.continueACB.setOnClickListener {
            finishThis()
        }

        binding.awfulECL.setOnClickListener {
            setupSelectButtonView(binding.awfulECL)
        }
        binding.badECL.setOnClickListener {
            setupSelectButtonView(binding.badECL)
        }
        binding.mehECL.setOnClickListener {
            setupSelectButtonView(binding.mehECL)
        }
        binding.greatECL.setOnClickListener {
            setupSelectButtonView(binding.greatECL)
        }
        binding.goodECL.setOnClickListener {
            setupSelectButtonView(binding.goodECL)
        }
    }

    /**
     * CLEAR_TOP with SINGLE_TOP reuses an existing DashboardActivity in the task. Activities above
     * it, including this one, are removed, and the intent goes to its onNewIntent instead of
     * creating a new instance.
     */
    private fun finishThis() {
        startActivity(
            Intent(this@FeelingEmotionsActivity, DashboardActivity::class.java)
                .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP })
    }

    /**
     * The list is rebuilt on each tap, and each layout is compared to selectV by reference. For
     * example, tapping mehECL turns mehETV dark_purple and the other four labels white. Tapping
     * the same option again leaves the colours unchanged.
     */
    private fun setupSelectButtonView(selectV: ConstraintLayout) {
        val emoOptions = arrayListOf(
            binding.awfulECL, binding.badECL, binding.mehECL, binding.greatECL, binding.goodECL
        )
        for (emotion in emoOptions) {
            val colorStateList = ColorStateList.valueOf(
                resources.getColor(
                    if (emotion == selectV) R.color.dark_purple else R.color.white
                )
            )
            // Each layout is paired here with its own label. A layout added to emoOptions without
            // a branch here would never change colour.
            when (emotion) {
                binding.awfulECL -> binding.awfulETV.setTextColor(colorStateList)
                binding.badECL -> binding.badETV.setTextColor(colorStateList)
                binding.mehECL -> binding.mehETV.setTextColor(colorStateList)
                binding.greatECL -> binding.greatETV.setTextColor(colorStateList)
                binding.goodECL -> binding.goodETV.setTextColor(colorStateList)
            }
        }
    }
}
