/*
 * Keeps the app's settings, counters and saved lists in one private SharedPreferences file,
 * reached through a singleton that any caller with a Context can use. Simple values go in as typed
 * entries. Lists and model objects are turned into JSON with Gson and kept as strings. Each getter
 * gives back a stated default when its key is missing. Each setter saves with an asynchronous
 * apply(), so a read right after a write sees the new value in memory before it reaches disk.
 */
package com.welmedex.breathing.managers

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.ChartBarData
import com.welmedex.breathing.model.DailyHabit
import com.welmedex.breathing.model.HomeTaskModel
import com.welmedex.breathing.model.Song
import com.welmedex.breathing.model.UserData

/**
 * Holds no state of its own; each call looks up the preferences file again from the Context it is
 * given, so the object never keeps a Context.
 */
object PrefManager {

    private const val DARK_LIGHT_MODE = "DARK_LIGHT_MODE"

    private const val USER_NAME = "USER_NAME"

    private const val IS_SUBSCRIPTION = "IS_SUBSCRIPTION"

    private const val LAST_SHUFFLE_DATE = "LAST_SHUFFLE_DATE"

    private const val BREATHING_STYLE = "BREATHING_STYLE"

    private const val BREATHING_LIST = "BREATHING_LIST"
    private const val BREATHING_DURATION = "BREATHING_DURATION"

    private const val VIBRATION_ON_OFF = "VIBRATION_ON_OFF"

    private const val ALARM_ON_OFF = "ALARM_ON_OFF"

    private const val BACKGROUND_SOUND = "BACKGROUND_SOUND"

    private const val ONE_TIME_EMOTION = "ONE_TIME_EMOTION"

    private const val ONBOARD_COMPLETED = "ONBOARD_COMPLETED"

    private const val STREAK_COUNT = "STREAK_COUNT"

    private const val PRACTICED_COUNT = "PRACTICED_COUNT"

    private const val SESSION_COUNT = "SESSION_COUNT"

    private const val MINUTES_COUNT = "MINUTES_COUNT"

    private const val OVER_ALL_BREATHING_TIME = "OVER_ALL_BREATHING_TIME"

    private const val ACHIEVE_STRING = "ACHIEVE_STRING"

    private const val MAKE_DAILY_HABIT = "MAKE_DAILY_HABIT"

    private const val TODAY_TASK = "TODAY_TASK"
    private const val COMPLETED_TASK = "COMPLETED_TASK"
    private const val CHART_BAR_DATA = "CHART_BAR_DATA"

    private const val MUTE_UN_MUTE_MODE = "MUTE_UN_MUTE_MODE"

    private const val USER_INFO = "USER_INFO"

    private const val SONG_DATA = "SONG_DATA"

    private const val SUBSCRIBE_CANCEL_FIRST_TIME = "SUBSCRIBE_CANCEL_FIRST_TIME"

    /**
     * Every accessor comes through here, so all keys, fixed or passed in by the caller, share the
     * single file named "scanner" and must not clash.
     */
    private fun getPref(context: Context): SharedPreferences {
        return context.getSharedPreferences("scanner", Context.MODE_PRIVATE)
    }

    /**
     * Returns 2 until setTheme has stored a value.
     */
    fun getTheme(context: Context): Int {
        return getPref(context).getInt(DARK_LIGHT_MODE, 2)
    }

    fun setTheme(context: Context, status: Int) {
        // Inside this scope block the receiver is the Editor, so the inner apply() is the Editor's
        // own commit rather than another Kotlin scope call; every setter below relies on the same
        // pattern.
        getPref(context).edit().apply {
            putInt(DARK_LIGHT_MODE, status)
            apply()
        }
    }

    /**
     * getString gives a platform type that may be null, so the elvis turns a missing name into an
     * empty string and the return stays non-null.
     */
    fun getUserName(context: Context): String {
        return getPref(context).getString(USER_NAME, "") ?: ""
    }

    fun setUserName(context: Context, status: String) {
        getPref(context).edit().apply {
            putString(USER_NAME, status)
            apply()
        }
    }

