package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.GoogleApiClient
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityCreateAccountBinding
import com.welmedex.breathing.helpers.Extension

/**
 * Account entry screen offering Google sign-in, email sign-up and a link to log in.
 */
class CreateAccountActivity : AppCompatActivity() {

    //region >>>>>>>>>>>>>>>>>>>> OBJECTS <<<<<<<<<<<<<<<<<<<<

    private lateinit var binding: ActivityCreateAccountBinding
    private lateinit var googleApiClient: GoogleApiClient

    //endregion //***********************************************************************************

    //region >>>>>>>>>>>>>>>>>>>> VARIABLES <<<<<<<<<<<<<<<<<<<<

    companion object{
        /**
         * Matched in onActivityResult to pick out the Google sign-in result from other activity
         * results.
         */
        const val GOOGLE_SIGN_KEY = 1101
    }

    //endregion //***********************************************************************************

    //region >>>>>>>>>>>>>>>>>>>> CALLBACKS <<<<<<<<<<<<<<<<<<<<

    // View Life Cycle Callback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The client must be built before listeners are attached, because the Google button's
        // click handler reads the lateinit googleApiClient.
        setGoogleSignAPI()
        setupView()
        setupListeners()

    }

    // Override call after user google sign in and get sign in result
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_SIGN_KEY) {
            // Handle the result from Google Sign-In.
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data ?: Intent())
            // A null result or any non-success outcome is treated as failure and shows a toast.
            // The signed-in account is read but not used further.
            if (result?.isSuccess == true) {
                // Successfully signed in.
                val account = result.signInAccount

            } else {
                // Sign in failed.
                Log.d("GoogleSignIn", getString(R.string.google_sign_in_failed))
                Extension.showToast(getString(R.string.google_sign_in_failed), this)
            }
        }
    }

    //endregion //***********************************************************************************

    //region >>>>>>>>>>>>>>>>>>>> FUNCTIONS <<<<<<<<<<<<<<<<<<<<

    // Method to setup view
    private fun setupView() {
        // Terms and privacy Text View to show link as color and clickable property
        binding.termTV.text = Extension.termsAndPrivacy(getString(R.string.dark_terms_link), this)
        // Without LinkMovementMethod the links in the terms text would render but not respond to
        // taps.
        binding.termTV.movementMethod = LinkMovementMethod.getInstance()
    }

    // Method to set all listeners or all click events of the Activity
    private fun setupListeners() {
        binding.logInTV.setOnClickListener {
            // LogInActivity opens on top, leaving this screen on the back stack.
            startActivity(Intent(this@CreateAccountActivity, LogInActivity::class.java))

        }

        binding.cancelIV.setOnClickListener {
            finish()

        }

        binding.googleCL.setOnClickListener {
            signIn()

        }

        binding.facebookCL.setOnClickListener {

        }

        binding.gmailCL.setOnClickListener {
            startActivity(Intent(this@CreateAccountActivity, SignUpActivity::class.java))

        }

        binding.ssoACB.setOnClickListener {

        }
    }

    // Method to open google dialog to choose google account
    private fun signIn() = startActivityForResult(Auth.GoogleSignInApi.getSignInIntent(googleApiClient), GOOGLE_SIGN_KEY)

    // Method to get google sign in options the requestEmail to get E-mail and request id token to get id token from google
    private fun googleSignOption(): GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(getString(R.string.default_web_client_id))
        .requestEmail()
        .build()

    // Method to setup google api client and call sign in api to get result after user choose their google account to signup or sign in
    private fun setGoogleSignAPI() {
        // enableAutoManage ties connecting and disconnecting the client to this activity's
        // lifecycle. A connection failure is only logged.
        this.googleApiClient = GoogleApiClient.Builder(this)
            .enableAutoManage(this) { connectionResult ->
                Log.d("GoogleSignIn", "Connection failed: " + connectionResult.errorMessage)
            }
            .addApi(Auth.GOOGLE_SIGN_IN_API, googleSignOption())
            .build()
    }

    //endregion //***********************************************************************************
}
