/*
 * Robolectric tests for the dashboard's profile tab: the stats header, the three breath-hold test
 * rows, the weekly chart and goal rings, and the breath-hold timer screen those rows open. The
 * tests build on the DashboardScreens base. Values are written through PrefManager after
 * launchToDashboard has returned and before the dashboard is opened, so the launch's own updates
 * do not overwrite them. The timer tests advance the looper clock by whole seconds and check which
 * time zone is highlighted, the button label, the shown time, and what is stored per test type
 * when the screen is left.
 */
package com.welmedex.breathing

import androidx.constraintlayout.widget.ConstraintLayout
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.ProfileBreatheActivity
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathHoldModel
import com.welmedex.breathing.model.ChartBarData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowPowerManager
import java.util.concurrent.TimeUnit

class ProfileTest : DashboardScreens() {

    /**
     * Sunday-first order, matching the "SMTWTFS" ring row. The chart, checked later, is
     * Monday-first.
     */
    private val week = listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY")

    @Test
    fun statsShowNameCountsAndBreathHoldTests() {
        val next = launchToDashboard()
        PrefManager.setCurrentStreakCount(ctx, 2)
        PrefManager.setSessionCount(ctx, 4)
        // 185000 ms is 3 min 5 s and is shown as "3". 45000 ms is shown as "45s" on the Maximum
        // Exhale row.
        PrefManager.setMinutesCount(ctx, 185000)
        PrefManager.setBreathHold(ctx, 45000, "MAX_EXHALE")
        val dashboard = open<DashboardActivity>(next)
        val profile = dashboard.tab(R.id.profileTB).requireView()

        assertEquals("ada Lovelace", profile.text(R.id.fullNameTV))
        assertEquals("A", profile.text(R.id.profileNameTV))
        assertEquals(listOf("2", "4", "3"), listOf(R.id.streakCountTV, R.id.sessionCountTV, R.id.timeCountTV).map { profile.text(it) })
        val rows = profile.rows(R.id.testBreathHealthRV)
        assertEquals(listOf("Breath Hold", "Maximum Exhale", "Maximum Inhale"), rows.map { it.text(R.id.breatheHealthTitleTV) })
        assertEquals(listOf("0s", "45s", "0s"), rows.map { it.text(R.id.breatheHealthSecTV) })

        // Row 1 is Maximum Exhale. Its intent carries a BreathHoldModel under BREATH_HOLD_KEY
        // whose enum is MAX_EXHALE.
        rows[1].performClick()
        val test = dashboard.nextScreen()
        test.opens(ProfileBreatheActivity::class.java)
        assertEquals("MAX_EXHALE", (test!!.getSerializableExtra("BREATH_HOLD_KEY") as BreathHoldModel).enum)
    }

    @Test
    fun progressDrawsWeekMinutesAndGoalRingsAndStoresTodaysShare() {
        // A status left from an earlier week is cleared by the first launch of this one.
        PrefManager.setLastShuffleDate(ctx, "2020-01-01")
        // A day that is neither today nor otherDay gets 100 here. Its ring must read 0 below,
        // which shows the launch that follows the stale 2020 date cleared it.
        PrefManager.setLastWeekStatus(ctx, week.first { it != today && it != otherDay }, 100)
        val next = launchToDashboard()
        PrefManager.setChartBarData(ctx, arrayListOf(
            ChartBarData("BALANCE", today, 90000), ChartBarData("CALM", today, 30000),
            ChartBarData("FOCUS", otherDay, 60000)
        ))
        PrefManager.setLastWeekStatus(ctx, otherDay, 100)
        val dashboard = open<DashboardActivity>(next)
        val profile = dashboard.tab(R.id.profileTB).requireView()
        // Two of today's three tasks are done.
        assertEquals(66, PrefManager.getLastWeekStatus(ctx, today))

        // Tab 1 holds the chart. The click is followed by an idle so the tab switch takes effect.
        profile.findViewById<TabLayout>(R.id.profileTLT).getTabAt(1)!!.view.performClick()
        ShadowLooper.idleMainLooper()
        val chart = profile.findViewById<BarChart>(R.id.breathChartBC)
        // Today's 90000 + 30000 ms gives 2 minutes, and otherDay's 60000 ms gives 1. Every other
        // day is 0.
        val minutes = listOf("MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY", "SUNDAY")
            .map { mapOf(today to 2f, otherDay to 1f)[it] ?: 0f }
        assertEquals(minutes, chart.data.dataSets.single().entries.map { it.y })

        val rings = profile.rows(R.id.dailyGoalsRV)
        assertEquals("SMTWTFS", rings.joinToString("") { it.text(R.id.dayTV) })
        assertEquals(week.map { it == today }, rings.map { it.visible(R.id.currentDayTV) })
        // Rings show the stored percentages: 66 today and 100 on otherDay. Only the 100 ring gets
        // the completed icon.
        assertEquals(week.map { mapOf(today to 66f, otherDay to 100f)[it] ?: 0f },
            rings.map { it.findViewById<CircularProgressBar>(R.id.weekGoalPB).progress })
        assertEquals(week.map { it == otherDay }, rings.map { it.visible(R.id.isCompletedGoalIV) })
    }

