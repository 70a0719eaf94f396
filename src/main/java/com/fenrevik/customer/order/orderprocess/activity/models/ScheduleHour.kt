/*
 * One hour slot: a timestamp and its label, which has no default.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

data class ScheduleHour(
    var unix: Long = 0,
    var label: String
)
