/*
 * Holds a promotion's terms, with every field defaulting to an empty string or list.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class PromotionTermDataResponse(
    val logo: String = "",
    val partnerName: String = "",
    val locationName: String = "",
    val percentage: String = "",
    val extraText: String = "",
    val categories: List<String> = listOf(),
    val texDetail: List<String> = listOf()
)
