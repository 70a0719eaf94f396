/*
 * Identifies the receiving party, and Gson writes its fields under the keys _email, _phone and
 * client_id.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.requestModels

import com.google.gson.annotations.SerializedName

data class ReceiverData(

    @SerializedName(value = "_email")
    val eMail: String,
    @SerializedName(value = "_phone")
    val phone: String,
    @SerializedName(value = "client_id")
    val clientId: String
)
