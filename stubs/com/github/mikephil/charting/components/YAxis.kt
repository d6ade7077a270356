// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.components

/**
 * A y axis. The bars are scaled to the larger of axisMaximum and the largest entry; the stand-in
 * draws no y labels.
 */
class YAxis : AxisBase() {
    var axisMinimum: Float = 0f
    var axisMaximum: Float = 0f
}
