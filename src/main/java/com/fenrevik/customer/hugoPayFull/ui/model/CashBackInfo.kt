/*
 * Holds a response envelope (success flag, message, code) whose data carries one cashback total
 * and a list of register entries, each with a numeric amount and a separate display label.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class CashBackInfo(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    data class Data(
        val cashback: Cashback,
        val registers: List<Register>
    ) {
        data class Cashback(
            val amount: Double,
            val label: String
        )

        data class Register(
            val id: Int,
            val label: String,
            val amount: Double,
            val amount_label: String,
            val logo: String,
            val date: String

        )
    }
}
