/*
 * Status envelope whose data says whether a card is available and its time_remaining.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class CardAvailable(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
){
    data class Data(
        val available: Boolean,
        val time_remaining: Int
    )
}
