/*
 * Describes one delivery option offered to the customer, read from JSON by Gson and exposed as a
 * Model through the id that interface requires.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.order.orderprocess.activity.models.ScheduleDay

/**
 * Every parameter has a default, so a no-argument constructor exists on the JVM. enabled and
 * selected start false, scheduleTime 0 and scheduleData empty. The snake_case JSON keys map to
 * camelCase properties via SerializedName.
 */
data class TypeDeliveryModel(override val id: String = "",
                             @SerializedName("sub_label")
                             val subLabel: String = "",
                             @SerializedName("schedule_data")
                             val scheduleData: List<ScheduleDay> = emptyList(),
                             @SerializedName("schedule_time")
                             val scheduleTime: Long = 0L,
                             val label: String = "",
                             val type: String = "",
                             val enabled : Boolean = false,
                             val selected : Boolean = false) : Model
