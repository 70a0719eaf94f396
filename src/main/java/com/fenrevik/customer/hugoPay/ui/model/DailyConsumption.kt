/*
 * Models a response wrapping a labelled list of dated amounts.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class DailyConsumption(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val label: String,
        val result: List<Result>
    ) {
        /**
         * Each entry pairs a numeric amount with its own text label and a date string.
         */
        data class Result(
            val label: String,
            val amount: Double,
            val amount_label: String,
            val date: String
        )
    }
}
