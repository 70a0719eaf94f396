/*
 * Gson-mapped response with a success flag, a message, a numeric code and a ride id, exposed as a
 * Model.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class InsertShipmentModel(
    override val id: String = "",
    val success: Boolean = false,
    val message: String = "",
    @SerializedName("ride_id")
    val rideId: String = "",
    val code: Int = 0
) : Model
