/*
 * Gson maps the JSON keys cashback and cashback_label onto these camel-case properties.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.google.gson.annotations.SerializedName

data class CashBackData(
    @SerializedName("cashback")
    val cashBack: Float,
    @SerializedName("cashback_label")
    val cashBackLabel: String
)
