package com.welmedex.breathing.helpers

import android.animation.ValueAnimator
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.welmedex.breathing.R
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathHoldModel
import com.welmedex.breathing.model.DailyGoals
import com.welmedex.breathing.model.HomeTaskModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates are stored as DATE_FORMAT strings (the last shuffle date, chart entry dates), and days as
 * upper-case English names ("MONDAY"), the form habits and chart entries keep. A week runs from
 * Sunday to Saturday.
 */
object Utils {

    private const val DATE_FORMAT = "yyyy-MM-dd"

    /**
     * The subtitle that marks an entry of the today-task list; the session screens compare it to
     * route a finished task to that list.
     */
    private const val TODAY_TASK_SUBTITLE = "Today Task"
    private const val COMPLETED_SUBTITLE = "Completed"
    private const val TODAY_TASK_COUNT = 3

    private const val PROGRESS_ANIMATION_MILLIS = 1000L

    fun isDarkModeEnabled(context: Context): Boolean {
        return DarkTheme.isEnabled(context)
    }

    /**
     * Today's upper-case English day name, e.g. "MONDAY".
     */
    fun todayDay(): String {
        return dayName(Date())
    }

    fun getCurrentLocalDateAsString(): String {
        return dateFormat().format(Date())
    }

    /**
     * True when the stored date is on or after the most recent Sunday (today, if today is a
     * Sunday), i.e. the date lies in the current week. An empty or unreadable date gives false.
     */
    fun hasCrossedLastSunday(date: String): Boolean {
        val storedDate = parseDate(date) ?: return false
        return !storedDate.before(lastSunday().time)
    }

    /**
     * True when the stored date is yesterday, so that it and today are consecutive days. Today,
     * older dates and an empty or unreadable date give false.
     */
    fun isConsecutiveDays(date: String): Boolean {
        val yesterday = startOfToday().apply { add(Calendar.DAY_OF_MONTH, -1) }
        return date == dateFormat().format(yesterday.time)
    }

    /**
     * Picks today's tasks once a day: returns null when the tasks were already picked today,
     * otherwise records today as the last shuffle date and returns TODAY_TASK_COUNT random
     * exercises of the stored breathing list. Paced breathing is left out, since the home screen
     * has a card of its own for it.
     */
    fun todayTasks(context: Context): ArrayList<HomeTaskModel>? {
        val today = getCurrentLocalDateAsString()
        if (PrefManager.getLastShuffleDate(context) == today) return null
        PrefManager.setLastShuffleDate(context, today)
        return PrefManager.getBreathingList(context)
            .filter { it.breathingType != BreathingType.PACED_BREATHING.name }
            .shuffled()
            .take(TODAY_TASK_COUNT)
            .mapTo(ArrayList()) {
                HomeTaskModel(
                    breathingType = it.breathingType,
                    image = it.image,
                    title = it.title,
                    subTitle = TODAY_TASK_SUBTITLE
                )
            }
    }

    /**
     * Today's daily habits as tasks, each with its exercise's picture and title and the habit time
     * as subtitle, or "Completed" once the exercise was finished today. Habits whose exercise is
     * not in the stored breathing list are skipped. Empty when no habit falls on today.
     */
    fun checkAnyDailyHabit(context: Context): ArrayList<HomeTaskModel> {
        val today = todayDay()
        val breathingList = PrefManager.getBreathingList(context)
        return PrefManager.getDailyHabit(context)
            .filter { it.day == today }
            .mapNotNullTo(ArrayList()) { habit ->
                breathingList.find { it.breathingType == habit.breathingType }?.let { breathing ->
                    val completed = breathing.isCompleted && breathing.day == today
                    HomeTaskModel(
                        breathingType = habit.breathingType,
                        image = breathing.image,
                        title = breathing.title,
                        subTitle = if (completed) COMPLETED_SUBTITLE else habit.time,
                        dailyHabit = habit,
                        isCompleted = completed
                    )
                }
            }
    }

    /**
     * The share of done in total as a whole percentage from 0 to 100; a total of 0 gives 0.
     */
    fun calculatePercentage(done: Int, total: Int): Int {
        if (total <= 0) return 0
        return (done * 100 / total).coerceIn(0, 100)
    }

