/*
 * Holds one subscription as Gson reads it from JSON, with the card details and payment plans
 * parsed into their own nested models.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * Some properties take other JSON keys: slug fills subscription, renewal_date fills expiration and
 * short_description fills description.
 */
data class SubscriptionDataModel(
    @SerializedName("name")
    val name: String = "",
    @SerializedName("slug")
    val subscription: String = "",
    @SerializedName("terms_conditions_url")
    val termsConditionsUrl: String = "",
    @SerializedName("short_description")
    val description: String = "",
    @SerializedName("renewal_date")
    val expiration: String = "",
    @SerializedName("icon")
    val icon: String = "",
    @SerializedName("canceled")
    val canceled: Boolean = false,
    @SerializedName("promo_code")
    val promoCode: String = "",
    @SerializedName("card_data")
    val cardData: CardDataModel? = null,
    @SerializedName("subscription_types")
    val subscriptionTypes: List<PaymentPlanModel> = arrayListOf(),
) {

}
