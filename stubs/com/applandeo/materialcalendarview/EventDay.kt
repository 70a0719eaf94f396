// Stand-in for Applandeo's material-calendar-view EventDay (the library is not served): the day
// that a CalendarView tap picked.
package com.applandeo.materialcalendarview

import java.util.Calendar

open class EventDay(val calendar: Calendar)
