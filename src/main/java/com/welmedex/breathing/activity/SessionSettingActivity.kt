/*
 * Builds the breathing session settings screen, where the theme, vibration, background sound,
 * sound track, session length and breathing style are chosen, and writes each choice to
 * PrefManager. onCreate inflates the binding, then runs setupView, setupAdapter and setupListeners
 * in that order. setupView seeds the stored defaults and marks the selected duration. setupAdapter
 * fills the style pager. setupListeners sets the switch states before it attaches their handlers.
 * Changing the theme switch opens a dialog that stores a night mode, applies it and closes the
 * screen, and the song title shown is read again from PrefManager whenever the song sheet is
 * dismissed.
 */
package com.welmedex.breathing.activity

import android.app.AlertDialog
import android.content.Context
import android.content.res.ColorStateList
import android.media.AudioManager
import android.os.Bundle
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.welmedex.breathing.R
import com.welmedex.breathing.adapter.SessionSettingVPAdapter
import com.welmedex.breathing.databinding.ActivitySessionSettingBinding
import com.welmedex.breathing.fragment.BreathingSeekBarViewFragment
import com.welmedex.breathing.fragment.BreathingZoomViewFragment
import com.welmedex.breathing.fragment.SongsBSF
import com.welmedex.breathing.helpers.BreathingStyle
import com.welmedex.breathing.helpers.Extension
import com.welmedex.breathing.helpers.Utils
import com.welmedex.breathing.managers.PrefManager
import com.welmedex.breathing.model.Song

import java.util.ArrayList

class SessionSettingActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySessionSettingBinding
    /**
     * One sheet instance lives as long as the activity and is shown again on each tap that finds
     * it closed.
     */
    private val songsBSD = SongsBSF()
    private lateinit var audioManager: AudioManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySessionSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        setupView()
        setupAdapter()
        setupListeners()
    }

    private fun setupView() {
        // This runs before setupListeners. On the first open, when no song is stored yet, vibration
        // is turned on and Harmony Waves chosen; later opens keep what the user picked.
        if (PrefManager.getSong(this).name == null) {
            PrefManager.setVibration(this, true)
            PrefManager.setSong(this,Song("Harmony Waves",R.raw.harmony_waves, false, false))
        }
        binding.audioTitleTV.text = PrefManager.getSong(this).name ?: "Harmony Waves"
        // The stored duration string picks the marker: "100" selects threeMinIV, "50" selects
        // twoMinIV, and any other value, "0" included, selects oneMinIV. setupDuration then writes
        // the matching string back, so an unknown stored value becomes "0".
        when (PrefManager.getBreathingDuration(this)){
            "100" -> setupDuration(binding.threeMinIV)
            "50" -> setupDuration(binding.twoMinIV)
            else -> setupDuration(binding.oneMinIV)
        }
    }

    private fun setupListeners() {
        // These states are set before any listener is attached, so loading them fires no handler.
        // If the order were reversed, the theme dialog would open as soon as the screen does. The
        // light switch is on whenever dark mode is off.
        binding.lightOnOffSC.isChecked = !Utils.isDarkModeEnabled(this)
        binding.vibrationOnOffSC.isChecked = PrefManager.getVibration(this)
        binding.soundOnOffSC.isChecked = PrefManager.getBackgroundSound(this)

        // By the time the dialog opens, the switch already shows its new state, and either answer
        // stores a mode and closes the screen.
        binding.lightOnOffSC.setOnCheckedChangeListener{ _, isChecked-> showAlert(isChecked) }

        binding.vibrationOnOffSC.setOnCheckedChangeListener { _, isChecked ->
            PrefManager.setVibration(this,isChecked)
        }
        // Guided mode is not available yet: reset the switch and inform the user
        binding.guidedOnOffSC.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Turning the switch back off calls this listener once more with false, which does
                // nothing.
                binding.guidedOnOffSC.isChecked = false
                showComingSoonAlert()
            }
        }
        binding.soundOnOffSC.setOnCheckedChangeListener { _, isChecked ->
            if (PrefManager.getSong(this).name.isNullOrEmpty()){
                binding.soundOnOffSC.isChecked = false
                Extension.showToast("Please Select Harmony",this)
            }else
                PrefManager.setBackgroundSound(this,isChecked)
        }
        binding.backIV.setOnClickListener {
            finish()
        }
        binding.oneMinIV.setOnClickListener {
            setupDuration(binding.oneMinIV)
        }
        binding.twoMinIV.setOnClickListener {
            setupDuration(binding.twoMinIV)
        }
        binding.threeMinIV.setOnClickListener {
            setupDuration(binding.threeMinIV)
        }
        binding.setSoundCL.setOnClickListener {
            // showNow adds the sheet at once, so a second quick tap finds it added.
            if (!songsBSD.isAdded) songsBSD.showNow(supportFragmentManager,songsBSD.tag)
        }
        songsBSD.setOnDismissListener(object : SongsBSF.OnDismissListener{
            override fun onDismiss() {
                // Uses the same fallback title as setupView, so a missing name never leaves the
                // label blank.
                binding.audioTitleTV.text = PrefManager.getSong(this@SessionSettingActivity).name ?: "Harmony Waves"
            }
        })
    }

    private fun showComingSoonAlert(){
        val builder = AlertDialog.Builder(this)
        builder.setTitle("")
        builder.setMessage("Update coming soon...")
        builder.setPositiveButton(
            "Ok") { _, _ ->
        }

        // The dialog can only be closed with Ok, whose handler adds nothing beyond closing it.
        builder.setCancelable(false)

        val dialog = builder.create()
        dialog.show()
    }

    fun showAlert(isChecked : Boolean) {
        // The switch is checked for light mode, so toDark is true when dark is being asked for.
        // Both answers store and apply a mode, then close this screen. Yes uses the switch's new
        // state and No uses the state it had before.
        val toDark = !isChecked
        val builder = androidx.appcompat.app.AlertDialog.Builder(this)
        builder.setTitle("Theme")
        builder.setMessage(if (toDark) "Want to change the app theme to dark?" else "Want to change the app theme to light?")
        builder.setPositiveButton("yes") { _, _ ->
            PrefManager.setTheme(this,if (isChecked) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.setDefaultNightMode(if (isChecked) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
            finish()
        }
        builder.setNegativeButton("No") { _, _ ->
            PrefManager.setTheme(this,if (toDark) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.setDefaultNightMode(if (toDark) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES)
            finish()
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun setupAdapter(){
        // The page order comes from vpFragments, so page 0 always shows the stored style.
        val adapter = SessionSettingVPAdapter(supportFragmentManager,vpFragments())
        binding.breathingStyleVP.adapter = adapter
        binding.dotsDI.attachTo(binding.breathingStyleVP)
        // Only page changes save a style here, and the first page needs no save because it already
        // matches the stored value.
        binding.breathingStyleVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // The pager's own pages decide: the fragment type shown at this position names
                // the style that is saved.
                when(adapter.getItem(position)){
                    is BreathingZoomViewFragment -> PrefManager.setBreathingStyle(this@SessionSettingActivity, BreathingStyle.ZOOM_IN.name)
                    is BreathingSeekBarViewFragment -> PrefManager.setBreathingStyle(this@SessionSettingActivity, BreathingStyle.SEEK_BAR.name)
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * The stored style goes first. Any value other than SEEK_BAR's name, an empty or missing one
     * included, puts the zoom view first. Both orders hold one fragment of each type, so
     * onPageSelected can map every page to a style.
     */
    private fun vpFragments(): ArrayList<Fragment> {
        val listFragments = arrayListOf<Fragment>()
        when(PrefManager.getBreathingStyle(this)){
            BreathingStyle.SEEK_BAR.name -> {
                listFragments.add(BreathingSeekBarViewFragment())
                listFragments.add(BreathingZoomViewFragment())
            }
            else -> {
                listFragments.add(BreathingZoomViewFragment())
                listFragments.add(BreathingSeekBarViewFragment())
            }
        }
        return listFragments
    }

    /**
     * Stores the duration string for the tapped marker and then redraws the track, so the two
     * connector views are white up to the selected marker and keep the hint color beyond it. For
     * example, twoMinIV stores "50", tints oneToTwoV white and leaves twoToThreeV in the hint
     * color. threeMinIV stores "100" and tints both white, while oneMinIV stores "0" and tints
     * neither.
     */
    private fun setupDuration(selectIV: ImageView) {
        when(selectIV){
            binding.oneMinIV -> PrefManager.setBreathingDuration(this, "0")
            binding.twoMinIV -> PrefManager.setBreathingDuration(this, "50")
            binding.threeMinIV -> PrefManager.setBreathingDuration(this, "100")
        }
        binding.oneToTwoV.backgroundTintList = ColorStateList.valueOf(resources.getColor(
            when(selectIV){
                binding.threeMinIV -> R.color.white
                binding.twoMinIV -> R.color.white
                else -> R.color.text_hint_dark_color
            }
        ))
        binding.twoToThreeV.backgroundTintList = ColorStateList.valueOf(resources.getColor(
            when(selectIV){
                binding.threeMinIV -> R.color.white
                else -> R.color.text_hint_dark_color
            }
        ))
        // Every marker is reset on each call, so the previously selected one shrinks back to
        // normal size while only the new one is enlarged.
        listOf(binding.oneMinIV,binding.twoMinIV,binding.threeMinIV).forEach {
            it.scaleX = if (it == selectIV) 2.0f else 1.0f // Scale factor (2x) when selected, or 1x when unselected
            it.scaleY = if (it == selectIV) 2.0f else 1.0f
        }
    }

}