    /**
     * The seven days of the current week, Sunday to Saturday, with today flagged.
     */
    fun thisWeekDate(): ArrayList<DailyGoals> {
        val today = todayDay()
        val day = lastSunday()
        val week = ArrayList<DailyGoals>()
        repeat(7) {
            val name = dayName(day.time)
            week.add(DailyGoals(day = name, date = day.time, currentDate = name == today))
            day.add(Calendar.DAY_OF_MONTH, 1)
        }
        return week
    }

    /**
     * The three breath-hold tests, each with the time stored under its type name, in seconds.
     */
    fun breathHoldList(context: Context): ArrayList<BreathHoldModel> {
        return arrayListOf(
            breathHold(
                context, BreathHoldType.BREATH_HOLD, R.drawable.hold_icon,
                R.string.breath_hold, R.string.current_max_breath_hold
            ),
            breathHold(
                context, BreathHoldType.MAX_EXHALE, R.drawable.max_exhale_icon,
                R.string.maximum_exhale, R.string.current_max_exhale
            ),
            breathHold(
                context, BreathHoldType.MAX_INHALE, R.drawable.max_inhale_icon,
                R.string.maximum_inhale, R.string.current_max_inhale
            )
        )
    }

    /**
     * Hours "1" to "12"; the hour picker's value is read at index value - 1.
     */
    fun listOfHours(): Array<String> {
        return Array(12) { (it + 1).toString() }
    }

    /**
     * Minutes "00" to "59"; the minute picker's value is the index.
     */
    fun listOfMinute(): Array<String> {
        return Array(60) { String.format(Locale.ENGLISH, TIMER_SEC_FORMAT, it) }
    }

    fun listOfAm(): Array<String> {
        return arrayOf("AM", "PM")
    }

    /**
     * Moves the progress bar from one value to the other, showing the value as a percentage in
     * progressTV. almostTV shows once the bar has passed half way.
     */
    fun animateProgressBar(
        progressBar: ProgressBar,
        progressTV: TextView,
        almostTV: TextView,
        from: Int,
        to: Int
    ) {
        ValueAnimator.ofInt(from, to).apply {
            duration = PROGRESS_ANIMATION_MILLIS
            addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                progressBar.progress = value
                progressTV.text = "$value%"
                almostTV.visibility = if (value >= 50) View.VISIBLE else View.INVISIBLE
            }
            start()
        }
    }

    /**
     * Shows the message with a button that opens this app's details screen in the system
     * settings, where its permissions can be turned on, and a cancel button.
     */
    fun showAlertForOpenSettingsScreen(message: String, context: Context) {
        AlertDialog.Builder(context)
            .setMessage(message)
            .setPositiveButton(R.string.setting) { dialog, _ ->
                dialog.dismiss()
                context.startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", context.packageName, null)
                    )
                )
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    private fun breathHold(
        context: Context,
        type: BreathHoldType,
        image: Int,
        title: Int,
        subTitle: Int
    ): BreathHoldModel {
        val seconds = TimeUnit.MILLISECONDS.toSeconds(PrefManager.getBreathHold(context, type.name))
        return BreathHoldModel(
            image = image,
            title = context.getString(title),
            subTitle = context.getString(subTitle),
            enum = type.name,
            sec = "${seconds}s"
        )
    }

    private fun dateFormat(): SimpleDateFormat {
        return SimpleDateFormat(DATE_FORMAT, Locale.ENGLISH).apply { isLenient = false }
    }

    private fun parseDate(date: String): Date? {
        return try {
            dateFormat().parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    private fun dayName(date: Date): String {
        return SimpleDateFormat("EEEE", Locale.ENGLISH).format(date).uppercase(Locale.ENGLISH)
    }

    private fun startOfToday(): Calendar {
        return Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
    }

    /**
     * Midnight of the most recent Sunday, today included. DAY_OF_WEEK runs from SUNDAY (1) to
     * SATURDAY (7), so this steps back 0 to 6 days.
     */
    private fun lastSunday(): Calendar {
        return startOfToday().apply {
            add(Calendar.DAY_OF_MONTH, Calendar.SUNDAY - get(Calendar.DAY_OF_WEEK))
        }
    }
}
