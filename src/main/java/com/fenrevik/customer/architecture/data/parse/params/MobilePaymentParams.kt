/*
 * Holds bank, phone, a Double amount defaulting to 0.0 and a date kept as plain text.
 */
package com.fenrevik.customer.architecture.data.parse.params

data class MobilePaymentParams(val bank: String = "",
                               val phone : String = "",
                               val amount: Double = 0.0,
                               val date: String = ""
)
