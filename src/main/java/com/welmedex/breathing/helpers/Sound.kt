/*
 * Two-valued sound setting, either muted or not muted.
 */
package com.welmedex.breathing.helpers

enum class Sound {
    MUTE, UN_MUTE
}
