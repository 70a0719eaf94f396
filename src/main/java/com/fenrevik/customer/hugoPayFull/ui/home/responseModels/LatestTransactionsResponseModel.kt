/*
 * Carries a reply's success flag, message and code, plus a list of LatestTransactionsData entries.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class LatestTransactionsResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<LatestTransactionsData>
)
