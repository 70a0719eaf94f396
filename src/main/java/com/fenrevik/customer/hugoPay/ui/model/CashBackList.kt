/*
 * Holds a cash-back listing as nested data classes: a status envelope whose data is a list of
 * sections, each carrying its own list of Register rows.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class CashBackList(val success: Boolean,
                        val message: String,
                        val code: Int,
                        val data: List<Data>) {

    /**
     * Only label has a default, so registers, view_more and section must be passed whenever a
     * section is built.
     */
    data class Data(var label: String = "",
                    val registers: List<Register>,
                    val view_more: Boolean,
                    val section: String) {

        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor;
         * amount and amount_label are separate fields.
         */
        data class Register(var id: Int = 0,
                            var label: String = "",
                            var amount: Double = 0.0,
                            var amount_label: String = "",
                            var date: String = "",
                            var logo: String = "",
                            var layout: Int = 0,
                            var view_more: Boolean = false,
                            var section: String = "")
    }
}
