/*
 * Describes one purchasable plan read from JSON, with its price and currency, an optional parent
 * price, integration and promotion flags, and display texts.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

/**
 * name, frequency, currency, price and default have no defaults, so code that builds this class
 * must always supply them.
 */
data class PaymentPlanModel(
    val name: String,
    val label: String ="",
    val frequency: Any,
    @SerializedName("is_integration")
    val isIntegration: Boolean = false,
    @SerializedName("is_promotion")
    val isPromotion: Boolean = false,
    @SerializedName("integration_name")
    val integrationName: String="",
    val currency: String,
    val price: Double,
    @SerializedName("parent_price")
    val parentPrice: Double = 0.0,
    val default: Boolean,
    val texts: ImageDataModel = ImageDataModel()
)
