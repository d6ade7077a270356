/*
 * Tests the dashboard and its three tabs through Robolectric: launch with onboarding done, open
 * the dashboard from the launch intent, then check tab contents, list rows and the intents that
 * taps start. DashboardScreens holds the shared helpers; its tall screen qualifier lets the lists
 * bind a view holder for every row, which rows() depends on. Data reaches the screens only through
 * PrefManager, written before the launch or, where the launch itself stores data, between the
 * launch and opening the dashboard. A purchase made in one test is seen by a second launch in that
 * test, because both read the same stored state.
 */
package com.welmedex.breathing

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.activity.BreathingSessionActivity
import com.welmedex.breathing.activity.CustomSosActivity
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.InAppPurchaseActivity
import com.welmedex.breathing.activity.SessionSettingActivity
import com.welmedex.breathing.fragment.BreatheFragment
import com.welmedex.breathing.fragment.HomeFragment
import com.welmedex.breathing.fragment.ProfileFragment
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.DailyHabit
import com.welmedex.breathing.model.HomeTaskModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * What the dashboard tests share: a launch that reaches the dashboard, tab picks, and the views of
 * a screen by id. A tall screen, so that the lists lay out all their rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1000dp")
abstract class DashboardScreens {
    /**
     * Each read fetches the application of the current test's environment.
     */
    val ctx: Application get() = RuntimeEnvironment.getApplication()

    /** Today's day as the app stores it, e.g. "MONDAY", and another day of the same week. */
    val today: String get() = SimpleDateFormat("EEEE", Locale.ENGLISH).format(Date()).uppercase(Locale.ENGLISH)
    /**
     * Any weekday that differs from today; picking FRIDAY when today is Monday keeps the two days
     * distinct.
     */
    val otherDay: String get() = if (today == "MONDAY") "FRIDAY" else "MONDAY"

    /** A finished onboarding: the launch opens the dashboard. */
    fun launchToDashboard(): Intent {
        // The lowercase first letter is deliberate: the screens must show the name as stored, e.g.
        // "Hello, ada Lovelace".
        PrefManager.setUserName(ctx, "ada Lovelace")
        PrefManager.setOnboardStatus(ctx, true)
        return launchApp()
    }

    /**
     * Clicks the bottom-bar item, idles so the fragment transaction completes, and returns
     * whatever fragment now sits in dashboardFL; the !! fails the test if there is none.
     */
    fun DashboardActivity.tab(itemId: Int): Fragment {
        findViewById<View>(itemId).performClick()
        ShadowLooper.idleMainLooper()
        return supportFragmentManager.findFragmentById(R.id.dashboardFL)!!
    }

    fun View.click(id: Int) = findViewById<View>(id).performClick()
    fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    fun View.visible(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Requires a bound holder at every adapter position; a row laid out off screen would have no
     * holder and the !! would throw, hence the tall qualifier.
     */
    fun View.rows(id: Int): List<View> {
        val list = findViewById<RecyclerView>(id)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }
    /**
     * Compares constant states, because two loads of the same drawable resource give distinct
     * objects that share one state.
     */
    fun ImageView.shows(drawable: Int) = this.drawable.constantState == ctx.getDrawable(drawable)!!.constantState
    /**
     * Null-safe on the intent, so a tap that started nothing fails as a mismatch against null.
     */
    fun Intent?.opens(screen: Class<*>) = assertEquals(screen.name, this?.component?.className)
}

class DashboardTest : DashboardScreens() {

