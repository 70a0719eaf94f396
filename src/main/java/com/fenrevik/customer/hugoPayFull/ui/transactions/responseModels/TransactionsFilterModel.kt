/*
 * Groups transactions under a label, with no viewMore flag or section.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

data class TransactionsFilterModel(
    val label: String,
    val transactions: List<TransactionItemModel>,
)
