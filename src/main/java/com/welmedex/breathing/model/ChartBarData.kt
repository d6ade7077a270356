/*
 * A serializable value for one chart bar, in which minutes is a nullable Long.
 */
package com.welmedex.breathing.model

import java.io.Serializable

data class ChartBarData(
    val breathingType: String? = null,
    val day: String? = null,
    val minutes: Long? = null,
    val date: String? = null,
) : Serializable
