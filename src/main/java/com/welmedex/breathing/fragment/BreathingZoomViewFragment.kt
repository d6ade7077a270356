/*
 * Runs one timed breathing session: it reads the chosen pattern and task from the fragment
 * arguments, plays an inhale-hold-exhale zoom animation with a countdown, and can loop a
 * background track. The host activity's start button switches between setupBreathStart and
 * setupBreathCancel according to its current label. TimerManager ticks update the shared counters
 * totalMillis and breathingDuration. When the timer finishes, the session is saved through
 * PrefManager, the matching task is marked done, and another activity is opened. On pause, the
 * player, animation and timer are all stopped.
 */
package com.welmedex.breathing.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import com.welmedex.breathing.R
import com.welmedex.breathing.activity.FeelingEmotionsActivity
import com.welmedex.breathing.activity.RepeatActivity
import com.welmedex.breathing.databinding.FragmentBreathingZoomViewBinding
import com.welmedex.breathing.helpers.AnimationManager
import com.welmedex.breathing.helpers.BreathingType
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.helpers.TimerManager
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.ChartBarData
import com.welmedex.breathing.model.HomeTaskModel

/**
 * The fragment's start button and countdown label are found in the host activity's layout, not in
 * this fragment's binding, so the host must be an Activity that holds both views.
 */
class BreathingZoomViewFragment : Fragment() {
    private lateinit var mContext: Context
    private lateinit var binding: FragmentBreathingZoomViewBinding

