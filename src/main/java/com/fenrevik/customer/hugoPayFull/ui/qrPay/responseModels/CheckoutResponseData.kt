/*
 * Holds the checkout reply as Gson reads it: @SerializedName maps the snake_case JSON keys to a
 * transaction id and to nested partner, amount and cashback objects.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

data class CheckoutResponseData(
    @SerializedName("id_transaction")
    val transactionId: String,

    @SerializedName("info_partner")
    val partnerInfo: PartnerData,

    @SerializedName("info_amount")
    val amountInfo: AmountData,

    @SerializedName("info_cashback")
    val cashBackInfo: CashBackData
)
