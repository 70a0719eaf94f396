package com.fenrevik.customer.architecture.data.parse.params

import com.google.gson.annotations.SerializedName

/**
 * Model class to parse the JSON response to obtain the visa subscription data
 */
data class VisaDataValidationModel(
    @SerializedName("iseligible")
    val isEligible: Boolean = false,
    val eligibilityLevel: Int = 0,
    @SerializedName("cc_id")
    val idCard: String = "",
    @SerializedName("suscriptionData")
    val subscriptionData: VisaSubscriptionData = VisaSubscriptionData()
)
