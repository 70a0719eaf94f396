/*
 * Carries a reply with only a success flag, message and code, and no data.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class LockCardResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int
)
