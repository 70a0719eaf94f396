/*
 * PIN recovery reply whose nested Data tells only whether the PIN was sent.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class PinRecoveryModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val pin_sent: Boolean
    )
}
