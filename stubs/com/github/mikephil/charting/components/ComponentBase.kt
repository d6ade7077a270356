// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.components

import android.graphics.Color

/**
 * What every chart part has: whether it is shown, and its text size (in dp) and color.
 */
abstract class ComponentBase {
    var isEnabled: Boolean = true
    var textSize: Float = 10f
    var textColor: Int = Color.BLACK
}