    /**
     * Unlike the other string getters, this one returns null when no date has been stored, so
     * callers can tell "never set" apart from an empty value.
     */
    fun getLastShuffleDate(context: Context): String? {
        return getPref(context).getString(LAST_SHUFFLE_DATE, null)
    }

    fun setLastShuffleDate(context: Context, status: String) {
        getPref(context).edit().apply {
            putString(LAST_SHUFFLE_DATE, status)
            apply()
        }
    }

    fun getVibration(context: Context): Boolean {
        return getPref(context).getBoolean(VIBRATION_ON_OFF, false)
    }

    fun setVibration(context: Context, status: Boolean) {
        getPref(context).edit().apply {
            putBoolean(VIBRATION_ON_OFF, status)
            apply()
        }
    }

    fun getAlarm(context: Context): Boolean {
        return getPref(context).getBoolean(ALARM_ON_OFF, false)
    }

    fun setAlarm(context: Context, status: Boolean) {
        getPref(context).edit().apply {
            putBoolean(ALARM_ON_OFF, status)
            apply()
        }
    }

    fun getBackgroundSound(context: Context): Boolean {
        return getPref(context).getBoolean(BACKGROUND_SOUND, false)
    }

    fun setBackgroundSound(context: Context, status: Boolean) {
        getPref(context).edit().apply {
            putBoolean(BACKGROUND_SOUND, status)
            apply()
        }
    }

    fun getOneTimeEmotion(context: Context): Boolean {
        return getPref(context).getBoolean(ONE_TIME_EMOTION, false)
    }

    fun setOneTimeEmotion(context: Context, status: Boolean) {
        getPref(context).edit().apply {
            putBoolean(ONE_TIME_EMOTION, status)
            apply()
        }
    }

    /**
     * The caller's type string is used directly as the preferences key, so each distinct type
     * keeps its own Long; an unknown type reads as 0.
     */
    fun getBreathHold(context: Context, type: String): Long {
        return getPref(context).getLong(type, 0)
    }

    /**
     * The argument order is value first, then key, which is the reverse of setLastWeekStatus.
     */
    fun setBreathHold(context: Context, status: Long, type: String) {
        getPref(context).edit().apply {
            putLong(type, status)
            apply()
        }
    }

    fun isOnboardCompleted(context: Context): Boolean {
        return getPref(context).getBoolean(ONBOARD_COMPLETED, false)
    }

    fun setOnboardStatus(context: Context, isOnboardStatus: Boolean) {
        getPref(context).edit().apply {
            putBoolean(ONBOARD_COMPLETED, isOnboardStatus)
            apply()
        }
    }

    fun getCurrentStreakCount(context: Context): Int {
        return getPref(context).getInt(STREAK_COUNT, 0)
    }

    fun setCurrentStreakCount(context: Context, status: Int) {
        getPref(context).edit().apply {
            putInt(STREAK_COUNT, status)
            apply()
        }
    }

    fun getPracticedCount(context: Context): Int {
        return getPref(context).getInt(PRACTICED_COUNT, 0)
    }

    fun setPracticedCount(context: Context, status: Int) {
        getPref(context).edit().apply {
            putInt(PRACTICED_COUNT, status)
            apply()
        }
    }

    fun getSessionCount(context: Context): Int {
        return getPref(context).getInt(SESSION_COUNT, 0)
    }

    fun setSessionCount(context: Context, status: Int) {
        getPref(context).edit().apply {
            putInt(SESSION_COUNT, status)
            apply()
        }
    }

    /**
     * Like getBreathHold, this stores under a key the caller chooses, so per-day or per-week
     * entries live side by side with the fixed keys in the same file.
     */
    fun getLastWeekStatus(context: Context, key: String): Int {
        return getPref(context).getInt(key, 0)
    }

    fun setLastWeekStatus(context: Context, key: String, status: Int) {
        getPref(context).edit().apply {
            putInt(key, status)
            apply()
        }
    }

    /**
     * Minutes are kept as a Long, while the overall breathing time below is an Int; reading one
     * with the other's getter type would throw ClassCastException.
     */
    fun getMinutesCount(context: Context): Long {
        return getPref(context).getLong(MINUTES_COUNT, 0)
    }

