package com.welmedex.breathing

import android.app.Activity
import android.content.Intent
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.MainActivity
import com.welmedex.breathing.managers.PrefManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Starts the app as the launcher does, lets the 2.5 s splash pass and returns the intent of the
 * screen it opens. The launch also stores what the app prepares there (breathing list, today tasks).
 */
fun launchApp(): Intent {
    val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    val main = Robolectric.buildActivity(MainActivity::class.java, launcher).setup().get()
    ShadowLooper.idleMainLooper(2500, TimeUnit.MILLISECONDS)
    return shadowOf(main).nextStartedActivity
}

/** The dashboard, opened from the launch once onboarding is done. */
fun openDashboard(): DashboardActivity {
    PrefManager.setOnboardStatus(RuntimeEnvironment.getApplication(), true)
    return open(launchApp())
}

/** Creates, starts and resumes the activity that the intent names, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> open(intent: Intent): T {
    val screen = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(screen, intent).setup().get()
}

/** The intent of the next screen this activity started, or null. */
fun Activity.nextScreen(): Intent? = shadowOf(this).nextStartedActivity
