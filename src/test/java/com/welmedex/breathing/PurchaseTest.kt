/*
 * Robolectric tests for the paywall reached at the end of onboarding, and for the survey and offer
 * dialog shown when the paywall is closed. Every paywall test starts from walkOnboarding's intent.
 * The click helper idles the looper after each tap so posted work, such as billing replies and
 * dialogs, has run before the assertions. Closing the paywall goes through the survey the first
 * time and straight to the dashboard after that.
 */
package com.welmedex.breathing

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.welmedex.breathing.activity.CreateAccountActivity
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.InAppPurchaseActivity
import com.welmedex.breathing.activity.PaymentCancelActivity
import com.welmedex.breathing.managers.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PurchaseTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun ImageView.resId() = shadowOf(drawable).createdFromResId

    /**
     * Idles after the tap so callbacks posted by the click have run before anything is asserted.
     */
    private fun click(screen: android.app.Activity, id: Int) {
        screen.findViewById<View>(id).performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun paywallPicksAPlanAndClosesThroughTheSurveyOnlyTheFirstTime() {
        val purchase = walkOnboarding()
        val screen = open<InAppPurchaseActivity>(purchase)
        val weekly = screen.findViewById<ImageView>(R.id.weeklyIV)
        val yearly = screen.findViewById<ImageView>(R.id.yearlyIV)
        // The weekly plan starts selected. Tapping the yearly card moves the mark, so only one
        // plan is marked at a time.
        assertEquals(R.drawable.select_radio_icon, weekly.resId())
        assertEquals(R.drawable.un_select_radio_icon, yearly.resId())

        click(screen, R.id.yearlyCL)
        assertEquals(R.drawable.un_select_radio_icon, weekly.resId())
        assertEquals(R.drawable.select_radio_icon, yearly.resId())

        // No store here: billing answers unpaid and the flag stays false.
        click(screen, R.id.continueACB)
        assertFalse(PrefManager.getSubscribe(app))

        click(screen, R.id.signInTV)
        assertEquals(CreateAccountActivity::class.java.name, screen.nextScreen()?.component?.className)

        // The first close opens the survey and finishes the paywall. A second paywall from the
        // same intent closes straight to the dashboard.
        click(screen, R.id.cancelIV)
        assertEquals(PaymentCancelActivity::class.java.name, screen.nextScreen()?.component?.className)
        assertTrue(screen.isFinishing)

        val again = open<InAppPurchaseActivity>(purchase)
        click(again, R.id.cancelIV)
        assertEquals(DashboardActivity::class.java.name, again.nextScreen()?.component?.className)
    }

    @Test
    fun purchaseStoresTheSubscribedFlag() {
        val screen = open<InAppPurchaseActivity>(walkOnboarding())
        // Played by the test: the store would call this after a paid subscription.
        screen.onProductPurchased("weekly", null)
        assertTrue(PrefManager.getSubscribe(app))
        assertEquals(DashboardActivity::class.java.name, screen.nextScreen()?.component?.className)
    }

    @Test
    fun surveyMarksOneReasonAndItsOfferReturnsToTheDashboard() {
        val purchase = open<InAppPurchaseActivity>(walkOnboarding())
        click(purchase, R.id.cancelIV)
        val screen = open<PaymentCancelActivity>(purchase.nextScreen()!!)

        // Tapping a second reason unmarks the first, so the survey keeps one reason.
        click(screen, R.id.shortDaysCL)
        click(screen, R.id.aboutPriceCL)
        assertEquals(R.drawable.un_select_radio_icon, screen.findViewById<ImageView>(R.id.shortDaysIV).resId())
        assertEquals(R.drawable.select_radio_icon, screen.findViewById<ImageView>(R.id.aboutPriceIV).resId())

        click(screen, R.id.continueCL)
        val offer = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(offer.isShowing)

        // Claim asks billing for "offer_subscription"; unpaid here, so nothing is stored.
        offer.findViewById<View>(R.id.claimACB).performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(PrefManager.getSubscribe(app))
        // The unpaid claim leaves the offer dialog open.
        assertTrue(offer.isShowing)

        offer.findViewById<View>(R.id.cancelIV).performClick()
        val next: Intent = screen.nextScreen()!!
        assertEquals(DashboardActivity::class.java.name, next.component?.className)
        // FLAG_ACTIVITY_CLEAR_TOP must be set on the dashboard intent, and closing the offer also
        // dismisses the dialog.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertFalse(offer.isShowing)
    }
}
