/*
 * Hosts onboarding in one frame and opens it on the emotion fragment. Back finishes the activity
 * while that fragment is showing, and otherwise falls to the default handling.
 */
package com.welmedex.breathing.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welmedex.breathing.databinding.ActivityOnboardBinding
import com.welmedex.breathing.fragment.OnboardEmotionFragment

class OnboardActivity : AppCompatActivity() {

    private lateinit var binding: ActivityOnboardBinding
    private var onboardEmotionF = OnboardEmotionFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOnboardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        switchFragment(onboardEmotionF)
    }

    override fun onBackPressed() {
        val f = supportFragmentManager.findFragmentById(binding.onboardFL.id)
        // Compared by identity with the instance in the field, which onCreate put in the frame.
        if (f == onboardEmotionF) finish()
        else super.onBackPressed()
    }


    private fun switchFragment(f: Fragment) {
        supportFragmentManager.beginTransaction().apply {
            // Replace keeps the frame to one fragment. No addToBackStack is called, so back never
            // undoes this transaction.
            replace(binding.onboardFL.id, f, "Emotion")
            commit()
        }
    }
}
