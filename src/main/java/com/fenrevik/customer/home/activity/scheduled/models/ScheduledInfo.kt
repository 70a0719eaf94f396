/*
 * Maps a schedule time read by Gson into its display text and an integer value.
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.google.gson.annotations.SerializedName

data class ScheduledInfo(
    @SerializedName("schedule_time_str")
    var scheduleTimeString: String = "",
    @SerializedName("schedule_time")
    var scheduleTime: Int = 0,
)
