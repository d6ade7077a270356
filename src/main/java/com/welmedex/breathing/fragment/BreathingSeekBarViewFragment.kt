/*
 * Runs one timed breathing session inside a host activity whose start button and time label it
 * finds by id. A click on that button either starts the session or cancels it. Starting begins the
 * seek bar animation with phase lengths taken from the breathing type, starts the TimerManager
 * countdown and may play a looping background sound. Each timer tick moves two shared counters,
 * totalMillis and breathingDuration. When the timer finishes, the session totals and task status
 * are written through PrefManager and the next activity opens. Pausing or cancelling resets the
 * counters and the player so that the next start begins fresh.
 */
package com.welmedex.breathing.fragment

import android.animation.ValueAnimator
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
import com.welmedex.breathing.databinding.FragmentBreathingSeekBarViewBinding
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
import java.util.ArrayList

class BreathingSeekBarViewFragment : Fragment() {
    private lateinit var binding: FragmentBreathingSeekBarViewBinding

    private lateinit var mContext: Context
    /**
     * Belongs to the host activity's layout, not this fragment's binding. It stays null if that id
     * is missing or is another view type, and then every ?. call on it does nothing.
     */
    private var timerStartACB: AppCompatButton? = null
    private var timeRemainderTV: TextView? = null
    private val timeManager = TimerManager()
    /**
     * Milliseconds counted up by timer ticks since the last start. It is reset to 0 on cancel and
     * at the end of saveData.
     */
    private var totalMillis = 0L
    private var isSos = false
    /**
     * Stays empty when the argument is absent, and then both editTaskCompleted and saveData skip
     * their stored-list updates.
     */
    private var todayDay = ""

    private var breathing: BreathingListModel? = null
    private var todayTask: HomeTaskModel? = null
    private var mediaPlayer: MediaPlayer? = null

