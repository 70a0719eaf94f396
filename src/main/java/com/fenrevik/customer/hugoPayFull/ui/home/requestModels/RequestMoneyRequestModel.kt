/*
 * Describes a money request in which the top-level client_id, _email and _phone keys identify one
 * party, while receiver nests the other as a ReceiverData.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.requestModels

import com.google.gson.annotations.SerializedName

data class RequestMoneyRequestModel(

    @SerializedName(value = "client_id")
    val clientId: String,
    @SerializedName(value = "_email")
    val eMail: String,
    @SerializedName(value = "_phone")
    val phone: String,
    val receiver: ReceiverData,

    val amount: Float,
    val note: String
)
