/*
 * Chart view that styles itself when created and shows one data set of at most seven bars over
 * weekday labels. The init block runs the general style, then the x-axis style, then an empty
 * state of eight zero bars, all through the same setEntries path that callers use. setEntries
 * binds data at once when the view is laid out, and otherwise on the next layout through a
 * listener that removes itself. Each bind first sizes both y-axes through
 * calculateMaxValueEntries, then builds the purple data set, animates it and redraws.
 */
package com.fenrevik.customer.hugoPayFull.common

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
import com.fenrevik.customer.R
import kotlin.math.ceil

class CustomBarChart(context: Context?, attrs: AttributeSet?) :
    BarChart(
        context,
        attrs
    ) {

    init {
        setStyle()
        setXAxisStyle()
        setEmptyState()
    }

    /**
     * Consumption distribution function for a month
     *
     * @param value unified monthly data
     */
    fun setEntries(value: List<BarEntry>?) {
        // Before the first layout, or while a layout is pending, binding is deferred. Each
        // deferred call adds its own listener, so the init empty state and a later call can both
        // be waiting for the next layout pass.
        if (ViewCompat.isLaidOut(this).not() || isLayoutRequested) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // Removing the listener first makes it fire once per setEntries call instead
                    // of on every later layout change.
                    v.removeOnLayoutChangeListener((this))
                    // Null and lists of fewer than seven entries are ignored, which leaves
                    // whatever data the chart already shows. Longer lists are cut to their first
                    // seven, while the axis maximum is taken from every entry passed.
                    if (value != null && value.size >= 7) {
                        calculateMaxValueEntries(value)
                        val limitedEntries = value.take(7)

                        val dataSet =
                            BarDataSet(limitedEntries, context.getString(R.string.consumption_dairy)).apply {
                                color = context.getResourceColor(R.color.purple_dark)
                                setDrawValues(false)
                            }
                        val barData = BarData(dataSet).apply {
                            // Width is in x-axis units, so with entries one unit apart each bar
                            // takes 30% of its slot.
                            barWidth = 0.3f
                        }
                        this@CustomBarChart.data = barData
                        this@CustomBarChart.animateY(300, Easing.Linear)
                        this@CustomBarChart.invalidate()
                        this@CustomBarChart.notifyDataSetChanged()
                    }
                }

            })
        } else {
            // Same steps as the deferred branch, run at once because the view already has its
            // size.
            if (value != null && value.size >= 7) {
                calculateMaxValueEntries(value)
                val limitedEntries = value.take(7)
                val dataSet =
                    BarDataSet(limitedEntries, context.getString(R.string.consumption_dairy)).apply {
                        color = context.getResourceColor(R.color.purple_dark)
                        setDrawValues(false)
                    }
                val barData = BarData(dataSet).apply {
                    barWidth = 0.3f
                }
                this.data = barData
                this.animateY(300, Easing.Linear)
                this.invalidate()
                this.notifyDataSetChanged()
            }
        }
    }

    /**
     * Empty list initialization
     */
    private fun setEmptyState() {
        // Eight zero bars pass the seven-entry guard and seven are drawn. A maximum of 0 makes
        // both y-axes run from 0 to 100.
        val entries =
            List(8) { index -> BarEntry(index.toFloat(), 0f) }
        setEntries(entries)
    }

    /**
     * Generic styles for the chart object
     */
    private fun setStyle() {
        val extraOffsetBot =
            resources.getSizeDimensionScale(R.dimen._18sdp)
        val extraOffsetTop =
            resources.getSizeDimensionScale(R.dimen._3sdp)
        setFitBars(true)
        setPinchZoom(false)
        legend.isEnabled = false
        description.isEnabled = false
        isHighlightPerTapEnabled = false
        isDoubleTapToZoomEnabled = false
        // Arguments are left, top, right, bottom, so the _3sdp value pads the sides and the _18sdp
        // value pads the top and bottom.
        setExtraOffsets(
            extraOffsetTop, extraOffsetBot, extraOffsetTop, extraOffsetBot
        )
    }

    /**
     * Styles for x-axis of chart
     */
    private fun setXAxisStyle() {
        xAxis.apply {
            yOffset = resources.getSizeDimensionScale(R.dimen._13sdp)
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            textColor = getAxisTextColor()
            textSize = getTextFloatSize()
            typeface = getAxisTypeface()
            // IndexAxisValueFormatter maps x value 0 to the first K.WEEK_NAMES label, 1 to the
            // second and so on, so entries need x values counted from 0.
            labelCount = K.WEEK_NAMES.size
            valueFormatter = IndexAxisValueFormatter(K.WEEK_NAMES)
        }
    }

    /**
     * Styles for y-axis right of chart
     */
    private fun setAxisRightStyle(axisMaximumValue: Float) {
        axisRight.apply {
            setDrawAxisLine(false)
            textColor = getAxisTextColor()
            textSize = getTextFloatSize()
            typeface = getAxisTypeface()
            axisMinimum = 0f
            axisMaximum = axisMaximumValue
            // Labels drop the fraction, so 150.7 shows as $150.
            valueFormatter = object : ValueFormatter() {
                override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                    return "$" + value.toInt()
                }
            }
            gridColor = context.getResourceColor(R.color.porcelain)
        }
    }

    /**
     * Styles the y-axes based on the maximum value of the entries
     *
     * @param entries entries to calculate the max value
     */
    internal fun calculateMaxValueEntries(entries: List<BarEntry>) {
        // An empty list gives no maximum and leaves both axes as they were. A maximum of 250 gives
        // ceil(2.5) * 100 = 300, and a maximum of 0 or below gives 100.
        val maxEntry = entries.maxByOrNull { it.y }
        maxEntry?.y?.let {
            val sizeAxisRight = if (it > 0f) roundToNextHundred(it) else 100f
            setAxisRightStyle(sizeAxisRight)
            setAxisLeftStyle(sizeAxisRight)
        }
    }

    /**
     * Styles for y-axis left of chart
     */
    private fun setAxisLeftStyle(axisMaximumValue: Float) {
        axisLeft.apply {
            // This axis is hidden but gets the same range as the right axis because a bar data set
            // plots against the left axis by default. So this range sets the bar heights, while
            // the right axis shows matching labels.
            isEnabled = false
            axisMinimum = 0f
            axisMaximum = axisMaximumValue
        }
    }

    private fun getAxisTypeface() = ResourcesCompat.getFont(context, R.font.gotham_book)
    private fun getTextFloatSize() = resources.getSizeDimensionScale(R.dimen._8sdp)
    private fun getAxisTextColor() = context.getResourceColor(R.color.hit_gray)
    /**
     * Values that are already round stay put: 300 gives 300, while 301 gives 400.
     */
    private fun roundToNextHundred(value: Float): Float {
        return ceil(value / 100F) * 100F
    }
}
