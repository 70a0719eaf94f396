/*
 * Same envelope of success, message and code, carrying RequestData instead.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class RequestMoneyResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: RequestData
)
