/*
 * Carries cash-in configuration for a country and currency: an integer minimum amount plus its
 * display label.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

data class ConfigurationCashInModel(
    val success: Boolean,
    val message: String,
    val code: Int,
    val data: Data
){
    data class Data(
        val country: String,
        val currency: String,
        val min_amount: Int,
        val min_amount_label: String
    )
}
