/*
 * Envelope like BaseQRResponse, with data parsed directly as a list of CardsData.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

data class CardsListResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<CardsData>
)