    private var breathing: BreathingListModel? = null
    private var todayTask: HomeTaskModel? = null
    private var mediaPlayer: MediaPlayer? = null
    private val timeManager = TimerManager()
    /**
     * Milliseconds counted up since the current start. It grows by 1000 on each tick and is reset
     * to 0 by cancel and by saveData.
     */
    private var totalMillis: Long = 0
    /**
     * Milliseconds left to show in the countdown label. It shrinks by 1000 on each tick and is
     * reset from the preference duration on cancel.
     */
    private var breathingDuration: Long = 0
    private var isSos: Boolean = false
    /**
     * An empty value means no daily-task context, which skips both the task update and the chart
     * entry.
     */
    private var todayDay: String = ""
    private var timeRemainderTV: TextView? = null
    private var timerStartACB: AppCompatButton? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBreathingZoomViewBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * setupView runs before readBundle, so the player and host views exist before any arguments
     * are read. setupListeners needs both of them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        readBundle()
        setupListeners()
    }

    /**
     * Casts the attached context to Activity and looks up its views, so it throws if the fragment
     * is hosted by a non-Activity context.
     */
    private fun setupView() {
        mediaPlayer = MediaPlayer.create(
            mContext,
            PrefManager.getSong(mContext).song ?: R.raw.harmony_waves
        )
        timerStartACB = (mContext as Activity).findViewById<View>(R.id.startACB) as? AppCompatButton
        timeRemainderTV = (mContext as Activity).findViewById<View>(R.id.breathTimerTV) as? TextView
    }

    override fun onPause() {
        super.onPause()
        // Release the MediaPlayer when the fragment is paused; the next start builds a new one.
        mediaPlayer?.release()
        mediaPlayer = null
        AnimationManager.stopZoomAnimation()
        timeManager.countUpTimerCancel()
    }

    /**
     * This runs after onViewCreated, so readBundle has already decided whether a breathing pattern
     * was passed.
     */
    override fun onResume() {
        super.onResume()
        // Without a pattern, the image gets a single zoom pass. With a pattern, the label is reset
        // to inhale, and the countdown and timer are cleared so a resumed screen waits for a fresh
        // start.
        if (breathing == null) {
            binding.animateIV.scaleX = 1f
            binding.animateIV.scaleY = 1f
            AnimationManager.zoomInZoomOutAnimOneTime(binding.animateIV, 4, 4)
            binding.animateIV.animate().start()
        } else {
            binding.nonAnimateTV.text = getString(R.string.inhale)
            timeRemainderTV?.text = ""
            AnimationManager.cancelSeekBarAnimation()
            timeManager.countUpTimerCancel()
        }
    }

    private fun readBundle() {
        breathingDuration =
            Extension.breathingDurationWithMillis(PrefManager.getBreathingDuration(mContext))
        // Each argument is optional, and a missing or wrongly typed entry becomes null, false or
        // an empty string.
        breathing = arguments?.getSerializable(NavKey.BREATHING_KEY) as? BreathingListModel
        todayTask = arguments?.getSerializable(NavKey.HOME_TASK_MODEL) as? HomeTaskModel
        isSos = arguments?.getBoolean(NavKey.SOS_KEY, false) ?: false
        todayDay = arguments?.getString(NavKey.TODAY_TASK_KEY) ?: ""

    }

    private fun setupListeners() {
        // These callbacks are the only place the counters advance, so the countdown text and saved
        // minutes depend on TimerManager calling onTimerTick once per second.
        timeManager.setOnListeners(object : TimerManager.TimerListener {
            override fun onTimerTick(timeLeftInMillis: Long) {
                // Each tick counts as one second. From 60000, three ticks leave breathingDuration
                // at 57000 and totalMillis at 3000.
                totalMillis += 1000
                breathingDuration -= 1000
                timeRemainderTV?.text = Extension.minuteSecondFormat(breathingDuration)
            }

            override fun onTimerFinish() {
                mediaPlayer?.release()
                mediaPlayer = null
                saveData()
                editTaskCompleted()
                // setupBreathCancel and this method clear the label. A finish arriving after the
                // label was cleared still saves, but opens no activity.
                if (binding.nonAnimateTV.text.toString().isNotEmpty()) {
                    // The one-time-emotion preference chooses the follow-up screen. The SOS flag
                    // is forwarded only when it was passed in.
                    val goTo = if (PrefManager.getOneTimeEmotion(mContext))
                        FeelingEmotionsActivity::class.java
                    else
                        RepeatActivity::class.java
                    val intent = Intent(mContext, goTo)
                    if (isSos) {
                        intent.putExtra(NavKey.SOS_KEY, NavKey.SOS_KEY)
                    }
                    (mContext as Activity).startActivity(intent)
                }
                // The label is cleared after navigating, so a second finish without a new start
                // will not open another screen.
                binding.animateIV.animate().cancel()
                binding.nonAnimateTV.text = ""
            }

            override fun onTimerRestart() {}

        })



        // Loops the track by restarting it. setupBreathStart gives each player it builds the same
        // listener.
        mediaPlayer?.setOnCompletionListener { player -> player.start() }
        // The button's label is the session state: the start text means idle. setupBreathStart
        // changes the label to the cancel text, and setupBreathCancel changes it back.
        timerStartACB?.setOnClickListener {
            if (timerStartACB?.text == getString(R.string.start)) {
                setupBreathStart()
            } else {
                setupBreathCancel()
            }
        }
    }


    /**
     * Updates the stored list for either today's tasks or all breathing entries, matched by
     * breathingType. Every item is written back, and only the matches are changed.
     */
    fun editTaskCompleted() {
        val updatedList = arrayListOf<BreathingListModel>()
        val updatedTodayTaskList = arrayListOf<HomeTaskModel>()
        if (todayTask != null && todayDay.isNotEmpty()) {
            // The list is chosen by the exact subtitle string: "Today Task" marks items in the
            // today list as "Completed", and any other subtitle stamps today's day and the
            // completed flag on the breathing list.
            if (todayTask?.subTitle == "Today Task") {
                PrefManager.getTodayTaskList(mContext).forEach {
                    if (it.breathingType == breathing?.breathingType) {
                        it.subTitle = "Completed"
                        updatedTodayTaskList.add(it)
                    } else {
                        updatedTodayTaskList.add(it)
                    }
                }
                PrefManager.setTodayTaskList(mContext, updatedTodayTaskList)
            } else {
                PrefManager.getBreathingList(mContext).forEach {
                    if (it.breathingType == breathing?.breathingType) {
                        it.day = Utils.todayDay()
                        it.isCompleted = true
                        updatedList.add(it)
                    } else
                        updatedList.add(it)
                }
                PrefManager.setBreathingList(mContext, updatedList)
            }
        }
    }

    /**
     * The scale is reset to 1 because cancel leaves the image at 2, and the animation then starts
     * from normal size.
     */
    private fun setupBreathStart() {
        binding.animateIV.scaleX = 1f
        binding.animateIV.scaleY = 1f
        startAnimation()
        startCountUpTimer()
        timeRemainderTV?.text = Extension.minuteSecondFormat(breathingDuration)
        timerStartACB?.text = getString(R.string.cancel)
        if (PrefManager.getBackgroundSound(mContext)) {
            // A new player is built from the currently chosen song unless one is playing; the old
            // one is released first.
            if (mediaPlayer?.isPlaying != true) {
                mediaPlayer?.release()
                mediaPlayer = MediaPlayer.create(
                    mContext,
                    PrefManager.getSong(mContext).song ?: R.raw.harmony_waves
                )
                mediaPlayer?.setOnCompletionListener { player -> player.start() }
                mediaPlayer?.start()
            }
        }
    }

    /**
     * Resets the image to twice its size, clears both labels, and restores the counters so the
     * next start begins from a full duration with nothing counted.
     */
    private fun setupBreathCancel() {
        timerStartACB?.text = getString(R.string.start)
        binding.animateIV.animate().cancel()
        binding.animateIV.scaleX = 2f
        binding.animateIV.scaleY = 2f
        binding.nonAnimateTV.text = ""
        timeRemainderTV?.text = ""
        AnimationManager.stopZoomAnimation()
        timeManager.countUpTimerCancel()
        breathingDuration =
            Extension.breathingDurationWithMillis(PrefManager.getBreathingDuration(mContext))
        totalMillis = 0
        // stop() leaves the player not playing, so the next setupBreathStart releases it and
        // builds a new one instead of reusing it.
        if (PrefManager.getBackgroundSound(mContext)) {
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.stop()
            }
        }
    }

    /**
     * A null or unknown breathing type becomes an empty string, so the three lookups fall back to
     * the RELAX timings.
     */
    private fun startAnimation() {
        AnimationManager.setAnimInhaleHoldExhale(
            mContext, binding.animateIV, binding.nonAnimateTV,
            inHaleValue(breathing?.breathingType ?: "").toLong(),
            holdValue(breathing?.breathingType ?: "").toLong(),
            exHaleValue(breathing?.breathingType ?: "").toLong(),
        )
        binding.animateIV.animate().start()
    }

    /**
     * Replaces the countdown value with the length actually used by the timer, overriding the
     * value read in readBundle.
     */
    private fun startCountUpTimer() {
        // A task's daily habit length, given in minutes, takes priority. Otherwise the preference
        // duration in seconds is used. The on-screen countdown starts from the same length.
        val duration = todayTask?.dailyHabit?.habitDuration?.let { Extension.minuteConvertSec(it) }
            ?: Extension.breathingDurationWithSecond(PrefManager.getBreathingDuration(mContext))
        breathingDuration = Extension.millisConvertSecond(duration)
        timeManager.startCountUpTimer(duration)
    }

    /**
     * Both stored totals add one extra second on top of totalMillis. For example, after three
     * ticks totalMillis is 3000, so 4000 is added to the minutes count and stored in a new chart
     * entry.
     */
    fun saveData() {
        PrefManager.setSessionCount(mContext, PrefManager.getSessionCount(mContext) + 1)
        PrefManager.setMinutesCount(
            mContext,
            PrefManager.getMinutesCount(mContext) + totalMillis + 1000
        )
        // A chart entry is added only if none exists for this breathing type on today's day. A
        // later session of the same type on the same day leaves the stored entry unchanged.
        if (todayDay.isNotEmpty()) {
            val existingEntry = PrefManager.getChartBarData(mContext)
                .firstOrNull { it.breathingType == breathing?.breathingType && it.day == Utils.todayDay() }

            if (existingEntry == null) {
                // Create a new ChartBarData instance and add it to the list
                val chartBarData = PrefManager.getChartBarData(mContext)
                chartBarData.add(
                    ChartBarData(
                        breathing?.breathingType,
                        Utils.todayDay(),
                        totalMillis + 1000,
                        Utils.getCurrentLocalDateAsString()
                    )
                )
                PrefManager.setChartBarData(mContext, chartBarData)
            }
        }
        // Cleared so a second finish or a later session does not count the same milliseconds
        // again.
        totalMillis = 0

    }

    /**
     * Looks up the inhale length by enum name. Any string that matches no listed name, including
     * an empty one, gets RELAX's value.
     */
    private fun inHaleValue(breathingType: String): Int {
        return when (breathingType) {
            BreathingType.RELAX.name -> {
                BreathingType.RELAX.inhale
            }

            BreathingType.CALM.name -> {
                BreathingType.CALM.inhale
            }

            BreathingType.ENERGIZE.name -> {
                BreathingType.ENERGIZE.inhale
            }

            BreathingType.STRENGTHEN.name -> {
                BreathingType.STRENGTHEN.inhale
            }

            BreathingType.BALANCE.name -> {
                BreathingType.BALANCE.inhale
            }

            BreathingType.FOCUS.name -> {
                BreathingType.FOCUS.inhale
            }

            BreathingType.PACED_BREATHING.name -> {
                BreathingType.PACED_BREATHING.inhale
            }

            else -> {
                BreathingType.RELAX.inhale
            }
        }
    }

    /**
     * Works the same way as inHaleValue, but returns the exhale length, with RELAX as the
     * fallback.
     */
    private fun exHaleValue(breathingType: String): Int {
        return when (breathingType) {
            BreathingType.RELAX.name -> {
                BreathingType.RELAX.exhale
            }

            BreathingType.CALM.name -> {
                BreathingType.CALM.exhale
            }

            BreathingType.ENERGIZE.name -> {
                BreathingType.ENERGIZE.exhale
            }

            BreathingType.STRENGTHEN.name -> {
                BreathingType.STRENGTHEN.exhale
            }

            BreathingType.BALANCE.name -> {
                BreathingType.BALANCE.exhale
            }

            BreathingType.FOCUS.name -> {
                BreathingType.FOCUS.exhale
            }

            BreathingType.PACED_BREATHING.name -> {
                BreathingType.PACED_BREATHING.exhale
            }

            else -> {
                BreathingType.RELAX.exhale
            }
        }
    }

    /**
     * Works the same way as inHaleValue, but returns the hold length, with RELAX as the fallback.
     */
    private fun holdValue(breathingType: String): Int {
        return when (breathingType) {
            BreathingType.RELAX.name -> {
                BreathingType.RELAX.hold
            }

            BreathingType.CALM.name -> {
                BreathingType.CALM.hold
            }

            BreathingType.ENERGIZE.name -> {
                BreathingType.ENERGIZE.hold
            }

            BreathingType.STRENGTHEN.name -> {
                BreathingType.STRENGTHEN.hold
            }

            BreathingType.BALANCE.name -> {
                BreathingType.BALANCE.hold
            }

            BreathingType.FOCUS.name -> {
                BreathingType.FOCUS.hold
            }

            BreathingType.PACED_BREATHING.name -> {
                BreathingType.PACED_BREATHING.hold
            }

            else -> {
                BreathingType.RELAX.hold
            }
        }
    }
}
