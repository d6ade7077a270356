/*
 * Describes one home task by breathing type, drawable resource id, title and optional DailyHabit;
 * subTitle and isCompleted are mutable, isCompleted starting false.
 */
package com.welmedex.breathing.model

import androidx.annotation.DrawableRes
import java.io.Serializable

data class HomeTaskModel(
    val breathingType: String? = null,
    @DrawableRes val image: Int? = null,
    val title: String? = null,
    var subTitle: String? = null,
    val dailyHabit: DailyHabit? = null,
    var isCompleted: Boolean = false
) : Serializable
