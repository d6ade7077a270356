/*
 * Exercises two dashboard flows through the shared DashboardScreens helpers. The first checks the
 * SOS picker, whose radio icons keep exactly one selection and whose Next button passes the picked
 * level to the session as SOS_KEY. The second opens the mood screen from the profile tab and
 * checks that the picked label is recoloured. It also checks that both of that screen's buttons
 * return to the dashboard.
 */
package com.welmedex.breathing

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.welmedex.breathing.activity.BreathingSessionActivity
import com.welmedex.breathing.activity.CustomSosActivity
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.FeelingEmotionsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

class SosMoodTest : DashboardScreens() {

    @Test
    fun sosStartsASessionOfThePickedLevel() {
        val dashboard = open<DashboardActivity>(launchToDashboard())
        dashboard.findViewById<View>(R.id.sosCL).performClick()
        val sos = open<CustomSosActivity>(dashboard.nextScreen()!!)
        val root = sos.window.decorView
        val radios = listOf(R.id.oneIV, R.id.twoIV, R.id.threeIV, R.id.fourIV, R.id.fiveIV, R.id.sixIV)
            .map { root.findViewById<ImageView>(it) }

        // Level one is already selected before any tap, so Next alone sends BALANCE.
        assertTrue(radios[0].shows(R.drawable.select_radio_icon))
        root.click(R.id.nextACB)
        assertEquals("BALANCE", sos.nextScreen()!!.getStringExtra("SOS_KEY"))

        val rows = listOf(R.id.oneCL, R.id.twoCL, R.id.threeCL, R.id.fourCL, R.id.fiveCL, R.id.sixCL)
        val types = listOf("BALANCE", "ENERGIZE", "FOCUS", "CALM", "STRENGTHEN", "RELAX")
        // Every level is visited once, out of order, so a selection left over from the previous
        // pick would show.
        for (picked in listOf(3, 1, 5, 2, 4, 0)) {
            root.click(rows[picked])
            assertEquals(picked, radios.indexOfFirst { it.shows(R.drawable.select_radio_icon) })
            // Exactly one radio is selected and the other five are cleared.
            assertEquals(5, radios.count { it.shows(R.drawable.un_select_radio_icon) })
            root.click(R.id.nextACB)
            val session = sos.nextScreen()
            session.opens(BreathingSessionActivity::class.java)
            assertEquals(types[picked], session!!.getStringExtra("SOS_KEY"))
        }
    }

    @Test
    fun moodPickRecoloursAndBothButtonsReturnToDashboard() {
        val dashboard = open<DashboardActivity>(launchToDashboard())
        val profile = dashboard.tab(R.id.profileTB).requireView()
        // Tab 1 of the profile tabs holds the mood list, and the idle lets the switch lay out.
        profile.findViewById<TabLayout>(R.id.profileTLT).getTabAt(1)!!.view.performClick()
        ShadowLooper.idleMainLooper()
        // The third mood row opens the emotions screen.
        profile.rows(R.id.yourMoodRV)[2].performClick()
        val mood = open<FeelingEmotionsActivity>(dashboard.nextScreen()!!)
        val root = mood.window.decorView
        val labels = listOf(R.id.awfulETV, R.id.badETV, R.id.mehETV, R.id.goodETV, R.id.greatETV)
        fun colours() = labels.map { root.findViewById<TextView>(it).currentTextColor }
        val purple = ctx.getColor(R.color.dark_purple)
        val white = ctx.getColor(R.color.white)

        root.click(R.id.badECL)
        // Only the picked label turns purple.
        assertEquals(listOf(white, purple, white, white, white), colours())
        root.click(R.id.greatECL)
        // A new pick clears the previous one.
        assertEquals(listOf(white, white, white, white, purple), colours())

        for (button in listOf(R.id.continueACB, R.id.cancelIV)) {
            root.click(button)
            val back = mood.nextScreen()
            back.opens(DashboardActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings back the existing dashboard instead of stacking a
            // new one.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP, back!!.flags)
        }
    }
}
