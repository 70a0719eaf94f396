/*
 * Wraps one CashBackData with the success flag, message and code.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class CashBackResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: CashBackData
)
