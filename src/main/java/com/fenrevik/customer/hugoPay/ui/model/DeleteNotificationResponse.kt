/*
 * Models a response whose data holds only a refresh flag beside the status fields.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class DeleteNotificationResponse(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val refresh: Boolean
    )
}
