/*
 * Gson-mapped subscription status that does not implement Model, so it has no id, and sits nested
 * inside IsPrimeResponseModel.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class IsPrimeModel(
    val isSubscribed: Boolean = false,
    @SerializedName(value = "subscription_name")
    val subscriptionName: String = "",
    @SerializedName(value = "subscription_slug")
    val subscriptionSlug: String = "",
    @SerializedName(value = "countryAvailable")
    val countryAvailable: Boolean = false
)
