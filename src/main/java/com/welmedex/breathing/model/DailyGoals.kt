/*
 * A serializable per-day record where only weekStatus can change and currentDate defaults to
 * false.
 */
package com.welmedex.breathing.model

import java.io.Serializable
import java.util.Date

data class DailyGoals(
    val day: String? = null,
    val date: Date? = null,
    val currentDate: Boolean = false,
    var weekStatus: Int? = null,
) : Serializable
