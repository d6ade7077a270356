/*
 * Robolectric tests for the session settings screen, reached from the breathe tab's settings icon.
 * Each choice is written to PrefManager as soon as it is made, and a freshly built settings
 * activity must read it back. The song sheet starts a MediaPlayer for the tapped song, and closing
 * the sheet ends that player. The light-theme switch asks before changing the app-wide night mode
 * and finishes the screen either way. The @After hook restores the default mode so other tests are
 * not affected.
 */
package com.welmedex.breathing

import android.content.DialogInterface
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welmedex.breathing.SessionFlow.clickRow
import com.welmedex.breathing.SessionFlow.rows
import com.welmedex.breathing.SessionFlow.tab
import com.welmedex.breathing.activity.SessionSettingActivity
import com.welmedex.breathing.fragment.BreatheFragment
import com.welmedex.breathing.fragment.SongsBSF
import com.welmedex.breathing.managers.PrefManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class SessionSettingTest {
    private val ctx = RuntimeEnvironment.getApplication()
    /**
     * Handed to SessionFlow.knowTheSongs before each test. The last entry is read as the player
     * the song sheet started.
     */
    private val players = arrayListOf<MediaPlayer>()

    @Before
    fun knowTheSongs() = SessionFlow.knowTheSongs(players)

    /**
     * setDefaultNightMode is process-wide, and the theme test changes it, so it is reset to follow
     * the system after every test.
     */
    @After
    fun followTheSystemAgain() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    private fun settingsFromTheBreatheTab(): SessionSettingActivity {
        val dashboard = openDashboard()
        dashboard.findViewById<BottomNavigationView>(R.id.homeBNV).selectedItemId = R.id.breatheTB
        dashboard.tab<BreatheFragment>().requireView().findViewById<View>(R.id.settingIV).performClick()
        return open(dashboard.nextScreen()!!)
    }

    private fun SessionSettingActivity.click(id: Int) = findViewById<View>(id).performClick()
    private fun SessionSettingActivity.switch(id: Int) = findViewById<SwitchCompat>(id)
    private fun SessionSettingActivity.title() = findViewById<TextView>(R.id.audioTitleTV).text.toString()

    @Test
    fun durationStyleAndSongAreStored() {
        val settings = settingsFromTheBreatheTab()
        val stored = listOf(R.id.oneMinIV, R.id.twoMinIV, R.id.threeMinIV).map {
            settings.click(it)
            PrefManager.getBreathingDuration(ctx)
        }
        assertEquals(listOf("0", "50", "100"), stored)
        val pager = settings.findViewById<ViewPager>(R.id.breathingStyleVP)
        pager.currentItem = 1
        assertEquals("SEEK_BAR", PrefManager.getBreathingStyle(ctx))
        pager.currentItem = 0
        assertEquals("ZOOM_IN", PrefManager.getBreathingStyle(ctx))

        settings.click(R.id.setSoundCL)
        ShadowLooper.idleMainLooper()
        val sheet = settings.supportFragmentManager.fragments.single { it is SongsBSF } as SongsBSF
        val songs = sheet.requireView().findViewById<RecyclerView>(R.id.songsRV)
        assertEquals(listOf("Autumn Break", "Bamboo Grooves", "Peaceful Rain", "Garden Whispers",
            "Harmony Waves", "Pebble Shoreline", "Summer Bliss"),
            songs.rows { it.findViewById<TextView>(R.id.songNameTV).text.toString() })
        // Row 2 is Peaceful Rain. Tapping it stores both the name and the raw resource, and starts
        // that resource playing.
        clickRow(sheet.requireView(), R.id.songsRV, 2, R.id.songCL)
        assertEquals("Peaceful Rain", PrefManager.getSong(ctx).name)
        assertEquals(R.raw.peaceful_rain, PrefManager.getSong(ctx).song)
        val player = shadowOf(players.last())
        assertEquals(R.raw.peaceful_rain, player.sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)
        ShadowLooper.idleMainLooper()
        // Read after an idle so the row has been rebound with the pause icon.
        val icon = songs.getChildAt(2).findViewById<ImageView>(R.id.playIconIV).drawable
        assertEquals(R.drawable.pause_icon, shadowOf(icon).createdFromResId)

        // Closing the sheet puts the picked song's title on the settings screen and takes the
        // player to END.
        sheet.requireView().findViewById<View>(R.id.cancelIV).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("Peaceful Rain", settings.title())
        assertEquals(ShadowMediaPlayer.State.END, player.state)
        settings.switch(R.id.soundOnOffSC).isChecked = true
        assertTrue(PrefManager.getBackgroundSound(ctx))

        // A new instance restores the stored choices: sound on, Peaceful Rain, and the three
        // minute icon at scale 2.
        val again = Robolectric.buildActivity(SessionSettingActivity::class.java).setup().get()
        assertTrue(again.switch(R.id.soundOnOffSC).isChecked)
        assertEquals("Peaceful Rain", again.title())
        assertEquals(2f, again.findViewById<View>(R.id.threeMinIV).scaleX)
    }

    @Test
    fun switchesStoreTheirFlagsAndAskWhatTheyMust() {
        val settings = settingsFromTheBreatheTab()
        assertEquals("Harmony Waves", settings.title())
        assertTrue(settings.switch(R.id.vibrationOnOffSC).isChecked)
        settings.click(R.id.vibrationOnOffSC)
        assertFalse(PrefManager.getVibration(ctx))

        settings.click(R.id.guidedOnOffSC)
        assertFalse(settings.switch(R.id.guidedOnOffSC).isChecked)
        assertEquals("Update coming soon...", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        settings.click(R.id.soundOnOffSC)
        assertTrue(PrefManager.getBackgroundSound(ctx))

        // The launch applies the stored mode, dark until one is chosen.
        assertFalse(settings.switch(R.id.lightOnOffSC).isChecked)
        settings.click(R.id.lightOnOffSC)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Want to change the app theme to light?",
            ask.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The negative answer keeps MODE_NIGHT_YES stored, yet the screen still finishes.
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PrefManager.getTheme(ctx))
        assertTrue(settings.isFinishing)

        val again = Robolectric.buildActivity(SessionSettingActivity::class.java).setup().get()
        assertFalse(again.switch(R.id.vibrationOnOffSC).isChecked)
        again.click(R.id.lightOnOffSC)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, PrefManager.getTheme(ctx))
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        assertTrue(again.isFinishing)
    }
}
