/*
 * Models one schedule day: a date, its label mapped from date_label, and hour slots.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

import com.google.gson.annotations.SerializedName

data class ScheduleDay(
    var date: Long = 0,
    @SerializedName("date_label")
    var dateLabel: String = "",
    var hours: List<ScheduleHour> = listOf()
)
