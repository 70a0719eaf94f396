package com.fenrevik.customer.hugoPay.common

/**
 * Day labels of the weekly expense bar chart, Monday first (the week the expense screen shows
 * starts on Monday).
 */
object WeekLabels {
    val WEEK_NAMES = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
    val WEEK_NAMES_ES = arrayOf("Lun", "Mar", "Mié", "Jue", "Vie", "Sáb", "Dom")
}
