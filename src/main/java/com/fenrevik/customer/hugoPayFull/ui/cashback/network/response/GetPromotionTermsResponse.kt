/*
 * Promotion terms reply envelope; data defaults to a new PromotionTermDataResponse, so it never
 * starts null.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class GetPromotionTermsResponse(
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: PromotionTermDataResponse = PromotionTermDataResponse()
)
