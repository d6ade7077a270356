// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.data

/**
 * One bar: its position on the x axis and its height.
 */
class BarEntry(val x: Float, val y: Float)