    fun setMinutesCount(context: Context, status: Long) {
        getPref(context).edit().apply {
            putLong(MINUTES_COUNT, status)
            apply()
        }
    }

    fun getOverAllBreathingTime(context: Context): Int {
        return getPref(context).getInt(OVER_ALL_BREATHING_TIME, 0)
    }

    fun setOverAllBreathingTime(context: Context, status: Int) {
        getPref(context).edit().apply {
            putInt(OVER_ALL_BREATHING_TIME, status)
            apply()
        }
    }

    /**
     * Reads the string stored under MUTE_UN_MUTE_MODE, the same key setAchieveString writes, so a
     * value saved by the setter comes back here unchanged.
     */
    fun getAchieveString(context: Context): String {
        return getPref(context).getString(MUTE_UN_MUTE_MODE, "") ?: ""
    }

    fun setAchieveString(context: Context, status: String) {
        getPref(context).edit().apply {
            putString(MUTE_UN_MUTE_MODE, status)
            apply()
        }
    }

    fun getBreathingStyle(context: Context): String {
        return getPref(context).getString(BREATHING_STYLE, "") ?: ""
    }

    fun setBreathingStyle(context: Context, status: String) {
        getPref(context).edit().apply {
            putString(BREATHING_STYLE, status)
            apply()
        }
    }

    fun getBreathingDuration(context: Context): String {
        return getPref(context).getString(BREATHING_DURATION, "") ?: ""
    }

    fun setBreathingDuration(context: Context, status: String) {
        getPref(context).edit().apply {
            putString(BREATHING_DURATION, status)
            apply()
        }
    }

    /**
     * The whole list is serialized to one JSON string and replaces the previous value, so saving a
     * changed list means writing the full list back.
     */
    fun setDailyHabit(context: Context, configurationArrayList: ArrayList<DailyHabit>) {
        val json = Gson().toJson(configurationArrayList)
        getPref(context).edit().apply {
            putString(MAKE_DAILY_HABIT, json)
            apply()
        }
    }

