/*
 * Runs the age step of onboarding. Four tappable cards work as a single-choice radio group, and
 * the continue button moves on only after one of them has been tapped. Once the view exists, the
 * host activity's shared progress bar is animated with 20 and 40, and then the listeners are
 * bound. Moving on replaces the onboarding container with an OnboardHearAboutFragment that this
 * fragment holds.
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
import com.welmedex.breathing.databinding.FragmentOnboardAgeBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.Utils

class OnboardAgeFragment : Fragment() {
    private lateinit var binding: FragmentOnboardAgeBinding
    private lateinit var mContext: Context
    /**
     * Holds the last tapped card and stays null until a card is tapped. The continue button reads
     * it to choose between moving on and showing a toast.
     */
    private var selectedButton: ConstraintLayout? = null
    /**
     * Created once per fragment, so every forward move from this screen shows the same instance.
     */
    private val onboardHearAboutF = OnboardHearAboutFragment()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own inflater and no parent, so the binding is replaced each
        // time the view is recreated.
        binding = FragmentOnboardAgeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupListeners()
    }

    private fun setupListeners() {
        binding.kidCL.setOnClickListener {
            selectAge(binding.kidCL)
        }

        binding.millennialCL.setOnClickListener {
            selectAge(binding.millennialCL)
        }

        binding.adultsCL.setOnClickListener {
            selectAge(binding.adultsCL)
        }

        binding.olderCL.setOnClickListener {
            selectAge(binding.olderCL)
        }

        binding.continueACB.setOnClickListener {
            if (selectedButton != null) {
                moveToNextFragment()
            } else {
                Extension.showToast(getString(R.string.select_your_age),mContext)
            }
        }

    }

    private fun setupView() {
        // The cast requires an Activity host; any other attached Context would throw
        // ClassCastException.
        val progressBar = (mContext as Activity).findViewById<ProgressBar>(R.id.onboardPB)
        val progressTextView = (mContext as Activity).findViewById<TextView>(R.id.onboardTV)
        val almostTextView = (mContext as Activity).findViewById<TextView>(R.id.almostTV)
        Utils.animateProgressBar(progressBar, progressTextView, almostTextView, 20, 40)
    }

    private fun selectAge(selectedButton: ConstraintLayout) {
        this.selectedButton = selectedButton
        // Every card is repainted on each tap so that only the tapped one shows the selected icon.
        // For example, tapping adultsCL sets adultsIV to select_radio_icon and sets kidIV,
        // millennialIV and olderIV to un_select_radio_icon.
        val ageButtons = arrayOf(binding.kidCL,binding.millennialCL,binding.adultsCL,binding.olderCL)
        ageButtons.forEach { ageCardView ->
            when (ageCardView) {
                binding.kidCL -> binding.kidIV.setImageResource(if (selectedButton == binding.kidCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
                binding.millennialCL -> binding.millennialIV.setImageResource(if (selectedButton == binding.millennialCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
                binding.adultsCL -> binding.adultsIV.setImageResource(if (selectedButton == binding.adultsCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
                binding.olderCL -> binding.olderIV.setImageResource(if (selectedButton == binding.olderCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
            }
        }
    }

    private fun moveToNextFragment() {
        val transaction = parentFragmentManager.beginTransaction()
        transaction.replace(R.id.onboardFL, onboardHearAboutF, "HearAbout")
        // Added to the back stack, so pressing back pops the next step and returns to this age
        // screen.
        transaction.addToBackStack(null)
        transaction.commit()
    }


}
