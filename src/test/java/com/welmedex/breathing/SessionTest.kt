/*
 * Drives breathing sessions end to end under Robolectric. Each test reaches a
 * BreathingSessionActivity through the app's own screens and taps its start button. It then moves
 * the main looper clock forward in tenth-second steps and checks the countdown, the phase labels,
 * the media players, the wake lock and what PrefManager stored afterwards. SessionFlow holds the
 * shared navigation and clock helpers. StoppingCountDownTimer is registered in the runner config
 * so a cancelled timer stops ticking. The players list fills only after SessionFlow.knowTheSongs
 * installs its create listener, so lastPlayer depends on that call having run first.
 */
package com.welmedex.breathing

import android.app.Activity
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.vibrator.StepSegment
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welmedex.breathing.SessionFlow.clickRow
import com.welmedex.breathing.SessionFlow.pacedBreathingSession
import com.welmedex.breathing.SessionFlow.passSeconds
import com.welmedex.breathing.SessionFlow.rows
import com.welmedex.breathing.SessionFlow.tab
import com.welmedex.breathing.activity.BreathingSessionActivity
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.FeelingEmotionsActivity
import com.welmedex.breathing.activity.RepeatActivity
import com.welmedex.breathing.activity.SessionInfoActivity
import com.welmedex.breathing.fragment.BreatheFragment
import com.welmedex.breathing.fragment.BreathingSeekBarViewFragment
import com.welmedex.breathing.fragment.BreathingZoomViewFragment
import com.welmedex.breathing.fragment.HomeFragment
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.DailyHabit
import me.tankery.lib.circularseekbar.CircularSeekBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowCountDownTimer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowVibrator
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import java.util.concurrent.TimeUnit

/**
 * Robolectric's CountDownTimer shadow runs the real timer but leaves it running on cancel(); this
 * one stops it as Android does, so a cancelled session stays cancelled on the clock.
 */
@Implements(CountDownTimer::class)
class StoppingCountDownTimer : ShadowCountDownTimer() {
    /**
     * The real CountDownTimer behind this shadow, injected by Robolectric.
     */
    @RealObject
    private lateinit var timer: CountDownTimer

    /**
     * Robolectric calls this in place of CountDownTimer.cancel.
     */
    @Implementation
    override fun cancel() {
        // The base shadow records its own cancelled state first.
        super.cancel()
        // The reflector calls the framework's cancel directly, which removes the timer's pending
        // messages; calling timer.cancel() here would re-enter this shadow method.
        reflector(TimerReflector::class.java, timer).cancel()
    }

    /**
     * The reflector binds to CountDownTimer so its methods reach the real class.
     */
    @ForType(CountDownTimer::class)
    interface TimerReflector {
        @Direct
        fun cancel()
    }
}

/** Steps through the app's screens and the Robolectric clock, shared by the session tests. */
object SessionFlow {
    /** Lets the Robolectric clock run in short steps, frame by frame, so animations keep real time. */
    fun passSeconds(seconds: Int) {
        // With the choreographer paused, frames fire only as the looper clock is advanced, so
        // animation progress tracks the time passed.
        ShadowChoreographer.setPaused(true)
        // Ten 100 ms steps per second: passSeconds(5) makes 50 idles, each running only what is
        // due by then, so countdown ticks and phase changes fire in their real order rather than
        // in one burst.
        repeat(seconds * 10) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
    }

    /** The res/raw clips play as two-second media under Robolectric's MediaPlayer; [players] gets each one made. */
    fun knowTheSongs(players: MutableList<MediaPlayer>) {
        // The application context supplies the package name for the resource URIs.
        val ctx = RuntimeEnvironment.getApplication()
        // Seven clips are registered, and only these can be prepared by the shadow player.
        listOf(R.raw.autumn_break, R.raw.bamboo_grooves, R.raw.peaceful_rain, R.raw.garden_whispers,
            R.raw.harmony_waves, R.raw.pebble_shoreline, R.raw.summer_bliss).forEach {
            // Each clip is keyed by its android.resource URI and given a 2000 ms duration with no
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://${ctx.packageName}/$it"),
                ShadowMediaPlayer.MediaInfo(2000, 0))
        }
        // Every MediaPlayer created from now on is appended, so the last entry is always the
        // newest.
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    /** The dashboard's tab fragment of type [T], once the fragment transactions have run. */
    inline fun <reified T : Fragment> DashboardActivity.tab(): T {
        // Idling runs pending fragment transactions so the selected tab is attached.
        ShadowLooper.idleMainLooper()
        // first throws NoSuchElementException when no fragment of type T is attached.
        return supportFragmentManager.fragments.first { it is T } as T
    }

