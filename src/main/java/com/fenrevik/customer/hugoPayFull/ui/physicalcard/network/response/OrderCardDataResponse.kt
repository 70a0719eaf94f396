/*
 * Models the order details nested in a card order reply, mapping snake_case JSON keys onto Kotlin
 * properties through Gson's SerializedName annotations.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and an empty
 * instance can stand in where no order data exists.
 */
data class OrderCardDataResponse(
    @SerializedName("delivery_type") val deliveryType: String = "",
    @SerializedName("check_process_order") val checkProcessOrder: Boolean = false,
    @SerializedName("is_promo_notified") val isPromoNotified: Boolean = false,
    @SerializedName("payment_type") val paymentType: String = "",
    @SerializedName("territory_id") val territoryId: String = "",
    @SerializedName("_id") val id: String = "",
    @SerializedName("order_id") val orderId: Long = 0L,
    @SerializedName("product_id") val productId: String = "",
    @SerializedName("points_used") val pointsUsed: Boolean = false,
    @SerializedName("cashback_used") val cashbackUsed: Boolean = false,
    @SerializedName("client_id") val clientId: String = "",
    @SerializedName("client_range") val clientRange: Int = 0,
    val api: String = "",
    val lang: String = "",
    @SerializedName("physical_card_application") val physicalCardApplication: Boolean = false,
    val service: String = "",
    @SerializedName("partner_id") val partnerId: String = "",
    @SerializedName("location_id") val locationId: String = "",
    @SerializedName("location_geo") val location_geo: List<String> = emptyList()
)
