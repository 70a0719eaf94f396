/*
 * Wraps a success flag, message and code around one cashback amount and a list of register
 * entries.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class CashBackInfo(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
){
    data class Data(
        val cashback: Cashback,
        val registers: List<Register>,
    ){
        data class Cashback(
            val amount: Double,
            val label: String,
        )
        /**
         * Each entry keeps amount as a Double beside its amount_label text; date and logo are
         * plain strings that nothing here parses.
         */
        data class Register(
            val id: Int,
            val label: String,
            val amount: Double,
            val amount_label: String,
            val logo: String,
            val date: String,
        )
    }
}
