/*
 * Wraps a card order reply with status fields, defaulting data to an empty OrderCardDataResponse.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response

data class OrderCardResponse(
    val success: Boolean = false,
    val message: String = "",
    val code: Int = 0,
    val data: OrderCardDataResponse = OrderCardDataResponse()
)
