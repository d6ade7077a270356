/*
 * Robolectric tests for the onboarding chain: name, then goal, then the onboarding activity's
 * steps (emotions, age, where heard, meditation), and finally the purchase screen. Small
 * extensions type into and tap views on each screen, and idle() runs the main looper so posted
 * fragment switches and animations settle. walkToMeditation chains the screens through the intents
 * each one starts, and walkOnboarding, which other test files call, extends it through the 12 s
 * meditation wait. The last test keeps the activity controller so it can drive the lifecycle
 * itself.
 */
package com.welmedex.breathing

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welmedex.breathing.activity.AchieveActivity
import com.welmedex.breathing.activity.InAppPurchaseActivity
import com.welmedex.breathing.activity.NameActivity
import com.welmedex.breathing.activity.OnboardActivity
import com.welmedex.breathing.managers.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

private val app get() = RuntimeEnvironment.getApplication()

/**
 * With the default of 0 ms, only tasks that are already due are run and the clock does not
 * advance.
 */
private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

/**
 * Sets the text directly and presses continue, so validation and trimming are left to the
 * activity.
 */
private fun NameActivity.enter(name: String) {
    findViewById<TextView>(R.id.nameTV).text = name
    findViewById<View>(R.id.continueACB).performClick()
}

/** Taps the view with this id on the onboarding screen and lets the fragment switch happen. */
private fun OnboardActivity.tap(id: Int) {
    findViewById<View>(id).performClick()
    idle()
}

/**
 * Idles before the lookup so the grid has laid out and bound its holders. The !! fails the test if
 * the position has not been bound.
 */
private fun OnboardActivity.emotion(index: Int): View {
    val grid = findViewById<RecyclerView>(R.id.emotionRV)
    idle()
    return grid.findViewHolderForAdapterPosition(index)!!.itemView
}

/**
 * Robolectric's shadow records the resource id a drawable was loaded from, which the tests compare
 * with the selected and unselected radio icons.
 */
private fun ImageView.resId() = shadowOf(drawable).createdFromResId

/** Walks the onboarding from the app's start with the first choices up to the meditation step. */
private fun walkToMeditation(): ActivityController<OnboardActivity> {
    val name = open<NameActivity>(launchApp())
    name.enter("Ann")
    val achieve = open<AchieveActivity>(name.nextScreen()!!)
    achieve.findViewById<View>(R.id.relieveACB).performClick()
    achieve.findViewById<View>(R.id.continueACB).performClick()
    // Built through a controller rather than open() so that callers can pause, stop and destroy
    // the activity.
    val screen = Robolectric.buildActivity(OnboardActivity::class.java, achieve.nextScreen()).setup()
    val onboard = screen.get()
    // Picks the first emotion, the kid age card and the family source. Each continue tap is
    // refused unless its step has a choice.
    onboard.emotion(0).performClick()
    onboard.tap(R.id.continueACB)
    onboard.tap(R.id.kidCL)
    onboard.tap(R.id.continueACB)
    onboard.tap(R.id.familyCL)
    onboard.tap(R.id.continueACB)
    return screen
}

/**
 * Walks the onboarding from the app's start with the first choices and returns the intent the
 * meditation step opens after its 12 s (the purchase screen).
 */
fun walkOnboarding(): Intent {
    val onboard = walkToMeditation().get()
    idle(12000)
    return onboard.nextScreen()!!
}

@RunWith(RobolectricTestRunner::class)
class OnboardingTest {

    @Test
    fun nameIsRequiredAndStoredTrimmed() {
        val screen = open<NameActivity>(launchApp())

        screen.enter("   ")
        assertEquals(app.getString(R.string.please_enter_your_name), ShadowToast.getTextOfLatestToast())
        assertNull(screen.nextScreen())

        screen.enter("  Ann Lee ")
        assertEquals("Ann Lee", PrefManager.getUserName(app))
        assertEquals(AchieveActivity::class.java.name, screen.nextScreen()?.component?.className)
    }

