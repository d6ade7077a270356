/*
 * Robolectric tests for the repeat screen shown after a session, and for the guest pass screen it
 * opens. A normal session's repeat screen offers "Repeat", while one opened with SOS_KEY offers
 * "Done" and routes to the dashboard. assertDashboard checks the target class and that both
 * clear-top and single-top flags are set. The guest pass builds plain-text send and chooser-share
 * intents.
 */
package com.welmedex.breathing

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.welmedex.breathing.SessionFlow.pacedBreathingSession
import com.welmedex.breathing.SessionFlow.passSeconds
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.GuestPassActivity
import com.welmedex.breathing.activity.RepeatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepeatGuestPassTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Both flags must be present. assertDashboard masks the intent's flags with this value, so
     * extra flags are allowed.
     */
    private val toDashboard = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

    /** The repeat screen the SOS session opens at its end (the extra SessionTest sees it pass on). */
    private fun sosRepeat(): RepeatActivity =
        open(Intent(ctx, RepeatActivity::class.java).putExtra("SOS_KEY", "SOS_KEY"))

    private fun assertDashboard(screen: Intent?) {
        assertEquals(DashboardActivity::class.java.name, screen?.component?.className)
        assertEquals(toDashboard, screen!!.flags and toDashboard)
    }

    @Test
    fun repeatAfterASessionClosesOrOpensTheGuestPass() {
        val session = pacedBreathingSession()
        session.findViewById<View>(R.id.startACB).performClick()
        passSeconds(60)
        val repeat = open<RepeatActivity>(session.nextScreen()!!)

        assertEquals("Repeat", repeat.findViewById<TextView>(R.id.continueACB).text.toString())
        for (id in listOf(R.id.breathIV, R.id.sendACB)) {
            repeat.findViewById<View>(id).performClick()
            assertEquals(GuestPassActivity::class.java.name, repeat.nextScreen()?.component?.className)
        }
        repeat.findViewById<View>(R.id.continueACB).performClick()
        assertTrue(repeat.isFinishing)
    }

    @Test
    fun sosRepeatIsDoneAndGoesToTheDashboard() {
        val repeat = sosRepeat()
        assertEquals("Done", repeat.findViewById<TextView>(R.id.continueACB).text.toString())
        repeat.findViewById<View>(R.id.continueACB).performClick()
        assertDashboard(repeat.nextScreen())
        assertFalse(repeat.isFinishing)
        repeat.findViewById<View>(R.id.backIV).performClick()
        assertDashboard(repeat.nextScreen())
    }

    @Test
    fun guestPassSendsOrSharesTheAppText() {
        val repeat = sosRepeat()
        repeat.findViewById<View>(R.id.breathIV).performClick()
        val pass = open<GuestPassActivity>(repeat.nextScreen()!!)

        // The send card builds the ACTION_SEND intent directly. The share card wraps the same text
        // in an ACTION_CHOOSER intent.
        pass.findViewById<View>(R.id.sendMessageCL).performClick()
        val send = pass.nextScreen()!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals(ctx.getString(R.string.app_share_content), send.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("Nirvana- Paced Breathing", send.getStringExtra(Intent.EXTRA_SUBJECT))

        pass.findViewById<View>(R.id.shareCL).performClick()
        val chooser = pass.nextScreen()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        assertEquals(ctx.getString(R.string.app_share_content), shared.getStringExtra(Intent.EXTRA_TEXT))

        // The back icon and the system back both open the dashboard. Only the system back finishes
        // the guest pass.
        pass.findViewById<View>(R.id.backIV).performClick()
        assertDashboard(pass.nextScreen())
        @Suppress("DEPRECATION")
        pass.onBackPressed()
        assertDashboard(pass.nextScreen())
        assertTrue(pass.isFinishing)
    }
}
