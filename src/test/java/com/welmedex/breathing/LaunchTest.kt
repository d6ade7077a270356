/*
 * Robolectric tests for what happens at app launch: the splash screen's timed handoff, a device
 * rotation during the splash, routing straight to the dashboard once onboarding is stored as done,
 * and the daily streak update. Each test reads the started screen through nextScreen. A second
 * call returning null is how the tests show that only one screen was started.
 */
package com.welmedex.breathing

import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.MainActivity
import com.welmedex.breathing.activity.NameActivity
import com.welmedex.breathing.managers.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun firstLaunchOpensNameAfterTheSplash() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // After 2400 ms nothing has been started. After 100 ms more (2500 ms in all) the name
        // screen has been started, so the splash hands off within that window.
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS)
        assertNull(main.nextScreen())
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(NameActivity::class.java.name, main.nextScreen()?.component?.className)
        assertNull(main.nextScreen())
        // The first launch also leaves 7 breathing entries stored.
        assertEquals(7, PrefManager.getBreathingList(main).size)
    }

    @Test
    fun turningTheDeviceDuringTheSplashOpensTheNextScreenOnce() {
        val screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The activity is recreated 1000 ms into the splash. The recreated instance still opens
        // nothing 2400 ms later, opens the name screen by 2500 ms, and opens it only once.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        screen.recreate()
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS)
        assertNull(screen.get().nextScreen())
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(NameActivity::class.java.name, screen.get().nextScreen()?.component?.className)
        assertNull(screen.get().nextScreen())
    }

    @Test
    fun completedOnboardingOpensDashboard() {
        PrefManager.setOnboardStatus(RuntimeEnvironment.getApplication(), true)
        // Onboarding is marked done before launch, so the launch intent must name the dashboard
        // and not the name screen.
        val dashboard = launchApp()
        assertEquals(DashboardActivity::class.java.name, dashboard.component?.className)
        // On Robolectric's default (short) screen the home screen scrolls, so today's list keeps its rows.
        assertEquals(3, open<DashboardActivity>(dashboard).findViewById<RecyclerView>(R.id.runningTaskRV).childCount)
    }

    @Test
    fun streakGrowsOnTheNextDayStaysOnTheSameDayAndResetsAfterAMissedDay() {
        val ctx = RuntimeEnvironment.getApplication()
        PrefManager.setCurrentStreakCount(ctx, 4)
        // Order matters: each launch updates the stored count that the next one starts from.
        // Starting at 4, a last date of yesterday gives 5, the same day keeps 5, and two days ago
        // resets to 0.
        val streaks = listOf(1L, 0L, 2L).map { daysAgo ->
            PrefManager.setLastShuffleDate(ctx, LocalDate.now().minusDays(daysAgo).toString())
            launchApp()
            PrefManager.getCurrentStreakCount(ctx)
        }
        assertEquals(listOf(5, 5, 0), streaks)
    }
}
