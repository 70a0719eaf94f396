// Stand-in for Applandeo's material-calendar-view OnDayClickListener (the library is not served).
package com.applandeo.materialcalendarview.listeners

import com.applandeo.materialcalendarview.EventDay

fun interface OnDayClickListener {
    fun onDayClick(eventDay: EventDay)
}
