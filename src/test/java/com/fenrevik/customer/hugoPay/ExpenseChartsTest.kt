/*
 * Checks two custom chart views directly, built on the application context with no attributes. The
 * bar chart keeps exactly seven entries and keeps its last full week when a shorter list arrives.
 * The pie chart greys every slice except the highlighted one, and a call without a highlight
 * brings the given colours back.
 */
package com.fenrevik.customer.hugoPay

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.fenrevik.customer.R
import com.fenrevik.customer.hugoPay.common.CustomBarChart
import com.fenrevik.customer.hugoPay.common.CustomPieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.highlight.Highlight
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ExpenseChartsTest {

    /**
     * A getter, so each test reads its own test's application.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    // Robolectric makes a new AppApplication, which starts Koin, for every test.
    @After
    fun stopApp() = stopKoin()

    @Test
    fun weeklyBarsShowTheFirstSevenDaysOnlyWhenAWholeWeekArrives() {
        val chart = CustomBarChart(context, null)
        // Eight entries with y values of 10 up to 80; only the first seven are kept, so the last
        // kept bar, index 6, is 70.
        chart.setEntries(List(8) { BarEntry(it.toFloat(), (it + 1) * 10f) })
        // A shorter list (fewer than seven days) leaves the week drawn before.
        chart.setEntries(List(5) { BarEntry(it.toFloat(), 1f) })
        val spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        chart.measure(spec, spec)
        // A measure and layout at 400 by 400 takes the chart through a layout pass, as on screen,
        // before its data is read.
        chart.layout(0, 0, 400, 400)

        val bars = chart.data.getDataSetByIndex(0)
        assertEquals(7, bars.entryCount)
        assertEquals(70f, bars.getEntryForIndex(6).y, 0f)
    }

    @Test
    fun selectingASliceGreysTheOthersAndClearingRestoresTheirColours() {
        val chart = CustomPieChart(context, null)
        chart.setColors(intArrayOf(Color.RED, Color.GREEN, Color.BLUE))
        chart.setEntries(listOf(PieEntry(5f, "food", "food"), PieEntry(3f, "fun", "fun"), PieEntry(2f, "home", "home")))
        val grey = ContextCompat.getColor(context, R.color.background_purple)

        // The highlight's x of 1 picks the second slice (fun, 3) of data set 0, so only its green
        // stays and the others take the grey.
        chart.setPieChartColor(0, Highlight(1f, 3f, 0))
        assertEquals(listOf(grey, Color.GREEN, grey), chart.data.getDataSetByIndex(0).colors)

        chart.setPieChartColor(0)
        assertEquals(listOf(Color.RED, Color.GREEN, Color.BLUE), chart.data.getDataSetByIndex(0).colors)
    }
}
