/*
 * Holds a card activation result: a success flag, message text and numeric code.
 */
package com.fenrevik.customer.hugoPayFull.ui.physicalcard.network.response

data class ActivateCardResponse(
    val success: Boolean,
    val message: String,
    val code : Int
)
