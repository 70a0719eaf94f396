/*
 * Wraps a response with a success flag, message and numeric code around a payload that pairs a
 * label with a list of transaction entries.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class TransactionConsumption(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val label: String,
        val transactions: List<TransactionList.TransactionsListDetail>
    ) {
        data class Transaction(
            val id: Int,
            val hugo_id: String,
            val label: String,
            val date: String,
            val amount: String,
            val logo: String
        )
    }
}