    /** Home's Paced Breathing card tapped from the app's start, and the session screen it opens. */
    fun pacedBreathingSession(): BreathingSessionActivity {
        // Starts from the app's first screen through the shared openDashboard helper.
        val dashboard = openDashboard()
        // HomeFragment must be attached before requireView, which the tab call ensures.
        dashboard.tab<HomeFragment>().requireView().findViewById<View>(R.id.pacedBreathingCL).performClick()
        // The !! fails the test when the card click started no activity.
        return open(dashboard.nextScreen()!!)
    }

    /** Clicks the row at [position] of the recycler view with the id [listId] inside [root]. */
    fun clickRow(root: View, listId: Int, position: Int, rowId: Int) {
        // getChildAt takes a laid-out child index, which matches the adapter position only while
        // the list is unscrolled.
        root.findViewById<RecyclerView>(listId).getChildAt(position).findViewById<View>(rowId).performClick()
    }

    /** Every row of the list, each scrolled into view and described by [describe]. */
    fun <T> RecyclerView.rows(describe: (View) -> T): List<T> = (0 until adapter!!.itemCount).map {
        // The list scrolls to each position and idles so that row is bound.
        scrollToPosition(it)
        ShadowLooper.idleMainLooper()
        // The !! fails when the row at that position still has no holder.
        describe(findViewHolderForAdapterPosition(it)!!.itemView)
    }
}

