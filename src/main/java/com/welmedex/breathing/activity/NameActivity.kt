/*
 * Collects the user's name: the continue button rejects an entry that is empty after trimming
 * (spaces only, say) with a toast, and otherwise stores the trimmed name and opens
 * AchieveActivity. Back closes the whole task instead of returning to the previous screen.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityNameBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.managers.PrefManager

class NameActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNameBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNameBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also finishes the activities beneath this one in the task, such as
        // MainActivity, which is left unfinished beneath this screen.
        finishAffinity()
    }

    private fun setupListeners() {
        binding.continueACB.setOnClickListener {
            if (binding.nameTV.text.trim().isEmpty()) {
                Extension.showToast(getString(R.string.please_enter_your_name), this)
            } else {
                PrefManager.setUserName(this, binding.nameTV.text.trim().toString())
                startActivity(Intent(this, AchieveActivity::class.java))
            }
        }
    }
}