    /**
     * Remaining milliseconds shown in the host label. setupView and cancel reset it from
     * preferences, and startCountUpTimer overwrites it from the actual timer length.
     */
    private var breathingDuration = 0L

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent; the returned root is
        // attached by the fragment machinery.
        binding = FragmentBreathingSeekBarViewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: the player must exist from setupView before setupListeners attaches
        // its completion listener.
        readBundle()
        setupView()
        setupListeners()
    }

    private fun readBundle() {
        // as? turns a missing or wrongly typed argument into null instead of throwing.
        breathing = arguments?.getSerializable(NavKey.BREATHING_KEY) as? BreathingListModel
        todayTask = arguments?.getSerializable(NavKey.HOME_TASK_MODEL) as? HomeTaskModel
        isSos = arguments?.getBoolean(NavKey.SOS_KEY, false) ?: false
        todayDay = arguments?.getString(NavKey.TODAY_TASK_KEY) ?: ""
    }

    override fun onPause() {
        super.onPause()
        // Pausing ends the sound, animation and timer, so a session does not keep running in the
        // background. The next start builds a new player.
        mediaPlayer?.release()
        mediaPlayer = null
        AnimationManager.cancelSeekBarAnimation()
        timeManager.countUpTimerCancel()
    }

    override fun onResume() {
        super.onResume()
        // With no breathing model, the ring only fills from 0 to 100 over one second as a display.
        // Otherwise the labels are reset and any animation or timer left from before the pause is
        // stopped.
        if (breathing == null) {
            val animator = ValueAnimator.ofInt(0, 100).apply {
                duration = 1000
                addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue as Int
                    binding.roundSeekBar.progress = animatedValue.toFloat()
                }
            }
            animator.start()

        } else {
            binding.setTimeTV.text = getString(R.string.inhale)
            timeRemainderTV?.text = ""
            AnimationManager.cancelSeekBarAnimation()
            timeManager.countUpTimerCancel()
        }
    }

    private fun setupView() {
        val selectedSong = PrefManager.getSong(mContext)
        // A null song resource in the saved choice falls back to the bundled autumn_break track.
        mediaPlayer = MediaPlayer.create(mContext, selectedSong.song ?: R.raw.autumn_break)
        breathingDuration = Extension.breathingDurationWithMillis(PrefManager.getBreathingDuration(mContext))
        // The fragment must be hosted by an Activity, because the cast throws otherwise.
        timerStartACB = (mContext as Activity).findViewById<View>(R.id.startACB) as? AppCompatButton
        timeRemainderTV = (mContext as Activity).findViewById<View>(R.id.breathTimerTV) as? TextView
        // Disabled so the user cannot drag the ring; only the animation moves it.
        binding.roundSeekBar.isEnabled = false
        binding.roundSeekBar.circleColor = mContext.getColor(if(Utils.isDarkModeEnabled(mContext)) R.color.dark_sec_primary else R.color.light_sec_primary)
        binding.roundSeekBar.circleProgressColor = mContext.getColor(if(Utils.isDarkModeEnabled(mContext)) R.color.dark_purple else R.color.white)
    }

    private fun setupListeners() {
        timeManager.setOnListeners(object : TimerManager.TimerListener {
            override fun onTimerTick(timeLeftInMillis: Long) {
                // totalMillis and breathingDuration are both in milliseconds, and each tick moves
                // them by 1000 in opposite directions. After 90 ticks from a 120000 ms setting,
                // totalMillis is 90000 and the label shows the remaining 30000 ms.
                totalMillis += 1000
                breathingDuration -= 1000
                timeRemainderTV?.text = Extension.minuteSecondFormat(breathingDuration)
            }

            // saveData has to run before the ring is reset, since it reads totalMillis and then
            // sets it to 0. The next screen is FeelingEmotionsActivity when the one-time emotion
            // flag is set, otherwise RepeatActivity.
            override fun onTimerFinish() {
                mediaPlayer?.release()
                mediaPlayer = null
                saveData()
                editTaskCompleted()

                binding.roundSeekBar.progress = 0f
                binding.setTimeTV.text = ""

                val intent = Intent(
                    mContext, if (PrefManager.getOneTimeEmotion(mContext)) {
                        FeelingEmotionsActivity::class.java
                    } else RepeatActivity::class.java
                )
                if (isSos) {
                    // Only SOS sessions pass this extra on, and its value is the key string
                    // itself.
                    intent.putExtra(NavKey.SOS_KEY, NavKey.SOS_KEY)
                }
                startActivity(intent)
            }

            override fun onTimerRestart() {

            }

        })

        // add listener for the media player
        mediaPlayer?.setOnCompletionListener {
            it.start()
        }

        /* Buttons Listener */
        timerStartACB?.setOnClickListener {
            // The button label doubles as the session state: the start text means idle, and any
            // other text means running.
            if (timerStartACB?.text == getString(R.string.start)) {
                setupBreathStart()
            } else {
               setupBreathCancel()
            }
        }

    }

    fun editTaskCompleted() {
        // Nothing is stored unless both a task and a day were passed in.
        if (todayTask != null && todayDay.isNotEmpty()) {
            // The subtitle picks which stored list is updated. For example, in a saved today list
            // of three items where one has type CALM and this session is CALM, that item becomes
            // Completed and all three are written back in their original order. Every item of the
            // matching type is changed, not just the first.
            if (todayTask?.subTitle == "Today Task") {
                val array: ArrayList<HomeTaskModel> = arrayListOf()
                val list = PrefManager.getTodayTaskList(mContext)
                list.forEach { item ->
                    if (item.breathingType == breathing?.breathingType) {
                        item.subTitle = "Completed"
                        array.add(item)
                    } else {
                        array.add(item)
                    }
                }
                PrefManager.setTodayTaskList(mContext, array)
            } else {
                // In the general breathing list, matching items are stamped with today's day and
                // flagged as completed.
                val array:ArrayList<BreathingListModel> = arrayListOf()
                val list = PrefManager.getBreathingList(mContext)
                list.forEach { item->
                    if (item.breathingType == breathing?.breathingType){
                        item.day = Utils.todayDay()
                        item.isCompleted = true
                        array.add(item)
                    } else {
                        array.add(item)
                    }
                }
                PrefManager.setBreathingList(mContext,array)
            }
        }

    }

    private fun setupBreathStart() {
        startAnimation()
        // startCountUpTimer sets breathingDuration to the timer length, so the next line shows the
        // full countdown before the first tick.
        startCountUpTimer()
        timeRemainderTV?.text = Extension.minuteSecondFormat(breathingDuration)
        timerStartACB?.text = getString(R.string.cancel)

        // When the background sound setting is off, no sound plays. When it is on and the player
        // is already playing, it is left running.
        if (PrefManager.getBackgroundSound(mContext)) {
            if (mediaPlayer?.isPlaying != true) {
                val selectedSong = PrefManager.getSong(mContext)
                // A new player is created rather than restarting the old one, since a player
                // stopped by cancel would need prepare before start. The old one is released, and
                // the new one loops like the first.
                mediaPlayer?.release()
                mediaPlayer =
                    MediaPlayer.create(mContext, selectedSong.song ?: R.raw.autumn_break)
                mediaPlayer?.setOnCompletionListener { it.start() }
                mediaPlayer?.start()
            }
        }
    }

    private fun setupBreathCancel() {
        // timer cancel and start button text start
        timerStartACB?.text = getString(R.string.start)
        binding.roundSeekBar.progress = 0f
        binding.setTimeTV.text = ""
        timeRemainderTV?.text = ""

        AnimationManager.cancelSeekBarAnimation()
        timeManager.countUpTimerCancel()
    // Restoring both counters here means a later finish cannot add time from the cancelled run.
    breathingDuration =
            Extension.breathingDurationWithMillis(PrefManager.getBreathingDuration(mContext))
        totalMillis = 0

        if (PrefManager.getBackgroundSound(mContext)) {
            // The player is only stopped here. The next start releases it and creates a new one,
            // because a stopped player cannot simply be started again.
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer?.stop()
            }
        }
    }

    private fun startAnimation() {
        // A missing or unknown breathing type gives the empty string, which falls through to the
        // RELAX phase lengths.
        AnimationManager.seekbarAnimation(
            mContext,
            binding.roundSeekBar,
            binding.setTimeTV,
            inHaleValue(breathing?.breathingType ?: "").toLong(),
            holdValue(breathing?.breathingType ?: "").toLong(),
            exHaleValue(breathing?.breathingType ?: "").toLong()
        )
    }

    fun saveData() {
        val sessionCount = PrefManager.getSessionCount(mContext)
        // Each finished session adds exactly one to the stored count, whatever its length.
        PrefManager.setSessionCount(mContext, (sessionCount + 1))
        val minutesCount = PrefManager.getMinutesCount(mContext)
        // This adds 1000 ms on top of the counted ticks. After 60 ticks, totalMillis is 60000 and
        // the stored total grows by 61000.
        PrefManager.setMinutesCount(mContext, minutesCount + totalMillis + 1000)

        if (todayDay.isNotEmpty()) {
            val list: ArrayList<ChartBarData> = PrefManager.getChartBarData(mContext)
            // Only the first session of a given type on a given day creates a chart entry. A
            // second CALM session on the same day finds the existing entry and changes nothing, so
            // that entry keeps the first session's time.
            val chartItem = list.find { it.breathingType == breathing?.breathingType && it.day == Utils.todayDay() }
            if (chartItem == null) {
                list.add(
                    ChartBarData(
                        breathing?.breathingType,
                        Utils.todayDay(),
                        totalMillis + 1000,
                        Utils.getCurrentLocalDateAsString()
                    )
                )
                PrefManager.setChartBarData(mContext, list)
            }

        }
        totalMillis = 0
    }

    private fun startCountUpTimer() {
        // A habit duration from today's task wins over the preference.
        val habitDuration = todayTask?.dailyHabit?.habitDuration
        // habit duration of today's task if set, otherwise the configured breathing duration
        val time = habitDuration?.let { Extension.minuteConvertSec(it) }
            ?: Extension.breathingDurationWithSecond(PrefManager.getBreathingDuration(mContext))
        // The countdown shown on screen starts from the same length.
        breathingDuration = Extension.millisConvertSecond(time)
        // The timer gets the same length that the label starts from, so the two stay in step tick
        // by tick.
        timeManager.startCountUpTimer(time)
    }


    /**
     * All three lookups share the same type strings. A new type must be added to each of them, or
     * it silently gets RELAX timing.
     */
    private fun inHaleValue(breathingType: String): Int {
        return when (breathingType) {
            "ENERGIZE" -> BreathingType.ENERGIZE.inhale
            "STRENGTHEN" -> BreathingType.STRENGTHEN.inhale
            "CALM" -> BreathingType.CALM.inhale
            "FOCUS" -> BreathingType.FOCUS.inhale
            "RELAX" -> BreathingType.RELAX.inhale
            "BALANCE" -> BreathingType.BALANCE.inhale
            "PACED_BREATHING" -> BreathingType.PACED_BREATHING.inhale
            else -> BreathingType.RELAX.inhale
        }
    }

    private fun exHaleValue(breathingType: String): Int {
        return when (breathingType) {
            "ENERGIZE" -> BreathingType.ENERGIZE.exhale
            "STRENGTHEN" -> BreathingType.STRENGTHEN.exhale
            "CALM" -> BreathingType.CALM.exhale
            "FOCUS" -> BreathingType.FOCUS.exhale
            "RELAX" -> BreathingType.RELAX.exhale
            "BALANCE" -> BreathingType.BALANCE.exhale
            "PACED_BREATHING" -> BreathingType.PACED_BREATHING.exhale
            else -> BreathingType.RELAX.exhale
        }
    }

    private fun holdValue(breathingType: String): Int {
        return when (breathingType) {
            "ENERGIZE" -> BreathingType.ENERGIZE.hold
            "STRENGTHEN" -> BreathingType.STRENGTHEN.hold
            "CALM" -> BreathingType.CALM.hold
            "FOCUS" -> BreathingType.FOCUS.hold
            "RELAX" -> BreathingType.RELAX.hold
            "BALANCE" -> BreathingType.BALANCE.hold
            "PACED_BREATHING" -> BreathingType.PACED_BREATHING.hold
            else -> BreathingType.RELAX.hold
        }

    }


}
