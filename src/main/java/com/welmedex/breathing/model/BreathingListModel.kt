/*
 * A java.io-serializable record for one breathing list entry. Every field has a default, so a
 * no-argument instance is valid.
 */
package com.welmedex.breathing.model

import java.io.Serializable
import java.util.ArrayList

/**
 * Only day and isCompleted are var. Changing either after construction changes equals and
 * hashCode, because data-class equality covers every constructor field.
 */
data class BreathingListModel(
    val title: String? = null,
    val subTitle: String? = null,
    val image: Int? = null,
    val breathingType: String? = null,
    val description: String? = null,
    val descriptionImage: Int? = null,
    val imageDescription: String? = null,
    val descriptionImageTitle: String? = null,
    val subDescription: ArrayList<SubDescription>? = null,
    val scienceTitle: String? = null,
    val scienceDescription: String? = null,
    val isSubScribe: Boolean = false,
    var day: String? = null,
    var isCompleted: Boolean = false,
) : Serializable
