/*
 * Bar chart for a seven-value series whose styling, weekday X axis and placeholder bars are set up
 * at construction. setEntries waits for layout if needed, ignores lists shorter than seven and
 * plots the first seven. It also rescales both Y axes to the next hundred above the largest value.
 * The left axis is hidden but kept at the same range as the labelled right axis.
 */
package com.fenrevik.customer.hugoPay.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import kotlin.math.ceil

class CustomBarChart(context: Context?, attrs: AttributeSet?) :
        BarChart(context, attrs) {

    /**
     * Styling runs before setEmptyState so the placeholder bars get the final look.
     */
    init {
        setStyle()
        setXAxisStyle()
        setEmptyState()
    }

    /**
     * Computes a shared Y ceiling from the tallest entry: 250 gives ceil(2.5)*100 = 300, exactly
     * 300 stays 300, and zero or below falls back to 100, as the all-zero placeholder does.
     */
    private fun calculateMaxValueEntries(entries: List<BarEntry>) {
        val maxBy = entries.maxByOrNull { barEntry -> barEntry.y }
        maxBy?.apply {
            val newEntryMaxValue =
                    if (maxBy.y > 0f)
                        maxBy.y.roundToNextHundred()
                    else 100f
            setAxisRightStyle(newEntryMaxValue)
            setAxisLeftStyle(newEntryMaxValue)
        }
    }

    /**
     * The hidden left axis still gets the same range, since the bar data set is plotted against it
     * by default; this keeps bar heights in line with the right-axis labels.
     */
    private fun setAxisLeftStyle(axisMaximumValue: Float) {
        axisLeft.apply {
            isEnabled = false
            axisMinimum = 0f
            axisMaximum = axisMaximumValue
        }
    }

    private fun setAxisRightStyle(axisMaximumValue: Float) {
        axisRight.apply {
            setDrawAxisLine(false)
            textColor = getAxisTextColor()
            textSize = getTextFloatSize()
            typeface = getAxisTypeface()

            axisMinimum = 0f
            axisMaximum = axisMaximumValue

            // Labels drop the fraction: 150.7 becomes "$150".
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?) =
                        "$" + value.toInt()
            }
            gridColor = context.getResourceColor(R.color.porcelain)
        }
    }

    private fun setEmptyState() {
        // Eight zero-height bars at x 0..7; setEntries keeps seven, so the chart shows seven flat
        // slots and a ceiling of 100.
        val emptyList =
                List(8) { index ->
                    BarEntry(index.toFloat(), 0f)
                }

        setEntries(emptyList)
    }

    private fun setStyle() {
        val chartWidth = resources.getSizeDimensionScale(R.dimen._18sdp)
        val horizontalOffset = resources.getSizeDimensionScale(R.dimen._3sdp)

        setFitBars(true)
        setPinchZoom(false)

        legend.isEnabled = false
        description.isEnabled = false

        setHighlightPerTapEnabled(false)
        setDoubleTapToZoomEnabled(false)
        // Left and right padding use horizontalOffset, top and bottom use chartWidth.
        setExtraOffsets(
            horizontalOffset, chartWidth, horizontalOffset,
            chartWidth
        )
    }

    private fun setXAxisStyle() {
        xAxis.apply {
            yOffset = resources.getSizeDimensionScale(R.dimen._13sdp)
            position = XAxis.XAxisPosition.BOTTOM

            setDrawGridLines(false)
            setDrawAxisLine(false)

            textColor = getAxisTextColor()
            textSize = getTextFloatSize()
            typeface = getAxisTypeface()

            labelCount = WeekLabels.WEEK_NAMES.size
            // Any language other than "en", compared case-insensitively, gets WEEK_NAMES_ES; the
            // formatter maps each bar's x index to the label at that position.
            valueFormatter = if(AppApplication.language.equals("en", ignoreCase = true))
                                IndexAxisValueFormatter(WeekLabels.WEEK_NAMES)
                             else IndexAxisValueFormatter(WeekLabels.WEEK_NAMES_ES)
        }
    }

    fun setEntries(entries: List<BarEntry>?) {
        // Before the first layout, or while a layout is pending, plotting moves to a layout
        // listener that removes itself on its first callback so later layouts do not replot.
        // Otherwise the data is applied at once. In both branches a null list or fewer than seven
        // entries leaves the chart as it was.
        if (!ViewCompat.isLaidOut(this) || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v?.removeOnLayoutChangeListener(this)

                    entries?.let {
                        // Draw only when there is enough information for the chart (at least 7 days)
                        if (entries.isNotEmpty() && entries.size >= 7) {
                            calculateMaxValueEntries(entries)

                            val entries =
                                entries.take(7)

                            val barDataSet = BarDataSet(entries, this@CustomBarChart.context.getString(R.string.consumption_dairy))
                            barDataSet.color =
                                this@CustomBarChart.context.getResourceColor(R.color.purple_dark)

                            barDataSet.setDrawValues(false)

                            val barData = BarData(barDataSet)
                            // With bars at x 0..6, a width of 0.3 fills 30% of each one-unit slot.
                            barData.barWidth = 0.3f
                            data = barData

                            // Bars grow from zero over 300 ms; notifyDataSetChanged then
                            // recomputes the chart's ranges for the new data.
                            animateY(300, Easing.Linear)
                            invalidate()

                            notifyDataSetChanged()
                        }
                    }
                }
            })
        } else {
            entries?.let {
                // Draw only when there is enough information for the chart (at least 7 days)
                if (entries.isNotEmpty() && entries.size >= 7) {
                    calculateMaxValueEntries(entries)

                    val entries =
                        entries.take(7)

                    val barDataSet = BarDataSet(entries, this@CustomBarChart.context.getString(R.string.consumption_dairy))
                    barDataSet.color =
                        this@CustomBarChart.context.getResourceColor(R.color.purple_dark)
                    barDataSet.setDrawValues(false)

                    val barData = BarData(barDataSet)
                    barData.barWidth = 0.3f
                    data = barData

                    animateY(300, Easing.Linear)
                    invalidate()

                    notifyDataSetChanged()
                }
            }
        }
    }

    private fun getAxisTextColor() = context.getResourceColor(R.color.hit_gray)

    private fun getAxisTypeface() = ResourcesCompat.getFont(context, R.font.gotham_book)

    private fun getTextFloatSize() =
        resources.getSizeDimensionScale(R.dimen._8sdp)

    /**
     * Rounds up to a multiple of 100, e.g. 101 becomes 200.
     */
    private fun Float.roundToNextHundred() = ceil(this / 100f) * 100f
}
