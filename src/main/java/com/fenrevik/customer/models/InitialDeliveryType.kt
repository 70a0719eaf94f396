/*
 * Wraps the single delivery_type value read from a JSON response.
 */
package com.fenrevik.customer.models

import com.google.gson.annotations.SerializedName

data class InitialDeliveryType(
    @SerializedName("delivery_type") val deliveryType: String,
)
