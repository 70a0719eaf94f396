/*
 * Describes scheduling options read from JSON: whether scheduling is allowed, two display texts
 * and the list of offered days.
 */
package com.fenrevik.customer.partner.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay

/**
 * The SerializedName tags bind canSchedule to can_schedule_orders and scheduledDays to
 * schedule_times, because these property names differ from the JSON keys.
 */
data class ScheduleInfo(
    @SerializedName("can_schedule_orders")
    var canSchedule: Boolean = false,
    @SerializedName("schedule_text")
    var scheduleText: String = "",
    @SerializedName("interval_text")
    var intervalText: String = "",
    @SerializedName("schedule_times")
    var scheduledDays: List<ScheduleDay> = listOf()
)
