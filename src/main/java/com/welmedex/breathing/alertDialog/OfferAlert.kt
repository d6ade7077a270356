/*
 * Builds and shows a full-screen dialog from an inflated offer layout on a transparent window
 * background. The claim button only forwards to the listener given at construction and leaves the
 * dialog open. The cancel icon returns to DashboardActivity and then dismisses the dialog. Each
 * call inflates a new binding, overwrites the field, and creates a new dialog.
 */
package com.welmedex.breathing.alertDialog

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.WindowManager
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.databinding.FreeOfferAdBinding

class OfferAlert(private val context: Context, private val listener: OfferAlertListener) {
    /**
     * Assigned only inside showFullScreenDialog, so reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FreeOfferAdBinding

    // Define a listener interface
    interface OfferAlertListener {
        fun onClaimClicked()
    }

    fun showFullScreenDialog() {
        // Inflate the custom layout for the dialog
        binding = FreeOfferAdBinding.inflate(LayoutInflater.from(context))
        val dialogView = binding.root

        // Create an AlertDialog.Builder
        val builder = AlertDialog.Builder(context)
        builder.setView(dialogView)

        // Create the AlertDialog
        val dialog = builder.create()

        // Set the dialog to be full-screen
        val layoutParams = WindowManager.LayoutParams().apply {
            // Starting from the window's current attributes keeps everything except width and
            // height, which are widened to fill the screen.
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        // The window calls are safe calls, so nothing is applied if the dialog has no window.
        dialog.window?.setAttributes(layoutParams)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        binding.claimACB.setOnClickListener {
            listener.onClaimClicked()
        }

        binding.cancelIV.setOnClickListener {
            val intent = Intent(context, DashboardActivity::class.java)
            // With CLEAR_TOP and SINGLE_TOP, an existing DashboardActivity in the task has the
            // activities above it finished and receives the intent in onNewIntent instead of being
            // recreated.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            context.startActivity(intent)
            dialog.dismiss()
        }



        // Show the dialog
        dialog.show()
    }
}
