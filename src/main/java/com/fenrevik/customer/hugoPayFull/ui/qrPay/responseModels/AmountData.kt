/*
 * Gson model pairing an amount_label display string with a Float amount.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

data class AmountData(
    @SerializedName("amount_label")
    val amountLabel: String,
    val amount: Float
)