    /**
     * With no saved JSON this returns a new empty ArrayList, so callers can add to it and pass it
     * to setDailyHabit without a null check.
     */
    fun getDailyHabit(context: Context): ArrayList<DailyHabit> {
        val json = getPref(context).getString(MAKE_DAILY_HABIT, null)
        return if (json != null) {
            // An anonymous TypeToken subclass captures the generic element type, which Gson cannot
            // learn from a plain ArrayList class at runtime because of type erasure; without it
            // the elements would not be built as DailyHabit objects.
            val type = object : TypeToken<ArrayList<DailyHabit>>() {}.type
            // Malformed JSON under this key makes Gson throw instead of returning the empty
            // default.
            Gson().fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    /**
     * Stores ChartBarData items under COMPLETED_TASK, a separate key from setChartBarData, so the
     * two lists of the same type never overwrite each other.
     */
    fun setCompletedTask(context: Context, configurationArrayList: ArrayList<ChartBarData>) {
        val json = Gson().toJson(configurationArrayList)
        getPref(context).edit().apply {
            putString(COMPLETED_TASK, json)
            apply()
        }
    }

    /**
     * Same decode path as getDailyHabit; an absent key gives a new empty list.
     */
    fun getCompletedTask(context: Context): ArrayList<ChartBarData> {
        val json = getPref(context).getString(COMPLETED_TASK, null)
        return if (json != null) {
            val type = object : TypeToken<ArrayList<ChartBarData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    /**
     * Writes the chart list as a single JSON string under CHART_BAR_DATA; each call replaces the
     * whole list.
     */
    fun setChartBarData(context: Context, configurationArrayList: ArrayList<ChartBarData>) {
        val json = Gson().toJson(configurationArrayList)
        getPref(context).edit().apply {
            putString(CHART_BAR_DATA, json)
            apply()
        }
    }

    /**
     * Reads back the list saved by setChartBarData, or an empty list if none was saved.
     */
    fun getChartBarData(context: Context): ArrayList<ChartBarData> {
        val json = getPref(context).getString(CHART_BAR_DATA, null)
        return if (json != null) {
            val type = object : TypeToken<ArrayList<ChartBarData>>() {}.type
            Gson().fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    /**
     * Saves the complete breathing list; getBreathingList returns it element for element as Gson
     * rebuilt it.
     */
    fun setBreathingList(context: Context, configurationArrayList: ArrayList<BreathingListModel>) {
        val json = Gson().toJson(configurationArrayList)
        getPref(context).edit().apply {
            putString(BREATHING_LIST, json)
            apply()
        }
    }

    fun getBreathingList(context: Context): ArrayList<BreathingListModel> {
        val json = getPref(context).getString(BREATHING_LIST, null)
        return if (json != null) {
            val type = object : TypeToken<ArrayList<BreathingListModel>>() {}.type
            Gson().fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    /**
     * Today's tasks are stored the same way as the other lists, as one JSON array under
     * TODAY_TASK.
     */
    fun setTodayTaskList(context: Context, configurationArrayList: ArrayList<HomeTaskModel>) {
        val json = Gson().toJson(configurationArrayList)
        getPref(context).edit().apply {
            putString(TODAY_TASK, json)
            apply()
        }
    }

    /**
     * Returns an empty list when no task list has been saved, for example on first launch.
     */
    fun getTodayTaskList(context: Context): ArrayList<HomeTaskModel> {
        val json = getPref(context).getString(TODAY_TASK, null)
        return if (json != null) {
            val type = object : TypeToken<ArrayList<HomeTaskModel>>() {}.type
            Gson().fromJson(json, type)
        } else {
            ArrayList()
        }
    }

    /**
     * A single object is stored as a JSON object rather than an array, so its reader uses
     * TypeToken<UserData> and not a list type.
     */
    fun setUserData(context: Context, userData: UserData) {
        val json = Gson().toJson(userData)
        getPref(context).edit().apply {
            putString(USER_INFO, json)
            apply()
        }
    }

    /**
     * Falls back to a UserData built with its no-argument constructor when nothing is stored, so
     * the result is never null when the key is absent.
     */
    fun getUserData(context: Context): UserData {
        val json = getPref(context).getString(USER_INFO, null)
        return if (json != null) {
            val type = object : TypeToken<UserData>() {}.type
            Gson().fromJson(json, type)
        } else {
            UserData()
        }
    }

    /**
     * Only the last song passed in is kept; each call overwrites SONG_DATA.
     */
    fun setSong(context: Context, song: Song) {
        val json = Gson().toJson(song)
        getPref(context).edit().apply {
            putString(SONG_DATA, json)
            apply()
        }
    }

    /**
     * Returns a default Song() when no song has been saved yet, and the Gson-decoded object
     * otherwise.
     */
    fun getSong(context: Context): Song {
        val json = getPref(context).getString(SONG_DATA, null)
        return if (json != null) {
            val type = object : TypeToken<Song>() {}.type
            Gson().fromJson(json, type)
        } else {
            Song()
        }
    }

    /**
     * Subscription state is a single Boolean, false until a caller first sets it.
     */
    fun setSubscribe(context: Context, subscribe: Boolean) {
        getPref(context).edit().apply {
            putBoolean(IS_SUBSCRIPTION, subscribe)
            apply()
        }
    }

    fun getSubscribe(context: Context): Boolean {
        return getPref(context).getBoolean(IS_SUBSCRIPTION, false)
    }

    /**
     * Kept under its own key, independent of IS_SUBSCRIPTION, so changing one flag leaves the
     * other as it was.
     */
    fun setSubscribeCancelFirstTime(context: Context, firstTime: Boolean) {
        getPref(context).edit().apply {
            putBoolean(SUBSCRIBE_CANCEL_FIRST_TIME, firstTime)
            apply()
        }
    }

    fun getSubscribeCancelFirstTime(context: Context): Boolean {
        return getPref(context).getBoolean(SUBSCRIBE_CANCEL_FIRST_TIME, false)
    }
}
