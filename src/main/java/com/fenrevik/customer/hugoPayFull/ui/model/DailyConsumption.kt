/*
 * Response whose data holds a label and a list of results, each pairing a numeric amount with its
 * display label and a date string.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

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
        data class Result(
            val label: String,
            val amount: Double,
            val amount_label: String,
            val date: String
        )
    }
}
