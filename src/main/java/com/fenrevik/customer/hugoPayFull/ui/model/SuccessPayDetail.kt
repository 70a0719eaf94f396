/*
 * Holds a response envelope with a success flag, message and code, whose data is a list of entries
 * that each pair total lines with buttons.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class SuccessPayDetail(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<Data>
) {
    data class Data(
        val Total: List<TotalClass>,
        val button: List<Button>
    ) {
        data class TotalClass(
            val message: String,
            val type: String
        )

        /**
         * Each button holds display text, a description and a NextScreen value, all kept as plain
         * strings.
         */
        data class Button(
            val Text: String,
            val Description: String,
            val NextScreen: String
        )
    }
}
