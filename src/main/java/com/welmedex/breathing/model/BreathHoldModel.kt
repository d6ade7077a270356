/*
 * Immutable, java.io-serializable holder for one breath-hold entry, where every field is optional.
 */
package com.welmedex.breathing.model

import java.io.Serializable

data class BreathHoldModel(
    val image: Int? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val enum: String? = null,
    val sec: String? = null,
) : Serializable
