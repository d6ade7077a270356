// A small stand-in for MPAndroidChart, which no package registry here serves: it holds only the
// classes and members that this app calls.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData

/**
 * A plain bar chart: one rectangle per entry in its data set's color, scaled so that the tallest
 * bar (or the right axis maximum, when larger) fills the height, with the x axis label of each
 * entry under its bar. It has no touch handling, zoom or drag, so those settings are ignored.
 */
class BarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    val description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()

    var data: BarData = BarData()
        set(value) {
            field = value
            invalidate()
        }

    val barData: BarData
        get() = data

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    fun setFitBars(enabled: Boolean) {}

    fun setPinchZoom(enabled: Boolean) {}

    fun setDragEnabled(enabled: Boolean) {}

    fun setScaleEnabled(enabled: Boolean) {}

    /**
     * The chart may be set up off the main thread, so a redraw asked for there is posted to it.
     */
    override fun invalidate() {
        if (Looper.myLooper() == Looper.getMainLooper()) super.invalidate() else postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val entries = data.dataSets.flatMap { it.entries }
        if (entries.isEmpty()) return

        labelPaint.textSize = xAxis.textSize * resources.displayMetrics.density
        labelPaint.color = xAxis.textColor
        val showLabels = xAxis.isEnabled && xAxis.valueFormatter != null
        val labelHeight = if (showLabels) labelPaint.fontSpacing else 0f

        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val chartWidth = width - paddingRight - left
        val baseline = height - paddingBottom - labelHeight
        val chartHeight = baseline - top
        if (chartWidth <= 0f || chartHeight <= 0f) return

        val xMax = if (xAxis.mAxisMaximum > 0f) xAxis.mAxisMaximum else entries.maxOf { it.x } + 1f
        val yMax = maxOf(entries.maxOf { it.y }, axisRight.axisMaximum)
        val xScale = chartWidth / xMax
        val halfBar = data.barWidth * xScale / 2f

        for (set in data.dataSets) {
            val colors = set.colors.ifEmpty { listOf(Color.GRAY) }
            set.entries.forEachIndexed { index, entry ->
                val centerX = left + entry.x * xScale
                if (yMax > 0f && entry.y > 0f) {
                    barPaint.color = colors[index % colors.size]
                    val barTop = baseline - entry.y / yMax * chartHeight
                    canvas.drawRect(centerX - halfBar, barTop, centerX + halfBar, baseline, barPaint)
                }
                if (showLabels) {
                    val label = xAxis.valueFormatter?.getFormattedValue(entry.x) ?: ""
                    canvas.drawText(label, centerX, baseline + labelHeight - labelPaint.descent(), labelPaint)
                }
            }
        }
    }
}
