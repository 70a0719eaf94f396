/*
 * Describes one labelled group of transactions in the response, with viewMore read from the JSON
 * key view_more.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

import com.google.gson.annotations.SerializedName

data class TransactionsListModel(
    val label: String,
    val transactions: List<TransactionItemModel>,
    @SerializedName("view_more") val viewMore: Boolean,
    val section: String
)
