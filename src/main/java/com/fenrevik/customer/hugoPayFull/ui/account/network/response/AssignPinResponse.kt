/*
 * Holds a success flag, a message and a numeric code from a response.
 */
package com.fenrevik.customer.hugoPayFull.ui.account.network.response

data class AssignPinResponse(
    val success: Boolean,
    val message: String,
    val code: Int
)
