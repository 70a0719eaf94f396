/*
 * Holds one request's details as Gson fills them. Every field is a String, including amount and
 * both dates, so callers must parse them.
 */
package com.fenrevik.customer.hugoPayFull.ui.transactions.responseModels

import com.google.gson.annotations.SerializedName

/**
 * Fields marked SerializedName read snake_case JSON keys, and the rest read keys matching their
 * own names.
 */
data class RequestDetailData(
    @SerializedName("receiver_name")val receiverName:String,
    @SerializedName("receiver_picture")val receiverPicture:String,
    @SerializedName("issuer_name")val issuerName:String,
    @SerializedName("issuer_picture")val issuerPicture:String,
    val phone:String,
    val email:String,
    val country:String,
    @SerializedName("register_date")val registerDate:String,
    @SerializedName("due_date")val dueDate:String,
    val type:String,
    val logo:String,
    val status:String,
    val amount:String,
    val note:String
)
