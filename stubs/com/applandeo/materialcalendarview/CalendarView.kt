// Stand-in for Applandeo's material-calendar-view CalendarView (com.applandeo:material-calendar-view
// is not served). It wraps the framework's android.widget.CalendarView: the minimum and maximum
// dates bound the month grid, a tap on a disabled day is ignored, any other tap reaches the
// OnDayClickListener as an EventDay.
package com.applandeo.materialcalendarview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.applandeo.materialcalendarview.listeners.OnDayClickListener
import java.util.Calendar

class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val grid = android.widget.CalendarView(context)
    private var disabledDays: List<Calendar> = emptyList()
    private var onDayClickListener: OnDayClickListener? = null

    init {
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        grid.setOnDateChangeListener { _, year, month, day ->
            val picked = Calendar.getInstance().apply { clear(); set(year, month, day) }
            if (disabledDays.none { sameDay(it, picked) }) onDayClickListener?.onDayClick(EventDay(picked))
        }
    }

    fun setMinimumDate(calendar: Calendar) {
        grid.minDate = calendar.timeInMillis
    }

    fun setMaximumDate(calendar: Calendar) {
        grid.maxDate = calendar.timeInMillis
    }

    fun setDisabledDays(days: List<Calendar>) {
        disabledDays = days
    }

    fun setOnDayClickListener(listener: OnDayClickListener) {
        onDayClickListener = listener
    }

    private fun sameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
