/*
 * Holds a response envelope whose data is a list of labelled groups of register entries; registers
 * use mutable defaulted properties and add a layout integer absent from CashBackInfo's registers.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

data class CashBackList(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: List<Data>
) {
    data class Data(
        var label: String = "",
        val registers: List<Register>
    ) {
        data class Register(
            var id: Int = 0,
            var label: String = "",
            var amount: Double = 0.0,
            var amount_label: String = "",
            var date: String = "",
            var logo: String = "",
            var layout: Int = 0
        )
    }
}
