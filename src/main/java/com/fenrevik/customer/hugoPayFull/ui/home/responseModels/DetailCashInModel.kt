/*
 * Holds a cash-in detail response: a success flag, message and numeric code wrapping one Data
 * record of the transaction.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class DetailCashInModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
) {

    /**
     * Amounts come twice, as Int values and as display label strings, so nothing here formats
     * them.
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
        val type: String,
        val total_amount: Int,
        val total_amount_label: String,
        val card_amount: Int,
        val card_amount_label: String,
        val cashback: Int,
        val cashback_label: String,
        val status: String,
        val note: String
    )

}
