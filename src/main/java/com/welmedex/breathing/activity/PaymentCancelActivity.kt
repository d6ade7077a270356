/*
 * Shows a screen asking why the user is cancelling payment, where tapping a reason row marks it as
 * the single chosen one, and offers a subscription through an OfferAlert dialog. BillingProcessor
 * and OfferAlert are both created in onCreate before the listeners are attached, so every click
 * path can use them. Tapping continue opens the dialog, and its claim callback starts the
 * "offer_subscription" purchase flow. A completed purchase, or a billing error followed by an
 * owned-purchase reload that finds the subscription, sets the subscribed flag in PrefManager,
 * shows a toast and leaves the screen. The chosen reason only changes the icons and is not stored
 * here.
 */
package com.welmedex.breathing.activity

import android.os.Bundle
import android.util.Log
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.PurchaseInfo
import com.welmedex.breathing.R
import com.welmedex.breathing.alertDialog.OfferAlert
import com.welmedex.breathing.databinding.ActivityPaymentCancelBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.managers.PrefManager

class PaymentCancelActivity : AppCompatActivity(), BillingProcessor.IBillingHandler, OfferAlert.OfferAlertListener {

    private lateinit var binding: ActivityPaymentCancelBinding
    private lateinit var billingProcessor: BillingProcessor
    private var purchaseInfo: PurchaseInfo? = null
    private lateinit var offerAlert:OfferAlert

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentCancelBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This activity is passed as both context and handler, so the IBillingHandler callbacks
        // below are delivered back to it.
        billingProcessor = BillingProcessor.newBillingProcessor(this, "YOUR_PLAY_LICENSE_KEY", this)
        billingProcessor.initialize()
        // This activity is the listener, so the dialog's claim action arrives in onClaimClicked.
        offerAlert = OfferAlert(this,this)

        setupListeners()
    }

    private fun setupListeners() {
        binding.apply {
            cancelIV.setOnClickListener { finish() }
            shortDaysCL.setOnClickListener { selectedPaymentCancelReason(shortDaysCL) }
            cancelPayCL.setOnClickListener { selectedPaymentCancelReason(cancelPayCL) }
            checkItCL.setOnClickListener { selectedPaymentCancelReason(checkItCL) }
            aboutPriceCL.setOnClickListener { selectedPaymentCancelReason(aboutPriceCL) }
            somethingElseCL.setOnClickListener { selectedPaymentCancelReason(somethingElseCL) }
             continueCL.setOnClickListener { offerAlert.showFullScreenDialog() }
        }

    }


    /**
     * Works as a radio group: each of the five reason rows is compared by reference with
     * selectedCL, and its own icon is set to selected or unselected. For example, tapping
     * aboutPriceCL sets aboutPriceIV to the selected icon and the other four to the unselected
     * one.
     */
    private fun selectedPaymentCancelReason(selectedCL: ConstraintLayout) {
        val paymentCancelReasonCLArray =  arrayOf(
            binding.shortDaysCL,
            binding.cancelPayCL,
            binding.checkItCL,
            binding.aboutPriceCL,
            binding.somethingElseCL
        )

        paymentCancelReasonCLArray.forEach {
            if  (it == binding.shortDaysCL){
                binding.shortDaysIV.setImageResource(if  (binding.shortDaysCL == selectedCL)R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
            } else if  (it == binding.cancelPayCL){
                binding.cancelPayIV.setImageResource(if  (binding.cancelPayCL == selectedCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
            } else if  (it == binding.checkItCL){
                binding.checkItIV.setImageResource(if  (binding.checkItCL == selectedCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
            } else if  (it == binding.aboutPriceCL){
                binding.aboutPriceIV.setImageResource(if  (binding.aboutPriceCL == selectedCL)R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
            } else if  (it == binding.somethingElseCL){
                binding.somethingElseIV.setImageResource(if  (binding.somethingElseCL == selectedCL) R.drawable.select_radio_icon else R.drawable.un_select_radio_icon)
            }
        }
    }


    //In App Purchase
    private fun getOfferSubscription(){
        // The purchase result comes later through onProductPurchased or onBillingError. The check
        // below only looks at whatever subscription info the processor returns right after this
        // call.
        billingProcessor.subscribe(this,"offer_subscription")
        if (billingProcessor.getSubscriptionPurchaseInfo("offer_subscription") != null) {
            purchaseInfo = billingProcessor.getSubscriptionPurchaseInfo("offer_subscription")

            // A found record with autoRenewing true shows "Already subscribe", and one that will
            // not renew shows "Not subscribe". With no record, nothing is shown.
            if (purchaseInfo!!.purchaseData.autoRenewing){
                Toast.makeText(this, "Already subscribe", Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(this, "Not subscribe", Toast.LENGTH_SHORT).show()
            }
        }
    }


    //In App Purchase
    override fun onProductPurchased(productId: String, details: PurchaseInfo?) {
        // The flag is stored for any productId, and details is not inspected before the screen
        // closes.
        PrefManager.setSubscribe(this, true)
        Extension.showToast("Purchases Successful",this)
        onBackPressed()
    }

    override fun onPurchaseHistoryRestored() {

    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        // On any billing error, owned purchases are reloaded. If offer_subscription turns out to
        // be owned, the same steps as onProductPurchased run.
        billingProcessor.loadOwnedPurchasesFromGoogleAsync(object : BillingProcessor.IPurchasesResponseListener {
            override fun onPurchasesSuccess() {
                if (billingProcessor.isSubscribed("offer_subscription")) {
                    PrefManager.setSubscribe(this@PaymentCancelActivity, true)
                    Extension.showToast("Purchases Successful",this@PaymentCancelActivity)
                    onBackPressed()
                }
            }
            override fun onPurchasesError() {
                // A reload failure is only logged, and the user stays on this screen.
                Log.e("Fail","Fail")
            }
        })
    }

    override fun onBillingInitialized() {

    }


    //OfferAlert
    override fun onClaimClicked() {
        // Claiming the offer in the dialog starts the subscription purchase.
        getOfferSubscription()
    }

}
