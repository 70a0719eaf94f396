/*
 * Donut chart drawn through CustomPieChartRenderer that shows percentage shares with no labels,
 * values or legend. setEntries copies pieColors into the data set, so setColors must come first.
 * setPieChartColor later rewrites the slice colours from that array.
 */
package com.fenrevik.customer.hugoPay.common

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.highlight.Highlight
import com.fenrevik.customer.R

class CustomPieChart(
        context: Context?,
        attrs: AttributeSet?
) : PieChart(context, attrs) {

    private var pieColors: IntArray = IntArray(0)

    init {
        setCustomSettings()
    }

    private fun setCustomSettings() {
        val offset = resources.getSizeDimensionScale(R.dimen._9sdp)

        holeRadius = 60f
        isDrawHoleEnabled = true
        legend.isEnabled = false
        setUsePercentValues(true)
        setDrawEntryLabels(false)

        isRotationEnabled = false
        setTransparentCircleRadius(0f)
        description.isEnabled = false

        setExtraOffsets(
                offset,
                offset,
                offset,
                offset
        )
    }

    /**
     * PieChart's constructor calls init(); the renderer made by super.init() is replaced right
     * away, so drawing goes through the custom renderer.
     */
    override fun init() {
        super.init()

        mRenderer = CustomPieChartRenderer(this, mAnimator, mViewPortHandler)
    }

    fun notifyNothingSelected() {
        setLastHighlighted(null)
        mSelectionListener.onNothingSelected()
        invalidate()
    }

    fun setColors(colors: IntArray) {
        this.pieColors = colors
    }

    fun setEntries(entries: List<PieEntry>?) {
        val pieDataSet = PieDataSet(entries, context.getString(R.string.type_monthly_consumption))
        pieDataSet.sliceSpace = 4.5f
        pieDataSet.selectionShift = 0f
        pieDataSet.setDrawValues(false)
        pieDataSet.colors = pieColors.toMutableList()
        pieDataSet.setUsingSliceColorAsValueLineColor(true)

        data = PieData(pieDataSet)
    }

    /**
     * With a highlight, slice highlight.x keeps its own colour and the rest turn
     * background_purple. For example, three slices with x = 1 give purple, pieColors[1], purple.
     * Without one, each slice is reset to pieColors at its index. pieColors must be at least as
     * long as the slice list.
     */
    fun setPieChartColor(position: Int, highlight: Highlight? = null) {
        data.getDataSetByIndex(position)
            .colors.forEachIndexed { index, i ->

                if (highlight != null) {
                    val highlightIndex = highlight.x.toInt()

                    data.getDataSetByIndex(position).colors[highlightIndex] =
                        getColor(highlightIndex)

                    if (highlightIndex != index) {
                        data.getDataSetByIndex(position).colors[index] =
                            context.getResourceColor(R.color.background_purple)
                    }
                } else {
                    data.getDataSetByIndex(position).colors[index] =
                        getColor(index)
                }
            }
    }

    /**
     * Throws if index is outside pieColors.
     */
    fun getColor(index: Int): Int {
        return pieColors[index]
    }
}
