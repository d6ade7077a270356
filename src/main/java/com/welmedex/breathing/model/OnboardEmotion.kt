/*
 * Holds an onboarding emotion's drawable and title; isSelect is mutable, starting false.
 */
package com.welmedex.breathing.model

import androidx.annotation.DrawableRes
import java.io.Serializable

data class OnboardEmotion(
    @DrawableRes val image: Int,
    val title: String,
    var isSelect: Boolean = false
) : Serializable
