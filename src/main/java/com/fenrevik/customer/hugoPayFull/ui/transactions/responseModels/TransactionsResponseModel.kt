/*
 * Top-level reply envelope: success, message and code as status, with data listing transaction
 * groups.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class TransactionsResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<TransactionsListModel>
)
