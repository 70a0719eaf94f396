/*
 * Wraps a success flag, a message and a code with a nested validity payload; the message and the
 * payload both have constructor defaults.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.network.response

data class SendCodeValidationResponse(
    val success: Boolean,
    val message: String = "",
    val code: Int ,
    val data: SendCodeValidationResponseData = SendCodeValidationResponseData()
)
