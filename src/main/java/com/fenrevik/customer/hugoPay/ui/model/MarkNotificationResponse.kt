/*
 * Wraps success, message and code; the nested Data declares no properties.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class MarkNotificationResponse(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    class Data()
}