    @Test
    fun breathHoldTestCountsHighlightsRestartsAndStoresForStats() {
        // Kept as a controller so the dashboard can be paused while the test screen is open and
        // resumed afterwards to reload the row.
        val dashboard = Robolectric.buildActivity(DashboardActivity::class.java, launchToDashboard()).setup()
        val profile = dashboard.get().tab(R.id.profileTB).requireView()
        // Row 2 is Maximum Inhale, stored under MAX_INHALE.
        profile.rows(R.id.testBreathHealthRV)[2].performClick()
        dashboard.pause()
        val test = open<ProfileBreatheActivity>(dashboard.get().nextScreen()!!)
        val root = test.window.decorView
        val zones = listOf(R.id.av30STo60SCL, R.id.op60STo90SCL, R.id.et90SPlusCL).map { root.findViewById<ConstraintLayout>(it) }
        // A zone counts as lit when its background shares its constant state with select_item_bg.
        fun lit() = zones.map { it.background.constantState == ctx.getDrawable(R.drawable.select_item_bg)!!.constantState }

        root.click(R.id.startTimerACB)
        assertEquals("Restart New Test", root.text(R.id.startTimerACB))
        // At 50 s only the 30–60 s zone is lit, at 65 s only the 60–90 s zone, and at 95 s only
        // the 90 s+ zone.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS)
        assertEquals(listOf(true, false, false), lit())
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS)
        assertEquals(listOf(false, true, false), lit())
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        assertEquals(listOf(false, false, true), lit())
        val shown = root.text(R.id.timerTV)

        // A second press ends the run: the label returns to "Start New Test", the display resets
        // to "00", and it stays at "00" for 5 s with nothing counting.
        root.click(R.id.startTimerACB)
        assertEquals("Start New Test", root.text(R.id.startTimerACB))
        assertEquals("00", root.text(R.id.timerTV))
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("00", root.text(R.id.timerTV))

        root.click(R.id.onBackPressIV)
        assertTrue(test.isFinishing)
        dashboard.resume()
        ShadowLooper.idleMainLooper()
        val held = PrefManager.getBreathHold(ctx, "MAX_INHALE")
        // The stored milliseconds, formatted as minutes and seconds, must equal what was shown
        // before the restart. For example, 95000 ms formats as "01:35".
        assertEquals(shown, "%02d:%02d".format(held / 60000, held / 1000 % 60))
        assertEquals("${held / 1000}s", profile.rows(R.id.testBreathHealthRV)[2].text(R.id.breatheHealthSecTV))
    }

    @Test
    fun aFinishedTestStartsTheNextOneFromZero() {
        val dashboard = open<DashboardActivity>(launchToDashboard())
        dashboard.tab(R.id.profileTB).requireView().rows(R.id.testBreathHealthRV)[0].performClick()
        val hold = open<ProfileBreatheActivity>(dashboard.nextScreen()!!).window.decorView
        hold.click(R.id.startTimerACB)
        ShadowLooper.idleMainLooper(181, TimeUnit.SECONDS)
        assertEquals("Start New Test", hold.text(R.id.startTimerACB))
        hold.click(R.id.startTimerACB)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        assertEquals("06", hold.text(R.id.timerTV))
    }

    @Test
    fun systemBackStoresARunAndLeavingWithoutOneKeepsTheOldTime() {
        val dashboard = open<DashboardActivity>(launchToDashboard())
        PrefManager.setBreathHold(ctx, 30000, "MAX_EXHALE")
        val rows = dashboard.tab(R.id.profileTB).requireView().rows(R.id.testBreathHealthRV)

        rows[0].performClick()
        val screen = Robolectric.buildActivity(ProfileBreatheActivity::class.java, dashboard.nextScreen()).setup()
        val hold = screen.get()
        // Taken after setup, this is the wake lock the test screen holds. It is released on pause
        // and held again on resume.
        val lock = ShadowPowerManager.getLatestWakeLock()
        hold.window.decorView.click(R.id.startTimerACB)
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // The screen may sleep while the test is in the background.
        screen.pause()
        assertFalse(lock.isHeld)
        screen.resume()
        assertTrue(lock.isHeld)
        val shown = hold.window.decorView.text(R.id.timerTV)
        hold.onBackPressed()
        assertTrue(hold.isFinishing)
        // The shown seconds times 1000 must equal the milliseconds stored under BREATH_HOLD after
        // a system back press.
        assertEquals(shown.toLong() * 1000, PrefManager.getBreathHold(ctx, "BREATH_HOLD"))
        screen.pause().stop().destroy()
        // After the screen is destroyed, 10 more seconds leave the display unchanged, so the timer
        // was stopped.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(shown, hold.window.decorView.text(R.id.timerTV))

        // Opening Maximum Exhale and leaving without starting a run keeps the earlier 30000 ms.
        rows[1].performClick()
        open<ProfileBreatheActivity>(dashboard.nextScreen()!!).onBackPressed()
        assertEquals(30000, PrefManager.getBreathHold(ctx, "MAX_EXHALE"))
    }
}
