/*
 * Holds a confirmation reply: its message text and request identifier.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class ConfirmationModel(
    val message: String,
    val requestId: String
)
