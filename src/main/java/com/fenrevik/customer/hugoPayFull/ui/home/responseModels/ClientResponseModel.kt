/*
 * Wraps one ClientData with the response's success flag, message and code.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class ClientResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: ClientData
)
