package com.fenrevik.customer.architecture.presentation.utils.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** The experience calendar's days: which ones a schedule takes out of the offered range. */
class DateExtensionTest {

    @Test
    fun scheduledDaysMatchTheRangeDaysWhateverTheirHour() {
        val start = "2021-08-07T20:30:00".dateStartNew()
        val end = "2021-08-09 09:15".dateEndNew()
        val days = dateRange(start.time, end.time)

        assertEquals(3, days.size)
        assertEquals(7, Calendar.getInstance().apply { time = days.first() }.get(Calendar.DAY_OF_MONTH))
        // A schedule's day is found in the range, so the calendar leaves it enabled.
        assertTrue(days.remove(addDateNew("2021-08-08T18:00:00.000").time))
        assertEquals(listOf(start.time, end.time), days)
    }

    @Test
    fun theServerTextGivesTheDayAndTheHour() {
        assertEquals("07", "2021-08-07T20:30:00".dateDayNew())
        assertEquals("20:30", timeFormatNew("2021-08-07 20:30:00"))
    }
}
