/*
 * Shows the plan choice, keeps the picked plan in one field and hands it to the billing library,
 * which reports back through the IBillingHandler callbacks on this activity. onCreate must inflate
 * the binding before selectedSubscription touches its icons. It also creates the billing processor
 * before the listeners exist, so a tap on continue never meets an unset lateinit. A completed
 * purchase sets the subscribed flag in PrefManager and replaces this screen with the dashboard.
 * Closing instead routes by a stored first-cancel flag.
 */
package com.welmedex.breathing.activity

import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityInAppPurchaseBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.LICENSE_KEY
import com.welmedex.breathing.helpers.Subscription
import com.welmedex.breathing.managers.PrefManager

/**
 * Paywall. The picked plan's product id is its Subscription name in lower case. Closing goes to
 * the dashboard, the first time through the cancel survey.
 */
class InAppPurchaseActivity : AppCompatActivity(), BillingProcessor.IBillingHandler {

    private lateinit var binding: ActivityInAppPurchaseBinding
    private lateinit var billingProcessor: BillingProcessor
    /**
     * Starts as WEEKLY; onCreate still calls selectedSubscription so the radio icons match it.
     */
    private var subscription = Subscription.WEEKLY

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInAppPurchaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        billingProcessor = BillingProcessor.newBillingProcessor(this, LICENSE_KEY, this)
        billingProcessor.initialize()

        selectedSubscription(Subscription.WEEKLY)
        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            cancelIV.setOnClickListener { close() }
            weeklyCL.setOnClickListener { selectedSubscription(Subscription.WEEKLY) }
            yearlyCL.setOnClickListener { selectedSubscription(Subscription.YEARLY) }
            continueACB.setOnClickListener {
                billingProcessor.subscribe(this@InAppPurchaseActivity, subscription.name.lowercase())
            }
            signInTV.setOnClickListener {
                startActivity(Intent(this@InAppPurchaseActivity, CreateAccountActivity::class.java))
            }
        }
    }

    private fun selectedSubscription(selected: Subscription) {
        subscription = selected
        // Both icons are set on every call, so the icons follow the latest choice.
        binding.weeklyIV.setImageResource(if (selected == Subscription.WEEKLY) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
        binding.yearlyIV.setImageResource(if (selected == Subscription.YEARLY) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
    }

    private fun close() {
        // The flag is false until the first close sets it, so only that first close shows the
        // cancel screen; later closes go straight to the dashboard.
        if (PrefManager.getSubscribeCancelFirstTime(this)) {
            startActivity(Intent(this, DashboardActivity::class.java))
        } else {
            PrefManager.setSubscribeCancelFirstTime(this, true)
            startActivity(Intent(this, PaymentCancelActivity::class.java))
        }
        // Both branches end this screen, so back from the next screen does not return to the
        // paywall.
        finish()
    }

    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        PrefManager.setSubscribe(this, true)
        Extension.showToast("Purchases Successful", this)
        startActivity(Intent(this, DashboardActivity::class.java))
        finish()
    }

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        // Only the code is logged; the throwable is not used and the screen stays as it was.
        Log.e("Billing", "Error $errorCode")
    }

    override fun onBillingInitialized() {

    }
}
