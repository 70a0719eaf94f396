/*
 * Carries the terms link and subscription plan list, both read from the named JSON keys.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class DataPaymentPlanModel(
    @SerializedName("terms_conditions_url") val termsConditionsUrl: String = "",
    @SerializedName("subscription_types") val subscriptionTypes: List<PaymentPlanModel> = ArrayList()
)
