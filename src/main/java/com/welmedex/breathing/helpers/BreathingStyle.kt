/*
 * Two plain style constants, ZOOM_IN and SEEK_BAR, with no behavior attached.
 */
package com.welmedex.breathing.helpers

enum class BreathingStyle {
    ZOOM_IN,
    SEEK_BAR

}
