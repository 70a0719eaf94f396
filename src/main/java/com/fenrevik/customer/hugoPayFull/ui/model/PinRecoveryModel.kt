/*
 * Holds a response with status fields and a pin_sent flag.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class PinRecoveryModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(val pin_sent: Boolean)
}
