/*
 * Describes one cashback promotion, and each field defaults to an empty string or zero.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class CashBackPromotionResponse(
    val cashBackId: String = "",
    val image: String = "",
    val percentage: Int = 0,
    val partnerName: String = "",
    val locationName: String = "",
)
