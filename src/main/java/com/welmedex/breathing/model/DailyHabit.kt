/*
 * Holds a breathing habit's schedule as nullable strings plus an optional Int duration, all
 * defaulting to null.
 */
package com.welmedex.breathing.model

import java.io.Serializable

data class DailyHabit(
    val breathingType: String? = null,
    val day: String? = null,
    val time: String? = null,
    val hour: String? = null,
    val min: String? = null,
    val am: String? = null,
    val habitDuration: Int? = null,
) : Serializable
