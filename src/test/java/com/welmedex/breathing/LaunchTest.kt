package com.welmedex.breathing

import android.content.Intent
import com.welmedex.breathing.activity.DashboardActivity
import com.welmedex.breathing.activity.MainActivity
import com.welmedex.breathing.activity.NameActivity
import com.welmedex.breathing.managers.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    private fun launchAndWaitSplash(): Intent? {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper(2400, TimeUnit.MILLISECONDS)
        assertNull(shadowOf(activity).nextStartedActivity)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        return shadowOf(activity).nextStartedActivity
    }

    @Test
    fun firstLaunchOpensNameAfterSplash() {
        assertEquals(NameActivity::class.java.name, launchAndWaitSplash()?.component?.className)
    }

    @Test
    fun completedOnboardingOpensDashboard() {
        PrefManager.setOnboardStatus(RuntimeEnvironment.getApplication(), true)
        assertEquals(DashboardActivity::class.java.name, launchAndWaitSplash()?.component?.className)
    }
}
