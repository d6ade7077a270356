package com.welmedex.breathing.activity

import android.Manifest
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.welmedex.breathing.databinding.ActivityBuildHabitBinding
import com.welmedex.breathing.helpers.AlarmReceiver
import com.welmedex.breathing.helpers.EXTRA_DAY
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.Day
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Screen where the user turns habit reminders on or off; every way out of it (continue, back, or
 * already enabled with permissions) goes to DashboardActivity.
 */
class BuildHabitActivity : AppCompatActivity() {

    //region >>>>>>>>>>>>>>>>>>>> OBJECTS <<<<<<<<<<<<<<<<<<<<

    private lateinit var binding: ActivityBuildHabitBinding
    /**
     * Identifies the VIBRATE and POST_NOTIFICATIONS request in onRequestPermissionsResult; the
     * exact-alarm request uses 22 instead.
     */
    private val notificationPermissionRequestCode = 123

    //endregion //***********************************************************************************

    //region >>>>>>>>>>>>>>>>>>>> CALLBACKS <<<<<<<<<<<<<<<<<<<<

    // onCreate method
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuildHabitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The channel is created before any alarm can be scheduled. Creating a channel whose id
        // already exists does not create a second one.
        createNotificationChannel()
        setUpView()
        setupListeners()
    }

    //endregion //***********************************************************************************

    //region >>>>>>>>>>>>>>>>>>>> FUNCTIONS <<<<<<<<<<<<<<<<<<<<

    // Method to setup view and setup alarm button on and off
    private fun setUpView() {
        val isVibrationGranted = ContextCompat.checkSelfPermission(
                this, Manifest.permission.VIBRATE
            ) == PackageManager.PERMISSION_GRANTED

        // As in checkPermission, POST_NOTIFICATIONS counts only from API 33.
        val isNotificationGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(
            this, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED

        // Alarms are rescheduled and the user is forwarded only when the saved preference and both
        // permissions all hold. Otherwise the preference is reset to false so the stored value
        // matches the unchecked switch.
        if (PrefManager.getAlarm(this@BuildHabitActivity) && isVibrationGranted && isNotificationGranted) {
            scheduleAlarms()
            val intent = Intent(this@BuildHabitActivity, DashboardActivity::class.java)
            // CLEAR_TOP with SINGLE_TOP brings an existing Dashboard instance forward instead of
            // stacking a new one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP))
            startActivity(intent)
        } else {
            binding.yogaSW.isChecked = false
            PrefManager.setAlarm(this@BuildHabitActivity, false)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        val intent = Intent(this@BuildHabitActivity, DashboardActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP))
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == notificationPermissionRequestCode) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // grantResults follows the order of the requested array, so index 0 is VIBRATE and
                // index 1 is POST_NOTIFICATIONS. Exact-alarm permissions are checked only after
                // both are granted.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {

                    if (ContextCompat.checkSelfPermission(
                            this, Manifest.permission.SCHEDULE_EXACT_ALARM
                        ) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(
                            this, Manifest.permission.USE_EXACT_ALARM
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {

                        // Request code 22 routes this result to the exact-alarm branch below.
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.SCHEDULE_EXACT_ALARM,
                                Manifest.permission.USE_EXACT_ALARM
                            ), 22
                        )
                    }

                } else {
                    Utils.showAlertForOpenSettingsScreen(
                        "To receive notifications, please enable notification permissions in the settings " +
                                "-> Permission -> Notification ->Turn on.", this
                    )
                    // Unchecking fires the checked-change listener, which also stores false in
                    // PrefManager.
                    binding.yogaSW.isChecked = false
                }

            } else {
                // Show the settings alert if the permission was denied
                if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Utils.showAlertForOpenSettingsScreen(
                        "To receive notifications, please enable notification permissions in the settings " +
                                "-> Permission -> Notification ->Turn on.", this
                    )
                    binding.yogaSW.isChecked = false

                }
            }
        } else if (requestCode == 22) {
            // The alert is shown only when both exact-alarm permissions come back denied.
            if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_GRANTED &&
                grantResults[1] != PackageManager.PERMISSION_GRANTED
            ) {
                Utils.showAlertForOpenSettingsScreen(
                    "To receive notifications, please enable notification permissions in the settings " +
                            "-> Permission -> Notification ->Turn on.", this
                )
                binding.yogaSW.isChecked = false
            }
        }
    }

    // Method to set all listeners or all click events of the Activity
    private fun setupListeners() {

        // The initial state is set before the listener is attached, so it neither writes the
        // preference nor requests permissions.
        binding.yogaSW.isChecked = PrefManager.getAlarm(this@BuildHabitActivity) && checkPermission()
        // The preference is stored on every toggle, before any permission result arrives. A later
        // denial unchecks the switch, which stores false again.
        binding.yogaSW.setOnCheckedChangeListener { _, isChecked ->
            PrefManager.setAlarm(this@BuildHabitActivity, isChecked)
            if (isChecked) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val isGrantedVibration = ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) ==
                            PackageManager.PERMISSION_GRANTED
                    val isGranteNotification = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                            PackageManager.PERMISSION_GRANTED

                    if (!isGrantedVibration || !isGranteNotification) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.VIBRATE, Manifest.permission.POST_NOTIFICATIONS
                            ),
                            notificationPermissionRequestCode
                        )

                    }
                } else {
                    val isGrantedVibration = ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) ==
                            PackageManager.PERMISSION_GRANTED
                    val isGranteNotification = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                            PackageManager.PERMISSION_GRANTED

                    if (!isGrantedVibration || !isGranteNotification) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(
                                Manifest.permission.VIBRATE, Manifest.permission.POST_NOTIFICATIONS
                            ),
                            notificationPermissionRequestCode
                        )
                    }

                }

            }

        }


        // Alarms are scheduled only when leaving with the switch on. Both branches then open the
        // Dashboard the same way.
        binding.continueACB.setOnClickListener {
            if (binding.yogaSW.isChecked) {
                scheduleAlarms()
                val intent = Intent(this@BuildHabitActivity, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                startActivity(intent)
            } else {
                val intent = Intent(this@BuildHabitActivity, DashboardActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP.or(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                startActivity(intent)
            }
        }
    }

    // Method to setup day alarm
    private fun setupDayAlarm(): ArrayList<Day> {
        // Builds one Day per stored habit, keeping only its time and day. An empty store gives an
        // empty list, so no alarms are set.
        val alarmQueue = ArrayList<Day>()
        val dailyHabits = PrefManager.getDailyHabit(this)
        if (dailyHabits.isNotEmpty()) {
            for (dailyHabit in dailyHabits) {
                Log.e("dailyHabit.hour", dailyHabit.hour.toString())
                Log.e("dailyHabit.min", dailyHabit.min.toString())
                Log.e("dailyHabit.am", dailyHabit.am.toString())
                Log.e("dailyHabit.time", dailyHabit.time.toString())

                // Create the day entry for the alarm
                val alarm = Day(dailyHabit.time, dailyHabit.day)

                // Add the day to the queue
                alarmQueue.add(alarm)
            }
        } else {
            return ArrayList()
        }
        return alarmQueue
    }

    // Method to schedule Alarm on all day and time of the day
    private fun scheduleAlarms() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // setupDayAlarm reads preferences on every call, so the list is rebuilt once for this
        // check and again for the loop.
        if (setupDayAlarm().isNotEmpty()) {
            // Each Day gets its own broadcast whose request code comes from the Day's hash. With
            // FLAG_UPDATE_CURRENT, scheduling an equal Day again replaces the earlier alarm rather
            // than adding a second one.
            for (day in setupDayAlarm()) {
                // Set up the calendar based on the day's time and day
                val dayCalendar = getCalendarForDayAndTime(day)

                // Create an intent for the alarm
                val intent = Intent(this@BuildHabitActivity, AlarmReceiver::class.java)
                // Put extra data in the intent
                intent.putExtra(EXTRA_DAY, day)

                // Create a pending intent with a unique ID based on the day and time
                val pendingIntent = PendingIntent.getBroadcast(
                    this@BuildHabitActivity,
                    generateUniqueId(day),
                    intent,
                    PendingIntent.FLAG_IMMUTABLE.or(PendingIntent.FLAG_UPDATE_CURRENT)
                )

                // Set the alarm
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    dayCalendar.timeInMillis,
                    pendingIntent
                )
            }
        }
    }

    // Method to get calendar for day and time
    private fun getCalendarForDayAndTime(day: Day): Calendar {
        // One timestamp both seeds the calendar and serves as the past-time check, so the clock
        // advancing between the two cannot change the result.
        val currentDateTimeMillis = System.currentTimeMillis()

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = currentDateTimeMillis

        // Set day of week, hour and minute, and reset seconds
        if (day.day != null && day.time != null) {
            // If day or time is null the calendar stays at now. The check below then pushes it 7
            // days ahead. For a time already passed, for example 8:00 on a day set at 9:00, the
            // alarm moves to the same weekday and time a week later.
            calendar[Calendar.DAY_OF_WEEK] = getDayOfWeek(day.day)
            calendar[Calendar.HOUR_OF_DAY] = getHourOfDay(day.time)
            calendar[Calendar.MINUTE] = getMinuteOfDay(day.time)
            calendar[Calendar.SECOND] = 0
        }


        // Check if the set alarm time is in the past
        if (calendar.timeInMillis <= currentDateTimeMillis) {
            // Add 7 days to move the alarm to the next occurrence
            calendar.add(Calendar.DAY_OF_MONTH, 7)
        }

        // The returned time is always strictly after currentDateTimeMillis.
        return calendar
    }

    // Method to get Day of the week as its index in the list below
    private fun getDayOfWeek(day: String): Int {
        // The index starts at SATURDAY = 0 and ends at FRIDAY = 6.
        val daysOfWeek = listOf(
            "SATURDAY",
            "SUNDAY",
            "MONDAY",
            "TUESDAY",
            "WEDNESDAY",
            "THURSDAY",
            "FRIDAY",
        )
        // Matching is exact and case-sensitive. A name not in the list yields -1.
        return daysOfWeek.indexOf(day)
    }

    // Method to parse time in "h:mm a" format of the day
    private fun getHourOfDay(time: String): Int {
        // Create a SimpleDateFormat instance with the expected time format; the stored times
        // carry English am/pm, whatever the device language
        val sdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)

        // Parse the time string into a Date object
        val date = sdf.parse(time)
        // Get the hour of day from the Date object

        return date?.hours ?: 0
    }

    // Method to parse time in "h:mm a" format of minute of the day
    private fun getMinuteOfDay(time: String): Int {
        // Create a SimpleDateFormat instance with the expected time format; the stored times
        // carry English am/pm, whatever the device language
        val sdf = SimpleDateFormat("h:mm a", Locale.ENGLISH)

        // Parse the time string into a Date object
        val date = sdf.parse(time)

        // Get the minute of the hour from the Date object
        return date?.minutes ?: 0
    }

    // Method to generate unique Id for each day
    private fun generateUniqueId(day: Day): Int {
        // Equal Day values must hash alike, which keeps the request code stable across
        // reschedules.
        return day.hashCode()
    }

    // Method to create notification channel
    private fun createNotificationChannel() {
        // Create channel to show notifications.
        val channelId = "forandroid"
        val channelName = "Notification Channel"
        val notificationManager = getSystemService(
            NotificationManager::class.java
        )
        // IMPORTANCE_HIGH applies only when the channel is first created. Recreating it with the
        // same id does not change its importance.
        val notificationChannel = NotificationChannel(
            channelId, channelName, NotificationManager.IMPORTANCE_HIGH
        )
        // Notify about created channel.
        notificationChannel.description = "A Description of the Channel"
        notificationManager.createNotificationChannel(notificationChannel)
    }

    // Method to check vibration or notification permission is granted or not
    private fun checkPermission(): Boolean {
        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, only VIBRATE
        // decides the result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val isGrantedVibration = ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) ==
                    PackageManager.PERMISSION_GRANTED
            val isGranteNotification = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED

            return isGrantedVibration && isGranteNotification
        } else {
            val isGrantedVibration = ContextCompat.checkSelfPermission(this, Manifest.permission.VIBRATE) ==
                    PackageManager.PERMISSION_GRANTED

            return isGrantedVibration
        }
    }

    //endregion //***********************************************************************************
}
