/*
 * Gson model for one delivery option; sub_label and schedule_data map to camelCase fields, and
 * other keys match by name.
 */
package com.fenrevik.customer.order.orderprocess.activity.models

import com.google.gson.annotations.SerializedName

data class DeliveryTypeData(
        var type: String = "",
        var label: String = "",
        @SerializedName("sub_label")
        var subLabel: String = "",
        var enabled: Boolean = false,
        @SerializedName("schedule_data")
        var scheduleDays: List<ScheduleDay> = emptyList()
)
