/*
 * Same shape as AmountData: amount_label maps to amountLabel beside a Float amount.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

data class CashBackData(
    @SerializedName("amount_label")
    val amountLabel: String,
    val amount: Float,
)
