/*
 * Runs a timed breath test screen: a count-up timer drives a clock label and highlights one of
 * three range panels, while a screen wake lock keeps the display on. onCreate reads the optional
 * BreathHoldModel extra, picks the panel icons from its enum, registers the timer callbacks and
 * wires the buttons. Each tick adds 1000 to breathTime. Leaving through the back press or the back
 * icon stores a nonzero breathTime in PrefManager, along with the enum or an empty string when no
 * model arrived. The start button's label doubles as the timer state, so onTimerFinish resets it
 * for the next run.
 */
package com.welmedex.breathing.activity

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.PowerManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityProfileBreatheAvtivityBinding
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.helpers.TIMER_SEC_FORMAT
import com.welmedex.breathing.helpers.TimerManager
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathHoldModel
import androidx.appcompat.app.AppCompatActivity

class ProfileBreatheActivity : AppCompatActivity() {

    private lateinit var binding: ActivityProfileBreatheAvtivityBinding
    private lateinit var timerManager: TimerManager
    private lateinit var wakeLock: PowerManager.WakeLock
    /**
     * Stays null when the intent has no BREATH_HOLD_KEY extra, so every read of it goes through a
     * safe call.
     */
    private var breathHold: BreathHoldModel? = null
    /**
     * Accumulated per tick and cleared when a new test starts; it is only saved when it is not
     * zero.
     */
    private var breathTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBreatheAvtivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar and action bar take the primary color that matches the current dark mode
        // setting.
        changeStatusBarColor(
            if (Utils.isDarkModeEnabled(this)) R.color.dark_primary
            else R.color.light_primary
        )
        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        wakeLock = powerManager.newWakeLock(
            PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                    PowerManager.ACQUIRE_CAUSES_WAKEUP,
            "BreathingSessionActivity::Wakelock"
        )
        // Acquired with no timeout. It is held until the back press, onPause or onDestroy releases
        // it; onResume takes it again.
        wakeLock.acquire()
        // The timer must exist before setOnTimerListeners and setupListeners use it, and
        // readBundle runs before setupView so the icons can see the model.
        timerManager = TimerManager()
        readBundle()
        setupView()
        setOnTimerListeners()
        setupListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        wakeLock.release()
        // A test that never ticked is not stored.
        if (breathTime != 0L) PrefManager.setBreathHold(
            this,
            breathTime,
            breathHold?.enum ?: ""
        )
    }

    override fun onPause() {
        super.onPause()
        if (wakeLock.isHeld) wakeLock.release()
    }

    override fun onResume() {
        super.onResume()
        if (!wakeLock.isHeld) wakeLock.acquire()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lock may already have been released in onBackPressed
        if (wakeLock.isHeld) wakeLock.release()
        // The running test stops with the screen, so it no longer updates its views.
        timerManager.countUpTimerCancel()
    }

    private fun readBundle() {
        if (intent.hasExtra(NavKey.BREATH_HOLD_KEY)) {
            breathHold =
                intent.getSerializableExtra(NavKey.BREATH_HOLD_KEY) as BreathHoldModel
        }
    }

    private fun setupView() {
        // Any enum other than BREATH_HOLD, including a missing model, shows the lungs icon, while
        // BREATH_HOLD shows the mouth icon; the same choice applies to all three panels.
        binding.av30STo60SIV.setImageResource(if (breathHold?.enum != "BREATH_HOLD") R.drawable.lungs_icon else R.drawable.mouth_icon)
        binding.op60STo90SIV.setImageResource(if (breathHold?.enum != "BREATH_HOLD") R.drawable.lungs_icon else R.drawable.mouth_icon)
        binding.et90SPlusIV.setImageResource(if (breathHold?.enum != "BREATH_HOLD") R.drawable.lungs_icon else R.drawable.mouth_icon)
    }

    private fun setOnTimerListeners() {
        timerManager.setOnListeners(object: TimerManager.TimerListener {
            override fun onTimerTick(timeLeftInMillis: Long) {
                // Adds a fixed 1000 per tick, whatever value is passed in.
                breathTime += 1000
                // Shows minutes and seconds once minuteFormat is nonzero, otherwise only seconds
                // through TIMER_SEC_FORMAT.
                binding.timerTV.text = if (Extension.minuteFormat(timeLeftInMillis) != 0L) Extension.minuteSecondFormat(
                    timeLeftInMillis
                ) else String.format(TIMER_SEC_FORMAT, Extension.secondFormat(timeLeftInMillis))
                // Example: minuteFormat 0 with secondFormat 45 highlights the first panel, 1 with
                // 10 the second, and 1 with 30 the third. Pairs that match no branch, such as 0
                // with 40 or less, 1 with exactly 20, or 2 with 10, leave the last highlight
                // unchanged.
                if (
                    Extension.secondFormat(timeLeftInMillis) > 40L &&
                    Extension.minuteFormat(timeLeftInMillis) == 0L
                ) currentRunningTime(binding.av30STo60SCL)
                else if (
                    Extension.minuteFormat(timeLeftInMillis) == 1L &&
                    Extension.secondFormat(timeLeftInMillis) < 20L
                ) currentRunningTime(binding.op60STo90SCL)
                else if (
                    Extension.minuteFormat(timeLeftInMillis) >= 1L &&
                    Extension.secondFormat(timeLeftInMillis) > 20L
                ) currentRunningTime(binding.et90SPlusCL)
            }

            override fun onTimerFinish() {
                // Resetting the label makes the next click start a fresh test instead of taking
                // the restart branch.
                binding.startTimerACB.text = getString(R.string.start_new_test)
            }

            override fun onTimerRestart() {
            }
        })
    }

    /**
     * Gives the passed panel select_item_bg and resets the others to profile_overview_bg, so at
     * most one panel is marked at a time.
     */
    fun currentRunningTime(selectedLayout: ConstraintLayout) {
        val layoutList = arrayListOf(
            binding.av30STo60SCL,
            binding.op60STo90SCL,
            binding.et90SPlusCL
        )
        for (layout in layoutList) {
            if (layout == selectedLayout) layout.setBackgroundResource(R.drawable.select_item_bg)
            else layout.setBackgroundResource(R.drawable.profile_overview_bg)
        }
    }

    private fun setupListeners() {
        binding.onBackPressIV.setOnClickListener {
            // Same save as onBackPressed; after finish, the wake lock is released by onPause and
            // onDestroy.
            if (breathTime != 0L) PrefManager.setBreathHold(
                this,
                breathTime,
                breathHold?.enum ?: ""
            )
            finish()
        }
        binding.startTimerACB.setOnClickListener {
            // The button label is the only record of whether a test is running.
            if (binding.startTimerACB.text == getString(R.string.restart_new_test)) {
                // The cancel branch leaves breathTime as it is, so a stopped run can still be
                // saved on exit.
                timerManager.countUpTimerCancel()
                binding.startTimerACB.text = getString(R.string.start_new_test)
                binding.timerTV.text = "00"
            } else {
                binding.startTimerACB.text = getString(R.string.restart_new_test)
                timerManager.startCountUpTimer(180)
                // Zeroes breathTime so the new run counts from nothing.
                breathTime = 0
            }
        }
    }

    private fun changeStatusBarColor(color: Int) {
        // The same resource id is resolved for both the status bar and the action bar background.
        window.statusBarColor = ContextCompat.getColor(applicationContext, color)
        supportActionBar?.setBackgroundDrawable(
            ColorDrawable(resources.getColor(color))
        )
    }
}
