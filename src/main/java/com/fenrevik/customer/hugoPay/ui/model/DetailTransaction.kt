/*
 * Holds one transaction detail response as immutable values: a success flag, message and code
 * wrapping one nested Data record.
 */
package com.fenrevik.customer.hugoPay.ui.model

data class DetailTransaction(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {
    /**
     * Each money figure is a Double paired with a String label for display; every field is
     * non-null and has no default.
     */
    data class Data(
        val id: Int,
        val hugo_id: String,
        val date: String,
        val service: String,
        val partner_name: String,
        val location_name: String,
        val divisa: String,
        val card_number: String,
        val card_brand: String,
        val total_amount: Double,
        val total_amount_label: String,
        val card_amount: Double,
        val card_amount_label: String,
        val cashback:Double,
        val cashback_label:String,
        val status: String,
        val note: String
    )
}
