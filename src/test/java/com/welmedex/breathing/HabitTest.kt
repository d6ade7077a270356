/*
 * Tests habits and reminders through Robolectric: MakeHabitActivity stores the picked days and
 * time as one DailyHabit per day, BuildHabitActivity's switch asks for permissions, and continue
 * schedules one alarm per stored day. When an alarm fires, the app posts a notification or shows a
 * toast, depending on the notification permission. The habit screen is reached along the real
 * path: dashboard, Breathe tab, first exercise, the session's habit icon; two tests open the
 * screens directly with stored habits. Alarms are read from the AlarmManager shadow, and their
 * times are checked through Calendar fields and a bound of one week. Permissions are granted or
 * denied on the application shadow before the result reaches the activity.
 */
package com.welmedex.breathing

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.provider.Settings
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.shawnlin.numberpicker.NumberPicker
import com.welmedex.breathing.activity.BreathingSessionActivity
import com.welmedex.breathing.activity.BuildHabitActivity
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.MainActivity
import com.welmedex.breathing.activity.MakeHabitActivity
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.DailyHabit
import com.welmedex.breathing.model.Day
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class HabitTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read lists the alarms scheduled at that moment.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    /** Dashboard, Breathe tab, the first (free) exercise, its session's habit icon: MakeHabitActivity. */
    private fun openMakeHabitFromStart(): MakeHabitActivity {
        val dashboard = openDashboard()
        dashboard.findViewById<View>(R.id.breatheTB).performClick()
        ShadowLooper.idleMainLooper()
        val grid = dashboard.findViewById<RecyclerView>(R.id.BreathingListRV)
        // This class has no tall-screen qualifier, so the grid is measured and laid out by hand to
        // create the first row's view holder.
        grid.measure(0, 0); grid.layout(0, 0, 1080, 1920)
        // The tap goes to breathingParentCL inside the row, the view that opens the session.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.breathingParentCL).performClick()
        val session = open<BreathingSessionActivity>(dashboard.nextScreen()!!)
        session.findViewById<View>(R.id.infinityIV).performClick()
        return open(session.nextScreen()!!)
    }

    /**
     * amPm 0 means AM and 1 means PM, as the tests show: pick(7, 5, 0) is stored as "7:05 am" and
     * pick(12, 0, 1) as "12:00 pm".
     */
    private fun MakeHabitActivity.pick(hour: Int, minute: Int, amPm: Int) {
        findViewById<NumberPicker>(R.id.hourNP).value = hour
        findViewById<NumberPicker>(R.id.minuteNP).value = minute
        findViewById<NumberPicker>(R.id.amNP).value = amPm
    }

    /**
     * Taps in the order given; a day tapped twice ends up unpicked.
     */
    private fun MakeHabitActivity.tap(vararg ids: Int) = ids.forEach { findViewById<View>(it).performClick() }

    /** The alarm is due after the scheduling started and at most a week after it ended. */
    private fun assertWithinNextWeek(trigger: Long, before: Long, after: Long) =
        assertTrue(trigger > before && trigger <= after + 7 * 24 * 3600_000L)

    /**
     * A picked day is drawn with the dark_purple tint; any other tint counts as not picked.
     */
    private fun TextView.isPicked() = backgroundTintList == ColorStateList.valueOf(app.getColor(R.color.dark_purple))

    @Test
    fun habitIconStoresPickedDaysAndTimeThenOpensReminders() {
        val make = openMakeHabitFromStart()
        // Friday is tapped twice and ends unpicked, so only Monday and Wednesday are saved.
        make.tap(R.id.mondayTV, R.id.wednesdayTV, R.id.fridayTV, R.id.fridayTV)
        assertTrue(make.findViewById<TextView>(R.id.mondayTV).isPicked())
        assertFalse(make.findViewById<TextView>(R.id.fridayTV).isPicked())
        make.pick(7, 5, 0)
        make.findViewById<View>(R.id.saveACB).performClick()

        // One entry per picked day, with the first exercise's type BALANCE, the minute padded to
        // "05", the hour, minute and period also stored apart, and a duration of 1.
        assertEquals(
            listOf("MONDAY", "WEDNESDAY").map { DailyHabit("BALANCE", it, "7:05 am", "7", "05", "AM", 1) },
            PrefManager.getDailyHabit(app)
        )
        assertEquals(BuildHabitActivity::class.java.name, make.nextScreen()?.component?.className)
    }

    @Test
    fun reopeningShowsStoredHabitsAndSaveReplacesOrRemovesDays() {
        PrefManager.setDailyHabit(app, arrayListOf(
            DailyHabit("BALANCE", "MONDAY", "7:05 am", "7", "05", "AM", 1),
            DailyHabit("BALANCE", "WEDNESDAY", "7:05 am", "7", "05", "AM", 1),
            DailyHabit("FOCUS", "MONDAY", "9:30 pm", "9", "30", "PM", 1),
        ))
        // Opened directly with a BALANCE model, the screen must load BALANCE's stored habits:
        // pickers at 7, 5, AM, with Monday and Wednesday picked; FOCUS's Monday must not count.
        val make = open<MakeHabitActivity>(Intent(app, MakeHabitActivity::class.java)
            .putExtra("SESSION_DETAILS", BreathingListModel(breathingType = "BALANCE")))
        assertEquals(listOf(7, 5, 0), listOf(R.id.hourNP, R.id.minuteNP, R.id.amNP).map { make.findViewById<NumberPicker>(it).value })
        val dayIds = listOf(R.id.mondayTV, R.id.tuesdayTV, R.id.wednesdayTV, R.id.thursdayTV, R.id.fridayTV, R.id.saturdayTV, R.id.sundayTV)
        assertEquals(listOf(true, false, true, false, false, false, false), dayIds.map { make.findViewById<TextView>(it).isPicked() })

        // Monday becomes unpicked and Sunday picked; saving at 12:00 pm replaces the BALANCE
        // entries and leaves FOCUS alone. The result is compared as a set, so order is not
        // checked.
        make.tap(R.id.mondayTV, R.id.sundayTV)
        make.pick(12, 0, 1)
        make.findViewById<View>(R.id.saveACB).performClick()
        assertEquals(
            setOf(
                DailyHabit("FOCUS", "MONDAY", "9:30 pm", "9", "30", "PM", 1),
                DailyHabit("BALANCE", "WEDNESDAY", "12:00 pm", "12", "00", "PM", 1),
                DailyHabit("BALANCE", "SUNDAY", "12:00 pm", "12", "00", "PM", 1),
            ),
            PrefManager.getDailyHabit(app).toSet()
        )
    }

    @Test
    fun reminderSwitchAsksPermissionsAndContinueSchedulesAlarmsThatNotify() {
        val make = openMakeHabitFromStart()
        make.tap(R.id.mondayTV, R.id.thursdayTV)
        make.pick(7, 5, 1)
        make.findViewById<View>(R.id.saveACB).performClick()
        val build = open<BuildHabitActivity>(make.nextScreen()!!)
        val switch = build.findViewById<Switch>(R.id.yogaSW)
        // The switch starts off because no reminder preference is stored yet.
        assertFalse(switch.isChecked)

        // The first tap must store the alarm flag as on and vibration as off, then request VIBRATE
        // and POST_NOTIFICATIONS together.
        switch.performClick()
        assertTrue(PrefManager.getAlarm(app))
        assertFalse(PrefManager.getVibration(app))
        val asked = shadowOf(build).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.VIBRATE, Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        // The exact-alarm permissions are granted as well, so scheduling on continue is not
        // refused.
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE, Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.SCHEDULE_EXACT_ALARM, Manifest.permission.USE_EXACT_ALARM)
        // Both requested permissions granted leaves the switch on.
        build.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED))
        assertTrue(switch.isChecked)

        // The timestamps bracket the scheduling, so each trigger can be checked as lying within
        // the following week.
        val before = System.currentTimeMillis()
        build.findViewById<View>(R.id.continueACB).performClick()
        val after = System.currentTimeMillis()
        assertEquals(DashboardActivity::class.java.name, build.nextScreen()?.component?.className)
        assertEquals(2, alarms.size)
        alarms.forEach {
            // Each alarm's PendingIntent carries a Day under extra_day with time "7:05 pm"; its
            // trigger must fall on that weekday at 19:05.
            val day = shadowOf(it.operation).savedIntent.getSerializableExtra("extra_day") as Day
            val at = Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }
            assertEquals("7:05 pm", day.time)
            assertEquals(if (day.day == "MONDAY") Calendar.MONDAY else Calendar.THURSDAY, at[Calendar.DAY_OF_WEEK])
            assertEquals(listOf(19, 5), listOf(at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE]))
            assertWithinNextWeek(it.triggerAtTime, before, after)
        }

        val alarmManager = app.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Firing one alarm must post exactly one notification, on channel "forandroid", whose tap
        // opens MainActivity.
        shadowOf(alarmManager).fireAlarm(alarms.first())
        ShadowLooper.idleMainLooper()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("forandroid", posted.channelId)
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun deniedPermissionsOfferSettingsAndTurnRemindersOff() {
        PrefManager.setDailyHabit(app, arrayListOf(DailyHabit("BALANCE", "MONDAY", "7:05 am", "7", "05", "AM", 1)))
        val build = open<BuildHabitActivity>(Intent(app, BuildHabitActivity::class.java))
        val switch = build.findViewById<Switch>(R.id.yogaSW)
        switch.performClick()
        val asked = shadowOf(build).lastRequestedPermission
        // One denied permission must turn the switch and the stored alarm flag off and show an
        // alert about notification permissions.
        build.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED))

        assertFalse(switch.isChecked)
        assertFalse(PrefManager.getAlarm(app))
        val alert = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(shadowOf(alert).message.contains("enable notification permissions"))
        // The alert's positive button opens this app's detail settings page.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val settings = build.nextScreen()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // Continue still leads to the dashboard, but with reminders off nothing is scheduled.
        build.findViewById<View>(R.id.continueACB).performClick()
        assertEquals(DashboardActivity::class.java.name, build.nextScreen()?.component?.className)
        assertTrue(alarms.isEmpty())
    }

    @Test
    @Config(qualifiers = "es-rES")
    fun storedReminderReschedulesOnOpenAndAlarmWithoutPermissionToasts() {
        // Two edge times of the 12-hour clock on one day: "12:00 am" must become hour 0 and "11:59
        // pm" hour 23, under a Spanish locale.
        PrefManager.setDailyHabit(app, arrayListOf(
            DailyHabit("BALANCE", "SATURDAY", "12:00 am", "12", "00", "AM", 1),
            DailyHabit("FOCUS", "SATURDAY", "11:59 pm", "11", "59", "PM", 1),
        ))
        // With the alarm flag stored on and permissions granted, opening BuildHabitActivity
        // schedules the alarms and goes straight on to the dashboard.
        PrefManager.setAlarm(app, true)
        shadowOf(app).grantPermissions(Manifest.permission.VIBRATE, Manifest.permission.POST_NOTIFICATIONS)
        val before = System.currentTimeMillis()
        val build = open<BuildHabitActivity>(Intent(app, BuildHabitActivity::class.java))
        val after = System.currentTimeMillis()
        assertEquals(DashboardActivity::class.java.name, build.nextScreen()?.component?.className)
        val times = alarms.map {
            assertWithinNextWeek(it.triggerAtTime, before, after)
            val at = Calendar.getInstance().apply { timeInMillis = it.triggerAtTime }
            listOf(at[Calendar.DAY_OF_WEEK], at[Calendar.HOUR_OF_DAY], at[Calendar.MINUTE])
        }
        assertEquals(setOf(listOf(Calendar.SATURDAY, 0, 0), listOf(Calendar.SATURDAY, 23, 59)), times.toSet())

        // Revoking the notification permission before an alarm fires must give the toast "Push
        // permission missing" and post nothing.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).fireAlarm(alarms.first())
        ShadowLooper.idleMainLooper()
        assertEquals("Push permission missing", ShadowToast.getTextOfLatestToast())
        assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
    }
}
