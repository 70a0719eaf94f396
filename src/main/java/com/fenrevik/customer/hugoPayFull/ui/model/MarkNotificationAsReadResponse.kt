/*
 * Immutable response envelope whose nested data carries a single updated flag.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class MarkNotificationAsReadResponse(
        val success: Boolean,
        val message: String,
        val code: Int,
        val data: Data,
) {
    data class Data(val updated: Boolean)
}
