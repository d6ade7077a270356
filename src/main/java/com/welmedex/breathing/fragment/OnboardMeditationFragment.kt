/*
 * Runs a timed onboarding step that moves the host activity's progress bar from 60 to 100 in four
 * animations while revealing this screen's rows one by one. Once the view exists, setupView makes
 * the first move and personalizes the heading, then setupListeners starts the timer and feeds each
 * tick to setupProgressView. The finish callback makes the last move, records onboarding as
 * complete and opens the purchase screen.
 */
package com.welmedex.breathing.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.welmedex.breathing.R
import com.welmedex.breathing.activity.InAppPurchaseActivity
import com.welmedex.breathing.databinding.FragmentOnboardMeditationBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.TimerManager
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager

class OnboardMeditationFragment : Fragment() {

    private lateinit var binding: FragmentOnboardMeditationBinding
    private lateinit var mContext: Context
    /**
     * One timer per fragment instance; it is started each time the view is created and cancelled
     * when the view is destroyed.
     */
    private var timerManager = TimerManager()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardMeditationBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        // The bar and its two labels live in the host activity's layout, not this binding, so they
        // are found through the context, which must be an Activity or the cast throws.
        Utils.animateProgressBar(
            (mContext as Activity).findViewById(R.id.onboardPB),
            (mContext as Activity).findViewById(R.id.onboardTV),
            (mContext as Activity).findViewById(R.id.almostTV),
            60, 70
        )
        // Swaps the literal placeholder "relax..." for the stored achievement text; text without
        // that placeholder stays unchanged.
        binding.meditationTV.text = binding.meditationTV.text.toString()
            .replace("relax...", PrefManager.getAchieveString(mContext))
    }

    private fun setupListeners() {
        // Started with 12; its ticks and its finish reach this fragment through the listener set
        // just after.
        timerManager.startCountUpTimer(12L)
        timerManager.setOnListeners(object : TimerManager.TimerListener {
            override fun onTimerTick(timeLeftInMillis: Long) {
                setupProgressView(timeLeftInMillis)
            }

            override fun onTimerFinish() {
                binding.preparingIV.visibility = View.VISIBLE
                Utils.animateProgressBar(
                    (mContext as Activity).findViewById(R.id.onboardPB),
                    (mContext as Activity).findViewById(R.id.onboardTV),
                    (mContext as Activity).findViewById(R.id.almostTV),
                    90, 100)

                // Saved before the purchase activity starts, so onboarding counts as done once
                // this line runs, whatever happens on that screen.
                PrefManager.setOnboardStatus(mContext, true)
                startActivity(Intent(mContext,InAppPurchaseActivity::class.java))
            }
            override fun onTimerRestart() {}
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Leaving the step stops the timer, so its finish neither marks onboarding done nor opens
        // the purchase screen from a fragment that is gone.
        timerManager.countUpTimerCancel()
    }

    fun setupProgressView(millis: Long) {
        // Only ticks whose formatted value is exactly 4 or 8 change the screen, moving the bar 70
        // to 80 and 80 to 90; every other tick is ignored.
        when (Extension.secondFormat(millis)) {
            4L -> {
                binding.journeyIV.visibility = View.VISIBLE
                binding.calendarPB.visibility = View.VISIBLE
                binding.calendarTV.visibility = View.VISIBLE
                Utils.animateProgressBar(
                    (mContext as Activity).findViewById(R.id.onboardPB),
                    (mContext as Activity).findViewById(R.id.onboardTV),
                    (mContext as Activity).findViewById(R.id.almostTV),
                    70, 80)
            }

            8L -> {
                binding.calendarIV.visibility = View.VISIBLE
                binding.preparingPB.visibility = View.VISIBLE
                binding.preparingTV.visibility = View.VISIBLE
                Utils.animateProgressBar(
                    (mContext as Activity).findViewById(R.id.onboardPB),
                    (mContext as Activity).findViewById(R.id.onboardTV),
                    (mContext as Activity).findViewById(R.id.almostTV),
                    80, 90)
            }
        }
    }

}
