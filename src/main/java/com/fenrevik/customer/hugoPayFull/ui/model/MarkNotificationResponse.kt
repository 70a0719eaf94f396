/*
 * Same envelope as MarkNotificationAsReadResponse, but data is a class with no fields.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class MarkNotificationResponse(
        val success: Boolean,
        val message: String,
        val code: Int,
        val data: Data,
) {

    class Data()

}
