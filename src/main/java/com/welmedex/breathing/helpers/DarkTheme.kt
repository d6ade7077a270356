package com.welmedex.breathing.helpers

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

object DarkTheme {

    /**
     * Applies given theme.
     * If enabled is true apply dark theme, else apply light theme.
     */
    fun apply(enabled: Boolean = false) {
        val nightMode = if (enabled) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        // Sets the default night mode for the whole app, not for a single activity.
        AppCompatDelegate.setDefaultNightMode(nightMode)
    }

    /**
     * Returns whether the theme is dark or not.
     *
     * @param context the context whose configuration is checked
     */
    fun isEnabled(context: Context): Boolean {
        // Infix `and` binds tighter than `==`, so the night bits are masked before being compared.
        return context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }
}
