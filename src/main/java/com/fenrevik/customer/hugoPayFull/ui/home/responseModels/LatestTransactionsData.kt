/*
 * Groups a list of transaction items under one display label string.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels.TransactionItemModel

data class LatestTransactionsData(
    val label: String,
    val transactions: List<TransactionItemModel>)
