/*
 * Wraps a success flag, a message and a code with a nested data payload, which defaults to a fresh
 * instance when the constructor omits it.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.network.response

data class GetCodeValidationResponse(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: GetCodeValidationResponseData = GetCodeValidationResponseData()
)
