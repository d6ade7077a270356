/*
 * Hosts a breathing session screen and holds a screen-on wake lock while it is in the foreground.
 * On creation it reads intent extras into the breathing model, today's task, a day string and an
 * SOS mode, where SOS hides three header icons. On every resume it picks a display fragment from
 * the stored breathing style. It then hands that state to the fragment through an arguments
 * bundle. Because `readBundle` runs in `onCreate`, before the first `onResume`, the fragment
 * always receives the already-populated fields. SOS mode is carried to the fragment only through
 * the visibility of `infinityIV`.
 */
package com.welmedex.breathing.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welmedex.breathing.R
import com.welmedex.breathing.databinding.ActivityBreathingSessionBinding
import com.welmedex.breathing.fragment.BreathingSeekBarViewFragment
import com.welmedex.breathing.fragment.BreathingZoomViewFragment
import com.welmedex.breathing.helpers.NavKey
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.BreathingListModel
import com.welmedex.breathing.model.HomeTaskModel

class BreathingSessionActivity : AppCompatActivity() {

    private lateinit var binding: ActivityBreathingSessionBinding
    private lateinit var wakeLock: PowerManager.WakeLock
    /**
     * These defaults stay in place when the matching extras are absent, and are still serialized
     * into the fragment bundle.
     */
    private var breathing = BreathingListModel()
    private var todayTask = HomeTaskModel()
    private var todayDay : String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBreathingSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        // This lock keeps the screen on and wakes it when acquired. It has no timeout, so it stays
        // held until one of the release calls below runs; onPause releases it and onResume takes
        // it again.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK or
                PowerManager.ACQUIRE_CAUSES_WAKEUP, "BreathingSessionActivity::Wakelock")
        wakeLock.acquire()

        readBundle()
        setupListeners()
    }

    @Deprecated("Deprecated in Java", ReplaceWith("finish()"))
    override fun onBackPressed() {
        super.onBackPressed()
        wakeLock.release()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The lock may already have been released on back press
        if (wakeLock.isHeld) {
            wakeLock.release()
        }
    }

    override fun onPause() {
        super.onPause()
        // Releasing here lets the screen turn off while another screen, such as settings or info,
        // is in front.
        if (wakeLock.isHeld) wakeLock.release()
    }

    override fun onResume() {
        super.onResume()
        if (!wakeLock.isHeld) wakeLock.acquire()
        // This runs on each resume, so coming back from `SessionSettingActivity` with a changed
        // style swaps in the matching fragment as a new instance.
        setupView()
        binding.startACB.text = getString(R.string.start)
    }

    private fun readBundle() {
        if (intent.hasExtra(NavKey.TODAY_TASK_KEY)) {
            // Stays empty when the extra is missing or null.
            todayDay = intent.getStringExtra(NavKey.TODAY_TASK_KEY)?: ""
        }
        if (intent.hasExtra(NavKey.SOS_KEY)) {
            // If the SOS value is null, or no stored breathing entry has that type, the method
            // returns here and skips the breathing and home-task extras below.
            val sessionType = intent.getStringExtra(NavKey.SOS_KEY) ?: return
            breathing = PrefManager.getBreathingList(this).firstOrNull { it.breathingType == sessionType } ?: return
            // Hiding `infinityIV` is what `switchFragment` later reads as the SOS flag.
            binding.infinityIV.visibility = View.INVISIBLE
            binding.infoIV.visibility = View.INVISIBLE
            binding.settingIV.visibility = View.INVISIBLE
            binding.titleTV.text = getString(R.string.sos)
            binding.subTitleTV.text = breathing.subTitle?: ""
        }
        // When both SOS and breathing extras are present, this block runs afterwards and replaces
        // the model and title, while the header icons stay hidden.
        if (intent.hasExtra(NavKey.BREATHING_KEY)) {
            breathing = intent.getSerializableExtra(NavKey.BREATHING_KEY) as BreathingListModel
            binding.titleTV.text = breathing.title?: ""
            binding.subTitleTV.text = breathing.subTitle?: ""
        }
        if (intent.hasExtra(NavKey.HOME_TASK_MODEL)) {
            todayTask = intent.getSerializableExtra(NavKey.HOME_TASK_MODEL) as HomeTaskModel
        }
    }

    private fun setupView() {
        val style = PrefManager.getBreathingStyle(this)
        // Any stored value other than "SEEK_BAR", including "ZOOM_IN" or an unset style, gets the
        // zoom fragment.
        val fragment = if (style == "SEEK_BAR") BreathingSeekBarViewFragment()
        else if (style == "ZOOM_IN") BreathingZoomViewFragment()
        else BreathingZoomViewFragment()
        switchFragment(fragment)
    }

    private fun setupListeners() {
        binding.backIV.setOnClickListener { finish() }
        binding.infinityIV.setOnClickListener {
            val intent = Intent(this, MakeHabitActivity::class.java)
            intent.putExtra(NavKey.SESSION_DETAILS, breathing)
            startActivity(intent)
        }
        binding.infoIV.setOnClickListener {
            val intent = Intent(this, SessionInfoActivity::class.java)
            intent.putExtra(NavKey.SESSION_DETAILS, breathing)
            startActivity(intent)
        }
        binding.settingIV.setOnClickListener { startActivity(Intent(this,
            SessionSettingActivity::class.java)) }
    }

    private fun switchFragment(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putSerializable(NavKey.BREATHING_KEY, breathing)
        bundle.putSerializable(NavKey.HOME_TASK_MODEL, todayTask)
        // The key is added only for a non-empty day, so the fragment sees the key absent rather
        // than an empty string.
        if (todayDay.length > 0) {
            bundle.putString(NavKey.TODAY_TASK_KEY, todayDay)
        }
        // The flag is true exactly when `readBundle` hid the icon, for example with an SOS extra
        // whose type matched a stored entry.
        bundle.putBoolean(NavKey.SOS_KEY, binding.infinityIV.visibility != View.VISIBLE)
        fragment.arguments = bundle
        // `replace` removes whatever fragment is currently in the container, so repeated resumes
        // never stack fragments.
        supportFragmentManager.beginTransaction().replace(binding.breathingStyleFL.id, fragment)
            .commit()
    }
}
