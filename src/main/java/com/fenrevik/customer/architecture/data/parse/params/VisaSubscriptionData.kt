/*
 * Carries the subscription details nested inside a visa eligibility response, which Gson fills
 * from JSON.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys must match the response's spelling exactly; changing them leaves those
 * fields unparsed.
 */
data class VisaSubscriptionData(
    @SerializedName("suscriptionLabel")
    val subscriptionLabel: String = "",
    val time: String = "",
    @SerializedName("frecuencyLabel")
    val frequencyLabel: String = "",
    @SerializedName("frencuency")
    val frequency: Int = 0,
    @SerializedName("subscription_type")
    val subscriptionType: String = ""
)
