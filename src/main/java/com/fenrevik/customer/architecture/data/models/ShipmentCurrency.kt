/*
 * Carries a currency's symbol, its decimal and thousands separators and a payment type limit. Gson
 * maps snake_case JSON keys onto these mutable properties.
 */
package com.fenrevik.customer.architecture.data.models

import com.google.gson.annotations.SerializedName

data class ShipmentCurrency(
    var symbol: String = "",
    var currency: String = "",
    @SerializedName("dec_point") var decPoint: String = "",
    @SerializedName("thousands_sep") var thousandsSep: String = "",
    @SerializedName("payment_type_limit") var paymentTypeLimit: Int = 0,
)
