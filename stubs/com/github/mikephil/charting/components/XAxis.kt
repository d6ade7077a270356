// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.components

/**
 * The x axis. Its labels are drawn under the bars; the stand-in draws no axis line.
 */
class XAxis : AxisBase() {

    enum class XAxisPosition {
        BOTTOM
    }

    var position: XAxisPosition = XAxisPosition.BOTTOM

    /**
     * The right end of the x range; 0 means one past the largest x of the entries. A public field,
     * as in MPAndroidChart.
     */
    var mAxisMaximum: Float = 0f

    fun setDrawAxisLine(enabled: Boolean) {}

    fun setAvoidFirstLastClipping(enabled: Boolean) {}
}
