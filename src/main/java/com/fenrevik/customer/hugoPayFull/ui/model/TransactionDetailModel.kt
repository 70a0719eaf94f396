/*
 * Response envelope with a success flag, message and code, whose data is a DetailData.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class TransactionDetailModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: DetailData
)