    @Test
    fun bottomNavigationShowsEachTab() {
        val dashboard = open<DashboardActivity>(launchToDashboard())
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.dashboardFL) is HomeFragment)
        assertTrue(dashboard.tab(R.id.breatheTB) is BreatheFragment)
        assertTrue(dashboard.tab(R.id.profileTB) is ProfileFragment)
        assertTrue(dashboard.tab(R.id.homeTB) is HomeFragment)
        // The kept fragments show again, with their own content.
        val profile = dashboard.tab(R.id.profileTB)
        assertEquals("ada Lovelace", profile.requireView().text(R.id.fullNameTV))
        assertEquals(3, profile.requireView().rows(R.id.testBreathHealthRV).size)
        assertEquals(6, dashboard.tab(R.id.breatheTB).requireView().rows(R.id.BreathingListRV).size)
    }

    @Test
    fun homeGreetsCountsAndOpensItsScreens() {
        // The stored goal "Reduce Anxiety" must appear on the home tab as "Reduce your anxiety".
        PrefManager.setAchieveString(ctx, "Reduce Anxiety")
        val dashboard = open<DashboardActivity>(launchToDashboard())
        val home = dashboard.findViewById<View>(R.id.dashboardFL)
        assertEquals("Hello, ada Lovelace", home.text(R.id.nameTV))
        assertEquals("Reduce your anxiety", home.text(R.id.breathingResultTV))
        // The launch stores this count; it must fall between 80000 and 110000 and be shown
        // unchanged in the sentence.
        val count = PrefManager.getPracticedCount(ctx)
        assertTrue(count in 80000..110000)
        assertEquals("$count people practiced today", home.text(R.id.todayPTV))

        home.click(R.id.proTV)
        dashboard.nextScreen().opens(InAppPurchaseActivity::class.java)
        home.click(R.id.sosCL)
        dashboard.nextScreen().opens(CustomSosActivity::class.java)
        home.click(R.id.pacedBreathingCL)
        val paced = dashboard.nextScreen()
        paced.opens(BreathingSessionActivity::class.java)
        // The paced breathing card passes a BreathingListModel under BREATHING_KEY with type
        // PACED_BREATHING.
        assertEquals("PACED_BREATHING", (paced!!.getSerializableExtra("BREATHING_KEY") as BreathingListModel).breathingType)

        // No habits: the tasks the launch picked for today.
        val tasks = PrefManager.getTodayTaskList(ctx)
        assertEquals("Tasks", home.text(R.id.taskTitleTV))
        val rows = home.rows(R.id.runningTaskRV)
        assertEquals(tasks.map { it.title }, rows.map { it.text(R.id.todayTaskTitleTV) })
        // Tapping the second row must send that task, its breathing type and today's day name to
        // the session.
        rows[1].performClick()
        val session = dashboard.nextScreen()!!
        assertEquals(tasks[1], session.getSerializableExtra("HOME_TASK_MODEL"))
        assertEquals(tasks[1].breathingType, (session.getSerializableExtra("BREATHING_KEY") as BreathingListModel).breathingType)
        assertEquals(today, session.getStringExtra("TODAY_TASK_KEY"))
    }

    @Test
    fun homeListsTodaysHabitsWithTheirTimeOrCompleted() {
        val relax = DailyHabit("RELAX", today, "7:30 am", habitDuration = 3)
        // Four habits: RELAX and CALM today, FOCUS on another day, and GONE today; only Relax and
        // Calm may be shown, in that order, so FOCUS is dropped for its day and GONE is dropped as
        // well.
        PrefManager.setDailyHabit(ctx, arrayListOf(
            relax, DailyHabit("CALM", today, "8:00 pm"),
            DailyHabit("FOCUS", otherDay, "9:00 am"), DailyHabit("GONE", today, "6:00 am")
        ))
        // The launch stores the breathing list, so the edits below have to come after it and
        // before the dashboard reads the list.
        val next = launchToDashboard()
        // Sessions finished calm today and relax on another day.
        PrefManager.setBreathingList(ctx, PrefManager.getBreathingList(ctx).onEach {
            if (it.breathingType == "CALM") { it.day = today; it.isCompleted = true }
            if (it.breathingType == "RELAX") { it.day = otherDay; it.isCompleted = true }
        })
        val dashboard = open<DashboardActivity>(next)
        val home = dashboard.findViewById<View>(R.id.dashboardFL)

        assertEquals("Today", home.text(R.id.taskTitleTV))
        val rows = home.rows(R.id.runningTaskRV)
        assertEquals(listOf("Relax", "Calm"), rows.map { it.text(R.id.todayTaskTitleTV) })
        // The subtitle is read from the hint, not the text.
        assertEquals(listOf("7:30 am", "Completed"), rows.map { it.findViewById<TextView>(R.id.todayTaskSubTitleTV).hint.toString() })
        rows[0].performClick()
        // Tapping a habit row must pass that same DailyHabit, inside the HomeTaskModel, to the
        // session.
        assertEquals(relax, (dashboard.nextScreen()!!.getSerializableExtra("HOME_TASK_MODEL") as HomeTaskModel).dailyHabit)
    }

    @Test
    fun breatheGridLocksRowsUntilSubscribed() {
        val dashboard = open<DashboardActivity>(launchToDashboard())
        val breathe = dashboard.tab(R.id.breatheTB).requireView()
        val rows = breathe.rows(R.id.BreathingListRV)
        assertEquals(listOf("Balance", "Focus", "Energize", "Relax", "Strengthen", "Calm"), rows.map { it.text(R.id.breathingTitleTV) })
        // Without a subscription only the first exercise, Balance, is unlocked; a tap on it opens
        // its session, and a tap on a locked row opens the purchase screen.
        assertEquals(listOf(false, true, true, true, true, true), rows.map { it.visible(R.id.lockIV) })
        rows[0].performClick()
        assertEquals("BALANCE", (dashboard.nextScreen()!!.getSerializableExtra("BREATHING_KEY") as BreathingListModel).breathingType)
        rows[1].performClick()
        dashboard.nextScreen().opens(InAppPurchaseActivity::class.java)
        breathe.click(R.id.settingIV)
        dashboard.nextScreen().opens(SessionSettingActivity::class.java)
    }

    @Test
    fun purchaseHidesProLabelAndUnlocksTheGridOnNextStart() {
        val dashboard = open<DashboardActivity>(launchToDashboard())
        dashboard.findViewById<View>(R.id.proTV).performClick()
        // Calls the purchase callback directly with product "weekly" and no details, as a
        // completed purchase would.
        open<InAppPurchaseActivity>(dashboard.nextScreen()!!).onProductPurchased("weekly", null)

        // A fresh launch must read the stored purchase: proTV gone, no lock icons, and the second
        // row now opens FOCUS.
        val again = open<DashboardActivity>(launchToDashboard())
        assertEquals(View.GONE, again.findViewById<View>(R.id.proTV).visibility)
        val rows = again.tab(R.id.breatheTB).requireView().rows(R.id.BreathingListRV)
        assertTrue(rows.none { it.visible(R.id.lockIV) })
        rows[1].performClick()
        assertEquals("FOCUS", (again.nextScreen()!!.getSerializableExtra("BREATHING_KEY") as BreathingListModel).breathingType)
    }
}
