/*
 * Donut chart that draws through CustomPieChartRenderer and takes its slice colours from its own
 * pieColors array. setColors must come before setEntries, which reads pieColors when it builds the
 * single data set. setPieChartColor then rewrites that data set's colour list to dim every slice
 * except a highlighted one.
 */
package com.fenrevik.customer.hugoPayFull.common

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import com.fenrevik.customer.R

class CustomPieChart(context: Context?, attrs: AttributeSet?) :
    PieChart(
        context,
        attrs
    ) {

    /**
     * Empty until setColors is called. getColor throws for an index outside this array, so every
     * slice needs a colour here.
     */
    private var pieColors: IntArray = IntArray(0)

    init {
        setCustomSettings()
    }

    private fun setCustomSettings() {
        val extraOffsets = resources.getSizeDimensionScale(R.dimen._9sdp)
        // Hole radius is a percentage of the chart radius, and the renderer uses the same value
        // for the ring thickness.
        holeRadius = 60f
        isDrawHoleEnabled = true
        legend.isEnabled = false
        setUsePercentValues(true)
        setDrawEntryLabels(false)
        isRotationEnabled = false
        setTransparentCircleRadius(0f)
        description.isEnabled = false
        setExtraOffsets(
            extraOffsets,
            extraOffsets,
            extraOffsets,
            extraOffsets
        )
    }

    /**
     * The base chart constructor calls init(), so the renderer is replaced before this class's
     * init block applies the settings.
     */
    public override fun init() {
        super.init()
        // Initialize the custom renderer
        mRenderer = CustomPieChartRenderer(this, mAnimator, mViewPortHandler)
    }

    /**
     * Resets the last highlighted value to null for this pie chart.
     */
    fun notifyNothingSelected() {
        setLastHighlighted(null)
        // notifies listener of the nothing-selected-event
        mSelectionListener.onNothingSelected()
        invalidate()
    }

    fun setColors(colors: IntArray) {
        pieColors = colors
    }
    /**
     * Distribution function for consumption categories graph in a month
     *
     * @param value unified monthly consumption
     */
    fun setEntries(value: List<PieEntry>?) {
        val dataSet =
            PieDataSet(value, context.getString(R.string.type_monthly_consumption)).apply {
                sliceSpace = 4.5f
                // A shift of zero keeps a selected slice in place instead of pushing it outward.
                selectionShift = 0f
                setDrawValues(false)
                setColors(pieColors.toList())
                isUsingSliceColorAsValueLineColor = true
            }
        this.data = PieData(dataSet)
    }

    /**
     * With a highlight at x = 2 on four slices, the colours become background, background,
     * pieColors[2], background. Without a highlight, every slice gets its pieColors colour back.
     * Nothing is redrawn here.
     */
    fun setPieChartColor(position: Int, highlight: Highlight? = null) {
        val colors = data.getDataSetByIndex(position).colors
        colors.forEachIndexed { index, _ ->
            highlight?.let {
                val highlightIndex = it.x.toInt()
                colors[highlightIndex] = getColor(highlightIndex)
                if (highlightIndex != index) {
                    colors[index] = context.getResourceColor(R.color.background_purple)
                }
            } ?: run {
                colors[index] = getColor(index)
            }
        }
    }

    fun getColor(index: Int): Int = pieColors[index]
}