    @Test
    fun goalGreetsByFirstNameAndStoresThePickedGoal() {
        val name = open<NameActivity>(launchApp())
        name.enter("ann lee")
        val screen = open<AchieveActivity>(name.nextScreen()!!)
        assertEquals("${app.getString(R.string.hello)} Ann", screen.findViewById<TextView>(R.id.nameTV).text)

        screen.findViewById<View>(R.id.continueACB).performClick()
        assertEquals(app.getString(R.string.choose_what_you_want_to_achieve), ShadowToast.getTextOfLatestToast())
        assertNull(screen.nextScreen())

        // The last pick counts; HomeFragment compares the stored text with these strings.
        screen.findViewById<View>(R.id.relieveACB).performClick()
        screen.findViewById<View>(R.id.sleepACB).performClick()
        screen.findViewById<View>(R.id.continueACB).performClick()
        assertEquals(app.getString(R.string.sleep_better), PrefManager.getAchieveString(app))
        assertEquals(OnboardActivity::class.java.name, screen.nextScreen()?.component?.className)
    }

    @Test
    fun onboardingStepsRefuseEmptyChoicesThenOpenThePurchaseScreen() {
        val name = open<NameActivity>(launchApp())
        name.enter("Ann")
        val achieve = open<AchieveActivity>(name.nextScreen()!!)
        achieve.findViewById<View>(R.id.improveACB).performClick()
        achieve.findViewById<View>(R.id.continueACB).performClick()
        val screen = open<OnboardActivity>(achieve.nextScreen()!!)
        val bar = screen.findViewById<android.widget.ProgressBar>(R.id.onboardPB)
        val percent = screen.findViewById<TextView>(R.id.onboardTV)
        idle(1000)
        assertEquals(20, bar.progress)
        assertEquals("20%", percent.text)

        // Emotions: a tap selects, a second tap clears, so the step is refused again.
        screen.emotion(2).performClick()
        screen.emotion(2).performClick()
        screen.tap(R.id.continueACB)
        assertEquals(app.getString(R.string.choose_your_emotions), ShadowToast.getTextOfLatestToast())
        screen.emotion(2).performClick()
        screen.tap(R.id.continueACB)

        // Age: refused empty; one card at a time is marked.
        screen.tap(R.id.continueACB)
        assertEquals(app.getString(R.string.select_your_age), ShadowToast.getTextOfLatestToast())
        screen.tap(R.id.kidCL)
        screen.tap(R.id.adultsCL)
        assertEquals(R.drawable.un_select_radio_icon, screen.findViewById<ImageView>(R.id.kidIV).resId())
        assertEquals(R.drawable.select_radio_icon, screen.findViewById<ImageView>(R.id.adultsIV).resId())
        idle(1000)
        assertEquals(40, bar.progress)
        screen.tap(R.id.continueACB)

        // Where heard: refused empty.
        screen.tap(R.id.continueACB)
        assertEquals(app.getString(R.string.select_how_you_heard_about_paced_breathing), ShadowToast.getTextOfLatestToast())
        screen.tap(R.id.youtubeCL)
        assertEquals(R.drawable.select_radio_icon, screen.findViewById<ImageView>(R.id.youtubeIV).resId())
        idle(1000)
        assertEquals(60, bar.progress)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.almostTV).visibility)
        screen.tap(R.id.continueACB)

        // Meditation: the goal replaces "relax...", and after 12 s onboarding is done.
        val text = screen.findViewById<TextView>(R.id.meditationTV).text.toString()
        assertTrue(text, text.endsWith(app.getString(R.string.improve_focus)))
        val start = SystemClock.elapsedRealtime()
        // Polls in 100 ms steps until the purchase screen has been started, checking each time
        // that onboarding is not yet marked complete. peekNextStartedActivity leaves the intent in
        // place, so nextScreen can still read it afterwards.
        while (shadowOf(screen).peekNextStartedActivity()?.component?.className != InAppPurchaseActivity::class.java.name) {
            assertFalse(PrefManager.isOnboardCompleted(app))
            idle(100)
        }
        // The elapsed clock proves the purchase screen did not appear before the full 12 s wait.
        assertTrue(SystemClock.elapsedRealtime() - start >= 12000)
        assertTrue(PrefManager.isOnboardCompleted(app))
        assertEquals(InAppPurchaseActivity::class.java.name, screen.nextScreen()?.component?.className)
        idle(1000)
        assertEquals(100, bar.progress)
        assertEquals("100%", percent.text)
    }

    @Test
    fun backOnTheMeditationStepStopsItsTimer() {
        val screen = walkToMeditation()
        screen.get().onBackPressed()
        screen.pause().stop().destroy()
        idle(13000)
        assertFalse(PrefManager.isOnboardCompleted(app))
        assertNull(screen.get().nextScreen())
    }
}
