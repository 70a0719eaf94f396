/*
 * Models a cash-in response envelope whose nested data carries hugo_id and balance, both as
 * strings.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class CashInResponseModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
){
    data class Data(
        val hugo_id: String,
        val balance: String
    )
}
