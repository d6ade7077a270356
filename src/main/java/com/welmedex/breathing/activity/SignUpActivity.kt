/*
 * Runs a sign-up screen that collects a first name, last name, email and password, checks them,
 * and on success saves a new user record through PrefManager and opens the dashboard. onCreate
 * inflates the view binding and sets it as the content first, because setupView and setupListeners
 * both read views from it. setupView styles the terms text and buttons for dark or light mode. In
 * setupListeners the continue button calls validation, which yields either one error message or
 * null. Only a null result reaches createAccountOnFireBase; the social icons and the log-in link
 * just open other screens.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.appcompat.app.AppCompatActivity
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivitySignUpBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.UserData
import java.util.UUID

class SignUpActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignUpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignUpBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setupView()
        setupListeners()
    }

    private fun setupView() {
        binding.termTV.text = Extension.termsAndPrivacy(getString(R.string.dark_terms_link), this)
        // Without LinkMovementMethod, the links built into the terms text would show but not
        // respond to taps.
        binding.termTV.movementMethod = LinkMovementMethod.getInstance()
        // Both button colours follow dark mode: white in dark mode, otherwise purple for continue
        // and the hint colour for the SSO button.
        binding.continueACB.setTextColor(resources.getColor(if(Utils.isDarkModeEnabled(this)) R.color.white else R.color.purple))
        binding.ssoACB.setTextColor(resources.getColor(if(Utils.isDarkModeEnabled(this)) R.color.white else R.color.text_hint_light_color))
    }

    private fun setupListeners() {
        binding.cancelIV.setOnClickListener { finish()  }
        binding.logInTV.setOnClickListener {

            val intent = Intent(this, LogInActivity::class.java)
            startActivity(intent)
        }

        binding.fbIV.setOnClickListener { startActivity(Intent(this,CreateAccountActivity::class.java)) }
        binding.googleIV.setOnClickListener { startActivity(Intent(this,CreateAccountActivity::class.java)) }

        binding.continueACB.setOnClickListener{
            // validation() is run again for each check below; it only reads the fields, so every
            // call returns the same message.
            if(validation() != null) {
                // The R.string.error value marks a password failure, which opens an alert with the
                // password message; any other message is shown as a toast.
                if (validation() == getString(R.string.error)) {
                    Extension.showAlert(getString(R.string.password_error_message),this)
                }else{
                    validation()?.let { Extension.showToast(it, this) }
                }
            }
            else{
                createAccountOnFireBase()
            }
        }
    }

    /**
     * Returns the message of the first check that fails, in the order first name, last name, empty
     * email, email format, empty password, password rule; returns null when all pass. For example,
     * an empty first name together with a bad email yields only the first-name message.
     */
    private fun validation() : String?{
        var error : String? = null
        when {
            binding.firstNameET.text.trim().isEmpty() -> error = getString(R.string.first_name_should_not_be_empty)
            binding.lastNameET.text.trim().isEmpty() -> error = getString(R.string.last_name_should_not_be_empty)
            binding.emailAddressET.text.trim().isEmpty() -> error = getString(R.string.email_should_not_be_empty)
            !Extension.isEmailValid(binding.emailAddressET.text.trim().toString()) -> error = getString(R.string.incorrect_email)
            binding.passwordET.text.trim().isEmpty() -> error = getString(R.string.password_should_not_be_empty)
            // The length check uses the trimmed text but isPasswordValid gets it untrimmed, so
            // "abc1234 " is rejected because it trims to 7 characters.
            !Extension.isPasswordValid(binding.passwordET.text.toString()) || binding.passwordET.text.trim().length < 8 -> error = getString(R.string.error)
        }
        return error
    }

    /**
     * No account service is named here, so the app's own store keeps the account.
     */
    private fun createAccountOnFireBase() {
        // Trimmed first and last names are joined with one space.
        val name = "${binding.firstNameET.text.trim()} ${binding.lastNameET.text.trim()}"
        // Each sign-up creates a new random UUID as the user id.
        PrefManager.setUserData(this, UserData(UUID.randomUUID().toString(), name, binding.emailAddressET.text.trim().toString()))
        startActivity(Intent(this, DashboardActivity::class.java))
        // finishAffinity closes this screen and the ones beneath it in the task, so Back from the
        // dashboard does not lead back to sign-up.
        finishAffinity()
    }

    private fun updateName() {
    }

}
