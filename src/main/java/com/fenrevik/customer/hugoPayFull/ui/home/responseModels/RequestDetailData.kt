/*
 * Carries one request's detail as Gson parses it from JSON: snake_case keys map through
 * @SerializedName, other fields match their own names, and dates and amount stay raw strings with
 * no parsing here.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.responseModels

import com.google.gson.annotations.SerializedName

data class RequestDetailData(
    @SerializedName("receiver_name") val receiverName: String,
    @SerializedName("receiver_picture") val receiverPicture: String,
    @SerializedName("issuer_name") val issuerName: String,
    @SerializedName("issuer_picture") val issuerPicture: String,
    val phone: String,
    @SerializedName("issuer_phone") val issuerPhone: String,
    val email: String,
    val country: String,
    @SerializedName("register_date") val registerDate: String,
    @SerializedName("due_date") val dueDate: String,
    val type: String,
    val logo: String,
    val status: String,
    val amount: String,
    val note: String,
    @SerializedName("hugo_id") val hugoId: String
)
