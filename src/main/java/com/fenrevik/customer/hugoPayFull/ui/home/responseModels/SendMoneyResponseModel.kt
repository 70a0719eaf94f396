/*
 * Envelope of success, message and code around one SendData payload.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class SendMoneyResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: SendData
)
