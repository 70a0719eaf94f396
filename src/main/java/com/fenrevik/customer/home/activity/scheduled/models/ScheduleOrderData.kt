/*
 * Scheduled order payload Gson builds from snake_case keys, nesting ScheduledInfo, ProductDetails
 * with Options and Items, and CalculatedItem entries.
 */
package com.fenrevik.customer.home.activity.scheduled.models

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, giving a no-argument constructor, so keys missing from JSON keep
 * these values.
 */
data class ScheduleOrderData(
    @SerializedName("order_id")
    var orderId: Long = 0,
    @SerializedName("client_address")
    var clientAddress: String = "",
    @SerializedName("scheduled_info")
    var scheduledInfo: ScheduledInfo = ScheduledInfo(),
    @SerializedName("partner_name")
    var partnerName: String = "",
    @SerializedName("partner_logo")
    var partnerLogo: String = "",
    @SerializedName("product_details")
    var productDetails: List<ProductDetails> = listOf(),
    @SerializedName("subtotal")
    var subTotal: Double = 0.0,
    @SerializedName("calculated_payment")
    var calculatedPayment: List<CalculatedItem> = listOf()
)
