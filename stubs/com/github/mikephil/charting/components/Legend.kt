// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.components

/**
 * The chart's legend; the stand-in draws none.
 */
class Legend : ComponentBase()
