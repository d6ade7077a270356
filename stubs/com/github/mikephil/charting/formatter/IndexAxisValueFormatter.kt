// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.formatter

/**
 * Labels a whole axis value by its index in values, e.g. 1 gives values[1]. Values that are not
 * whole or fall outside the list give "".
 */
class IndexAxisValueFormatter(values: Collection<String>) {
    private val values = values.toList()

    fun getFormattedValue(value: Float): String {
        val index = Math.round(value)
        return if (index.toFloat() == value) values.getOrNull(index) ?: "" else ""
    }
}
