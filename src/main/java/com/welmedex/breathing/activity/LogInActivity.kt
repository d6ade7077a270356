/*
 * Validates the form on continue, then compares the typed email with the one saved by PrefManager
 * and opens the dashboard on a match. validation returns either null or a message. One message,
 * the R.string.error text, acts as a marker that setupListeners turns into an alert with the
 * password error message; any other message becomes a toast.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityLogInBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.managers.PrefManager

/**
 * Log-in screen. Checks the email and password like sign-up, then signs in with the account that
 * sign-up stored for that email.
 */
class LogInActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLogInBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogInBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupListeners()
    }

    private fun setupListeners() {
        binding.cancelIV.setOnClickListener { finish() }
        binding.signInTV.setOnClickListener { startActivity(Intent(this, SignUpActivity::class.java)) }
        binding.continueACB.setOnClickListener {
            val error = validation()
            if (error == getString(R.string.error)) {
                Extension.showAlert(getString(R.string.password_error_message), this)
            } else if (error != null) {
                Extension.showToast(error, this)
            } else {
                logIn()
            }
        }
    }

    private fun validation(): String? {
        var error: String? = null
        // Checks run in order and only the first failing one sets the message: empty email,
        // malformed email, empty password, then the password rules.
        when {
            binding.emailET.text.trim().isEmpty() -> error = getString(R.string.email_should_not_be_empty)
            !Extension.isEmailValid(binding.emailET.text.trim().toString()) -> error = getString(R.string.incorrect_email)
            binding.passwordET.text.trim().isEmpty() -> error = getString(R.string.password_should_not_be_empty)
            // The length check counts trimmed text, so "abcdefg " with a trailing space counts 7
            // and fails however isPasswordValid judges it.
            !Extension.isPasswordValid(binding.passwordET.text.toString()) || binding.passwordET.text.trim().length < 8 -> error = getString(R.string.error)
        }
        return error
    }

    private fun logIn() {
        if (PrefManager.getUserData(this).email != binding.emailET.text.trim().toString()) {
            Extension.showToast(getString(R.string.login_failed), this)
            return
        }
        startActivity(Intent(this, DashboardActivity::class.java))
        // finishAffinity closes the screens below in this task, so back from the dashboard does
        // not lead to log-in.
        finishAffinity()
    }
}
