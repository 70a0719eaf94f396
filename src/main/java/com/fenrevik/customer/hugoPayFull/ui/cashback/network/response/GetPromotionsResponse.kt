/*
 * Promotions reply envelope whose data holds cashback info and classified promotions, defaulting
 * to new instances.
 */
package com.fenrevik.customer.hugoPayFull.ui.cashback.network.response

data class GetPromotionsResponse(
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: GetPromitionDataResponse = GetPromitionDataResponse()
)
