/*
 * Pairs a nullable time string with a nullable day string, serializable.
 */
package com.welmedex.breathing.model

import java.io.Serializable

data class Day(val time: String?, val day: String?) : Serializable
