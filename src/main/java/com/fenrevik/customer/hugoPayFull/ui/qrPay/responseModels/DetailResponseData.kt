/*
 * Holds one transaction's detail record as Gson reads it. Snake_case JSON keys map to camelCase
 * properties through @SerializedName, and properties without the annotation use their own names as
 * keys.
 */
package com.fenrevik.customer.hugoPayFull.ui.qrPay.responseModels

import com.google.gson.annotations.SerializedName

/**
 * Each money value comes as a Float paired with its own label string. Nothing here derives one
 * from the other, so they match only if the server sends matching values.
 */
data class DetailResponseData(
    val id : Int,

    @SerializedName("hugo_id")
    val hugoId : String,

    val date: String,

    val service: String,

    @SerializedName("partner_name")
    val partnerName: String,

    @SerializedName("location_name")
    val locationName: String,

    val divisa: String,

    @SerializedName("card_number")
    val cardNumber: String,

    @SerializedName("card_brand")
    val cardBrand: String,

    val type: String,

    @SerializedName("total_amount")
    val totalAmount: Float,

    @SerializedName("total_amount_label")
    val totalAmountLabel: String,

    @SerializedName("card_amount")
    val cardAmount: Float,

    @SerializedName("card_amount_label")
    val cardAmountLabel: String,

    @SerializedName("cashback")
    val cashBack: Float,

    @SerializedName("cashback_label")
    val cashBackLabel: String,

    val status: String,

    val note: String
)
