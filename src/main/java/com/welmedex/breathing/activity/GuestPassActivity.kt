/*
 * Shows a guest-pass screen whose image follows the dark-mode setting and offers two ways to pass
 * on the app's share text. Both the system back action and the back icon return to
 * DashboardActivity, using clear-top and single-top flags. The two share entries build the same
 * plain-text send intent. They differ only in whether it is wrapped in a chooser.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityGuestPassBinding
import com.welmedex.breathing.helpers.Utils

class GuestPassActivity : AppCompatActivity() {
    private lateinit var binding: ActivityGuestPassBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestPassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupView()
        setupListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super.onBackPressed finishes this screen first. The dashboard is then brought forward,
        // or created if absent.
        startActivity(
            Intent(
                this@GuestPassActivity, DashboardActivity::class.java
            ).apply {
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            })
    }

    private fun setupView() {
        // The image is picked once at creation, so a theme change only shows if the activity is
        // recreated.
        binding.breathIV.setImageResource(
            if (Utils.isDarkModeEnabled(this@GuestPassActivity)) R.mipmap.paced_breath_nignt_image else R.mipmap.paced_breath_light_image
        )
    }

    private fun setupListeners() {
        binding.backIV.setOnClickListener {
            startActivity(
                Intent(
                    this@GuestPassActivity, DashboardActivity::class.java
                ).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                })
        }
        binding.sendMessageCL.setOnClickListener {
            shareApp(false)
        }
        binding.shareCL.setOnClickListener {
            shareApp(true)
        }
    }

    /**
     * When isShare is true, the send intent is wrapped in a chooser titled "Share My App". When it
     * is false, it is started directly and the system resolves the handler.
     */
    private fun shareApp(isShare: Boolean) {
        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        // The plain-text type lets any app that accepts text receive the fixed subject and the
        // app_share_content string.
        shareIntent.type = "text/plain"
        shareIntent.putExtra(
            Intent.EXTRA_SUBJECT, "Nirvana- Paced Breathing"
        )
        shareIntent.putExtra(
            Intent.EXTRA_TEXT, getString(R.string.app_share_content)
        )
        startActivity(if (isShare) Intent.createChooser(shareIntent, "Share My App") else shareIntent)
    }
}
