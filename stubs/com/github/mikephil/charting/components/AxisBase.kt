// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/**
 * Settings both axes share. The stand-in draws no grid lines, so those settings are accepted and
 * ignored; the labels come from valueFormatter.
 */
abstract class AxisBase : ComponentBase() {
    var valueFormatter: IndexAxisValueFormatter? = null

    fun setDrawGridLines(enabled: Boolean) {}

    fun setCenterAxisLabels(enabled: Boolean) {}
}
