/*
 * Immutable nested response: a success flag, message and code wrap a list of Data entries, each
 * holding its own totals and buttons.
 */
package com.fenrevik.customer.hugoPay.ui.model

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
         * Each button pairs display text and a description with a NextScreen string.
         */
        data class Button(
            val Text: String,
            val Description: String,
            val NextScreen: String
        )
    }
}