/**
 * Robolectric supplies the Android framework on the JVM for every test here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StoppingCountDownTimer::class], qualifiers = "w411dp-h891dp")
class SessionTest {
    /**
     * Shared application context, used for preferences and string and color lookups.
     */
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Filled by the create listener that SessionFlow.knowTheSongs installs.
     */
    private val players = arrayListOf<MediaPlayer>()

    private fun BreathingSessionActivity.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The same button both starts and cancels, so each tap toggles the session.
     */
    private fun BreathingSessionActivity.tapStart() = findViewById<View>(R.id.startACB).performClick()
    /**
     * Throws NoSuchElementException if no player has been recorded yet.
     */
    private fun lastPlayer() = shadowOf(players.last())

    /**
     * After a finish the button still reads Cancel: a cancel and a new start play again, though the
     * finished session's [released] player throws on use, as Android's does.
     */
    private fun BreathingSessionActivity.playsAgainAfterItsPlayerIsReleased(released: ShadowMediaPlayer) {
        // The finished session's player must already be released.
        assertEquals(ShadowMediaPlayer.State.END, released.state)
        // EMULATE makes calls on the released player behave as the framework does instead of being
        // ignored.
        released.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        // The first tap cancels the finished session, because the button still reads Cancel.
        tapStart()
        // The second tap starts a fresh session.
        tapStart()
        // The newest player, not the released one, must be the one playing.
        assertEquals(ShadowMediaPlayer.State.STARTED, lastPlayer().state)
    }

    /** The Breathe tab's first exercise (Balance, 4-4-4), its session screen set up and resumed. */
    private fun balanceSession(): ActivityController<BreathingSessionActivity> {
        // The Breathe tab is reached from the dashboard.
        val dashboard = openDashboard()
        // Choosing the nav item swaps in BreatheFragment.
        dashboard.findViewById<BottomNavigationView>(R.id.homeBNV).selectedItemId = R.id.breatheTB
        // Row 0 of the exercise list is Balance.
        clickRow(dashboard.tab<BreatheFragment>().requireView(), R.id.BreathingListRV, 0, R.id.breathingParentCL)
        // setup runs create, start and resume, and the controller is returned so tests can pause
        // and resume it later.
        return Robolectric.buildActivity(BreathingSessionActivity::class.java, dashboard.nextScreen()).setup()
    }

    @Test
    fun todayTaskSessionRunsToItsEndAndIsStored() {
        val dashboard = openDashboard()
        // The first task is read before the click so the screen and the stored chart entry can be
        // checked against it.
        val task = PrefManager.getTodayTaskList(ctx)[0]
        clickRow(dashboard.tab<HomeFragment>().requireView(), R.id.runningTaskRV, 0, R.id.taskParentCL)
        val session = open<BreathingSessionActivity>(dashboard.nextScreen()!!)
        // This route shows only the zoom view fragment.
        assertTrue(session.supportFragmentManager.fragments.single() is BreathingZoomViewFragment)
        assertEquals(task.title, session.text(R.id.titleTV))

        session.tapStart()
        assertEquals("Cancel", session.text(R.id.startACB))
        // The one-minute countdown shows in full right after start.
        assertEquals("01:00", session.text(R.id.breathTimerTV))
        ShadowChoreographer.setPaused(true)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("Inhale", session.text(R.id.nonAnimateTV))
        // Half a second in, the inhale scale lies strictly between its ends, so the animation is
        // really moving.
        assertTrue(session.findViewById<View>(R.id.animateIV).scaleX in 1.01f..1.99f)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        passSeconds(4)
        assertEquals("00:54", session.text(R.id.breathTimerTV))
        // 0.5 + 0.5 + 4 + 54 = 59 s have passed and the session is still running.
        passSeconds(54)
        assertNull(session.nextScreen())
        // The 60th second ends it and opens the next screen.
        passSeconds(1)

        val next = session.nextScreen()!!
        assertEquals(RepeatActivity::class.java.name, next.component?.className)
        // Only SOS sessions carry SOS_KEY.
        assertTrue(!next.hasExtra("SOS_KEY"))
        assertEquals(1, PrefManager.getSessionCount(ctx))
        // 61000 ms is stored after 60 s of clock time, both in the total and in the chart entry.
        assertEquals(61000L, PrefManager.getMinutesCount(ctx))
        val entry = PrefManager.getChartBarData(ctx).single()
        assertEquals(task.breathingType, entry.breathingType)
        assertEquals(Utils.todayDay(), entry.day)
        assertEquals(61000L, entry.minutes)
        assertEquals(Utils.getCurrentLocalDateAsString(), entry.date)
        val tasks = PrefManager.getTodayTaskList(ctx)
        // Only the task that was run is marked Completed; the other two keep their label.
        assertEquals("Completed", tasks[0].subTitle)
        assertEquals(listOf("Today Task", "Today Task"), tasks.drop(1).map { it.subTitle })
    }

    @Test
    fun cancelResetsTheAnimationTheCountdownAndTheTickedTime() {
        val session = balanceSession().get()
        assertEquals("Balance", session.text(R.id.titleTV))

        session.tapStart()
        passSeconds(5)
        // The second tap, 5 s in, cancels the session.
        session.tapStart()
        assertEquals("Start", session.text(R.id.startACB))
        assertEquals("", session.text(R.id.breathTimerTV))
        assertEquals("", session.text(R.id.nonAnimateTV))
        // Waiting 70 s, past the full minute, shows the cancelled timer never fires its finish.
        passSeconds(70)
        assertNull(session.nextScreen())
        // A cancelled session is not counted.
        assertEquals(0, PrefManager.getSessionCount(ctx))
        assertEquals("", session.text(R.id.breathTimerTV))

        session.tapStart()
        // A restart begins again from the full minute.
        assertEquals("01:00", session.text(R.id.breathTimerTV))
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("00:59", session.text(R.id.breathTimerTV))
        // 0.5 + 60 s ends the second run.
        passSeconds(60)
        assertEquals(RepeatActivity::class.java.name, session.nextScreen()?.component?.className)
        // The cancelled 5 s are not added: the total is 61000 ms, not 66000 ms.
        assertEquals(61000L, PrefManager.getMinutesCount(ctx))
    }

    @Test
    fun leavingTheScreenStopsTheCycleAndLetsTheScreenSleepUntilItIsBack() {
        val screen = balanceSession()
        val session = screen.get()
        // The wake lock the session took during setup.
        val lock = ShadowPowerManager.getLatestWakeLock()
        assertTrue(lock.isHeld)
        session.tapStart()
        passSeconds(1)
        // Pausing the screen must release the lock.
        screen.pause()
        assertFalse(lock.isHeld)
        passSeconds(10)
        // Eleven seconds into a running 4-4-4 cycle would show Exhale, so Inhale shows the cycle
        // stopped at pause.
        assertEquals("Inhale", session.text(R.id.nonAnimateTV))
        screen.resume()
        assertTrue(lock.isHeld)
    }

    @Test
    fun backgroundSoundLoopsAndEachStartFreesThePlayerBeforeIt() {
        // Must run before the session is built so its player gets recorded.
        SessionFlow.knowTheSongs(players)
        PrefManager.setBackgroundSound(ctx, true)
        val session = balanceSession().get()
        session.tapStart()
        val first = lastPlayer()
        // Balance plays harmony_waves.
        assertEquals(R.raw.harmony_waves, first.sourceResId)
        passSeconds(5)
        assertEquals(ShadowMediaPlayer.State.STARTED, first.state)

        // A cancel then a start must release the first player before a new one plays.
        session.tapStart()
        session.tapStart()
        assertEquals(ShadowMediaPlayer.State.END, first.state)
        val second = lastPlayer()
        assertEquals(ShadowMediaPlayer.State.STARTED, second.state)
        passSeconds(60)
        assertEquals(RepeatActivity::class.java.name, session.nextScreen()?.component?.className)
        // After the finish, the released second player must not stop a later restart.
        session.playsAgainAfterItsPlayerIsReleased(second)
    }

    @Test
    fun storedSeekBarStylePacesAnSosSessionWithoutHold() {
        SessionFlow.knowTheSongs(players)
        PrefManager.setBackgroundSound(ctx, true)
        val dashboard = openDashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.homeBNV).selectedItemId = R.id.breatheTB
        dashboard.tab<BreatheFragment>().requireView().findViewById<View>(R.id.settingIV).performClick()
        val settings = open<Activity>(dashboard.nextScreen()!!)
        // Page 1 of the style pager chooses the seek bar style, which the session screen then
        // reads.
        settings.findViewById<ViewPager>(R.id.breathingStyleVP).currentItem = 1
        settings.finish()

        dashboard.findViewById<BottomNavigationView>(R.id.homeBNV).selectedItemId = R.id.homeTB
        dashboard.tab<HomeFragment>().requireView().findViewById<View>(R.id.sosCL).performClick()
        val sos = open<Activity>(dashboard.nextScreen()!!)
        // The fifth SOS level is picked before Next.
        sos.findViewById<View>(R.id.fiveCL).performClick()
        sos.findViewById<View>(R.id.nextACB).performClick()
        val session = open<BreathingSessionActivity>(sos.nextScreen()!!)
        assertTrue(session.supportFragmentManager.fragments.single() is BreathingSeekBarViewFragment)
        assertEquals("SOS", session.text(R.id.titleTV))
        assertEquals("1-0-1 breathing", session.text(R.id.subTitleTV))
        // SOS sessions hide the infinity, info and settings icons.
        for (icon in listOf(R.id.infinityIV, R.id.infoIV, R.id.settingIV)) {
            assertEquals(View.INVISIBLE, session.findViewById<View>(icon).visibility)
        }

        session.tapStart()
        ShadowChoreographer.setPaused(true)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertEquals("Inhale", session.text(R.id.setTimeTV))
        // Half a second in, the seek bar is partway through the inhale.
        assertTrue(session.findViewById<CircularSeekBar>(R.id.roundSeekBar).progress in 1f..99f)
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS)
        // At 1.5 s it already shows Exhale: 1 s in, no hold, 1 s out, matching 1-0-1.
        assertEquals("Exhale", session.text(R.id.setTimeTV))
        passSeconds(5)
        val sound = lastPlayer()
        assertEquals(R.raw.harmony_waves, sound.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.state)
        // 0.5 + 1 + 5 + 54 = 60.5 s ends the session.
        passSeconds(54)

        val next = session.nextScreen()!!
        assertEquals(RepeatActivity::class.java.name, next.component?.className)
        assertEquals("SOS_KEY", next.getStringExtra("SOS_KEY"))
        assertEquals(1, PrefManager.getSessionCount(ctx))
        // An SOS session raises the session count but adds no chart entry.
        assertTrue(PrefManager.getChartBarData(ctx).isEmpty())
        session.playsAgainAfterItsPlayerIsReleased(sound)
    }

    @Test
    fun habitTaskRunsForTheHabitLengthAndMarksTheExercise() {
        // A habit set for today whose length is 3, which shows as 03:00 below.
        PrefManager.setDailyHabit(ctx, arrayListOf(
            DailyHabit("CALM", Utils.todayDay(), "8:00 am", "8", "00", "AM", habitDuration = 3)))
        // With this flag set, the finished session goes to FeelingEmotionsActivity instead of
        // RepeatActivity.
        PrefManager.setOneTimeEmotion(ctx, true)
        // Vibration is switched on so phase changes produce pulses.
        PrefManager.setVibration(ctx, true)
        val dashboard = openDashboard()
        clickRow(dashboard.tab<HomeFragment>().requireView(), R.id.runningTaskRV, 0, R.id.taskParentCL)
        val session = open<BreathingSessionActivity>(dashboard.nextScreen()!!)
        assertEquals("Calm", session.text(R.id.titleTV))

        session.tapStart()
        assertEquals("03:00", session.text(R.id.breathTimerTV))
        // The samples fall at 3, 5, 7 and 13 s after start.
        val phases = listOf(3, 2, 2, 6).map {
            passSeconds(it)
            session.text(R.id.nonAnimateTV)
        }
        assertEquals(listOf("Inhale", "Hold", "Exhale", "Inhale"), phases)
        // Each phase change is marked by a 500 ms pulse at full strength.
        val pulses = ShadowVibrator::class.java.getDeclaredField("vibrationEffectSegments").apply { isAccessible = true }
        assertEquals(StepSegment(1f, 0f, 500), (pulses.get(null) as List<*>).single())
        // 13 + 166 = 179 s: the display reads 00:00, but the session has not ended yet.
        passSeconds(166)
        assertNull(session.nextScreen())
        assertEquals("00:00", session.text(R.id.breathTimerTV))
        // The 180th second ends it, and 181000 ms is stored.
        passSeconds(1)

        assertEquals(FeelingEmotionsActivity::class.java.name, session.nextScreen()?.component?.className)
        assertEquals(181000L, PrefManager.getChartBarData(ctx).single { it.breathingType == "CALM" }.minutes)
        val calm = PrefManager.getBreathingList(ctx).single { it.breathingType == "CALM" }
        assertTrue(calm.isCompleted)
        assertEquals(Utils.todayDay(), calm.day)
        // No exercise other than CALM is marked completed.
        assertTrue(PrefManager.getBreathingList(ctx).filter { it.breathingType != "CALM" }.none { it.isCompleted })
        // A new launch keeps the mark, so the habit still shows as done today.
        launchApp()
        assertTrue(PrefManager.getBreathingList(ctx).single { it.breathingType == "CALM" }.isCompleted)
    }

    @Test
    fun pacedBreathingHoldsForThreeSecondsAndBreathesOutForSix() {
        val session = pacedBreathingSession()
        session.tapStart()
        // 4 s in, 3 s held, 6 s out: half a second after the hold and before the next inhale.
        passSeconds(7)
        repeat(5) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }
        assertEquals("Exhale", session.text(R.id.nonAnimateTV))
        // At 12.5 s the 6 s exhale, which runs until 13 s, is still going.
        passSeconds(5)
        assertEquals("Exhale", session.text(R.id.nonAnimateTV))
    }

    @Test
    fun infoListsDescriptionPictureStepsAndScience() {
        val session = pacedBreathingSession()
        session.findViewById<View>(R.id.infoIV).performClick()
        val info = open<SessionInfoActivity>(session.nextScreen()!!)
        assertEquals("Paced Breathing", info.findViewById<TextView>(R.id.titleTV).text.toString())
        assertEquals("4-3-6 breathing", info.findViewById<TextView>(R.id.subTitleTV).text.toString())

        // Each row is described by the first view it has: description text, centered title,
        // picture, or a nested step list joined with commas.
        val rows = info.findViewById<RecyclerView>(R.id.sessionInfoRV).rows { row ->
            (row.findViewById<TextView>(R.id.sessionDescriptionTV)?.text
                ?: row.findViewById<TextView>(R.id.centerTitleTV)?.text
                ?: row.findViewById<View>(R.id.sessionImageIV)?.let { "picture" }
                ?: row.findViewById<RecyclerView>(R.id.emptyListRV).rows { step ->
                    step.findViewById<TextView>(R.id.sessionTitleTV).text.toString() + " " +
                        step.findViewById<TextView>(R.id.sessionSubTitleTV).text
                }.joinToString()).toString()
        }
        // There are seven rows in this order, and the step row lists the 4-3-6 timings.
        assertEquals(listOf(
            ctx.getString(R.string.paced_breathing_description), "The exercise", "picture",
            ctx.getString(R.string.paced_breathing_image_description), "4s Inhale, 3s Hold, 6s Exhale",
            "This Science", ctx.getString(R.string.paced_breathing_science_description)), rows)
    }
}
