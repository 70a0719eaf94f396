/*
 * Carries a schedule-time check; annotations map snake_case JSON keys onto these properties,
 * defaulting to false or empty.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

import com.google.gson.annotations.SerializedName

data class ScheduleTimeState(
    @SerializedName("is_valid")
    var isValid: Boolean = false,
    @SerializedName("schedule_time")
    var scheduleTime: String = "",
    @SerializedName("start_schedule_time")
    var startScheduleTime: String = ""
)
