// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.data

/**
 * The data sets a chart draws, and the bar width in x units (0.5 fills half the gap between two
 * neighbouring x values). The stand-in has no touch handling, so highlighting is ignored.
 */
class BarData(vararg dataSets: BarDataSet) {
    val dataSets: List<BarDataSet> = dataSets.toList()
    var barWidth: Float = 0.85f

    fun setHighlightEnabled(enabled: Boolean) {}
}
