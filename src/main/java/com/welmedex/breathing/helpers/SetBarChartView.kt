/*
 * Configures an MPAndroidChart bar chart to show one data set of entries built by the caller, with
 * values, icons, legend, description, highlighting and pinch zoom turned off. The bar color and
 * the axis text color follow the current night mode, which isDarkModeEnabled reads from the
 * context's configuration. The bottom axis labels bars by index with day letters. The right axis
 * is fixed to the range 0 to 7 and labels its values with minute strings.
 */
package com.welmedex.breathing.helpers

import android.content.Context
import android.content.res.Configuration
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.welmedex.breathing.R

class SetBarChartView(val context: Context) {
    fun setUpBarChartView(
        breathChartBC: BarChart,
        yValue: ArrayList<BarEntry>
    ) {

        // IndexAxisValueFormatter labels each x value by its list index, so an entry at x=1 shows
        // "M" and one at x=0 shows "f".
        val xValue = arrayListOf("f",  "M", "T", "W", "T", "F", "S", "S")
        // On the right axis, value 0 is labelled "1m" and value 6 is labelled "7m".
        val yLabels = arrayListOf("1m", "2m", "3m", "4m", "5m", "6m", "7m")
        
        val barDataSet = BarDataSet(yValue, "Breathe")
        
        // Colors are resolved once per call, so a night-mode change only shows after this method
        // runs again.
        barDataSet.setColors(context.getColor(if (isDarkModeEnabled()) R.color.dark_purple else R.color.purple))
        barDataSet.setDrawIcons(false)
        barDataSet.setDrawValues(false)

        // below line is to add bar data set to our bar data.
        val data = BarData(barDataSet)

        // after adding data to our bar chart.
        breathChartBC.description.isEnabled = false
        breathChartBC.description.textSize = 16f
        breathChartBC.data = data
        // Width is in x units: 0.5 fills half the gap between neighbouring indices.
        breathChartBC.barData.barWidth = 0.5f
        breathChartBC.setFitBars(false)
        breathChartBC.setPinchZoom(false)
        breathChartBC.data.setHighlightEnabled(false)
        breathChartBC.invalidate()
        breathChartBC.legend.isEnabled = false

        val xAxis = breathChartBC.xAxis
        xAxis.textSize = 16f
        xAxis.textColor =
            context.getColor(if (isDarkModeEnabled()) R.color.white else R.color.black)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.valueFormatter = IndexAxisValueFormatter(xValue)
        xAxis.mAxisMaximum = 8f
        xAxis.setCenterAxisLabels(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false) // Hide the X-axis line
        xAxis.setAvoidFirstLastClipping(false)

        breathChartBC.setDragEnabled(false)
        breathChartBC.axisLeft.isEnabled = false
        breathChartBC.setScaleEnabled(true)

        val yAxisRight = breathChartBC.axisRight
        yAxisRight.valueFormatter = IndexAxisValueFormatter(yLabels)
        yAxisRight.setDrawGridLines(true)
        yAxisRight.setCenterAxisLabels(true)
        yAxisRight.textSize = 16f
        yAxisRight.textColor =
            context.getColor(if (isDarkModeEnabled()) R.color.white else R.color.black)
        yAxisRight.axisMinimum = 0f
        // The fixed 0..7 range matches the seven yLabels.
        yAxisRight.axisMaximum = 7f


        // below line is to set data
        // to our chart.
        breathChartBC.data = data

    }
    /**
     * Masking uiMode with UI_MODE_NIGHT_MASK keeps only the night bits, so other uiMode flags
     * never affect the result.
     */
    private fun isDarkModeEnabled(): Boolean {
        val nightModeFlags =
            context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

}
