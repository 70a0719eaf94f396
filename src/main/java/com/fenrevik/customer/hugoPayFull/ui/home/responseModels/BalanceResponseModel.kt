/*
 * Wraps one BalanceData with the success flag, message and code.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class BalanceResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: BalanceData
)
