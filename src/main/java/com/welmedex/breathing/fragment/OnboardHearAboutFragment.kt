/*
 * Onboarding step that asks how the user heard about the app. Six tappable rows act as a
 * single-choice radio group, and a continue button moves on only after one of them is chosen. Once
 * the view is created, it animates the host activity's shared progress bar from 40 to 60 and then
 * wires the click listeners. Each tap records the tapped row in selectedButton and repaints all
 * six icons. Continue then swaps the host container to the meditation step and adds a back-stack
 * entry.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.FragmentOnboardHearAboutBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.Utils

class OnboardHearAboutFragment : Fragment() {

    private lateinit var binding: FragmentOnboardHearAboutBinding
    /**
     * Created once with this fragment, so leaving and coming back reuses the same next-step
     * instance.
     */
    private var onboardMeditationF = OnboardMeditationFragment()
    /**
     * Set in onAttach; setupView casts it to Activity to reach progress views that live in the
     * host layout, not in this fragment's binding.
     */
    private lateinit var mContext: Context
    /**
     * Stays null until the first tap; the continue handler treats non-null as "answered".
     */
    private var selectedButton: ConstraintLayout? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardHearAboutBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupView() {
        val progressBar: ProgressBar = (mContext as Activity).findViewById(R.id.onboardPB)
        val progressTextView: TextView = (mContext as Activity).findViewById(R.id.onboardTV)
        val almostTextView: TextView = (mContext as Activity).findViewById(R.id.almostTV)
        // This step's slice of the shared onboarding progress, animated from the previous step's
        // end value.
        val fromProgress = 40
        val toProgress = 60

        Utils.animateProgressBar(progressBar,progressTextView,almostTextView, fromProgress, toProgress)
    }

    private fun setupListeners() {

        binding.familyCL.setOnClickListener { selectPlatform(binding.familyCL) }
        binding.appStoreCL.setOnClickListener { selectPlatform(binding.appStoreCL) }
        binding.healthCL.setOnClickListener { selectPlatform(binding.healthCL) }
        binding.articleCL.setOnClickListener { selectPlatform(binding.articleCL) }
        binding.instFBCL.setOnClickListener { selectPlatform(binding.instFBCL) }
        binding.youtubeCL.setOnClickListener { selectPlatform(binding.youtubeCL) }

        binding.continueACB.setOnClickListener {
            // Without a choice the user stays here and sees a toast asking them to pick an option.
            if (selectedButton != null) {
                moveToNextFragment()
            } else {
                Extension.showToast(getString(R.string.select_how_you_heard_about_paced_breathing), mContext)
            }
        }
    }

    private fun selectPlatform(selectLO: ConstraintLayout) {
        selectedButton = selectLO
        // Every row is visited so the old choice gets reset. For example, tapping appStoreCL after
        // familyCL sets familyIV to the unselected icon and appStoreIV to the selected one.
        val buttons = arrayListOf(binding.familyCL, binding.appStoreCL, binding.healthCL, binding.articleCL, binding.instFBCL, binding.youtubeCL)
        buttons.forEach {
            when (it) {
                binding.familyCL -> binding.familyIV.setImageResource(if (selectLO == binding.familyCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon);
                binding.appStoreCL -> binding.appStoreIV.setImageResource(if (selectLO == binding.appStoreCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon);
                binding.healthCL -> binding.healthIV.setImageResource(if (selectLO == binding.healthCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon);
                binding.articleCL -> binding.articleIV.setImageResource(if (selectLO == binding.articleCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon);
                binding.instFBCL -> binding.instFBIV.setImageResource(if (selectLO == binding.instFBCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon);
                binding.youtubeCL -> binding.youtubeIV.setImageResource(if (selectLO == binding.youtubeCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon);
            }
        }
    }

    private fun moveToNextFragment() {
        val transaction = parentFragmentManager.beginTransaction()
        // Replace removes this fragment's view from onboardFL; the back-stack entry lets Back
        // bring this step back.
        transaction.replace(R.id.onboardFL, onboardMeditationF, "HearAbout")
        transaction.addToBackStack(null)
        transaction.commit()
    }
}
