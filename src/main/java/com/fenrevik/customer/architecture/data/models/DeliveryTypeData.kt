/*
 * Gson maps each snake_case JSON key onto a field, with is_external_delivery read into
 * externalDelivery.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are var, so callers can change them after the object is built.
 */
data class DeliveryTypeData(
    @SerializedName("delivery_type")
    var deliveryType: String = "",
    @SerializedName("schedule_time")
    var scheduleTime: Long = 0L,
    @SerializedName("location_id")
    var locationId: String = "",
    @SerializedName("location_name")
    var locationName: String = "",
    @SerializedName("location_address")
    var locationAddress: String = "",
    @SerializedName("is_external_delivery")
    var externalDelivery: Boolean = false
)
