// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.data

import android.graphics.Color

/**
 * A labelled list of bars and their colors; the colors repeat when there are fewer than bars. The
 * stand-in draws neither icons nor values, so those settings are accepted and ignored.
 */
class BarDataSet(val entries: List<BarEntry>, val label: String) {
    val colors: MutableList<Int> = mutableListOf(Color.rgb(140, 234, 255))

    fun setColors(vararg colors: Int) {
        this.colors.clear()
        this.colors.addAll(colors.toList())
    }

    fun setDrawIcons(enabled: Boolean) {}

    fun setDrawValues(enabled: Boolean) {}
}
