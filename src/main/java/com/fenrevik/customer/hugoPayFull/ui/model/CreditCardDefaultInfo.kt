/*
 * Parcelable response wrapping a Card; every parameter has a default, so it can be built with no
 * arguments, and success starts true.
 */
package com.fenrevik.customer.hugoPayFull.ui.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

@Parcelize
data class CreditCardDefaultInfo(

    @SerializedName("success")
    var success: Boolean = true,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("data")
    var data: Card = Card()

) : Parcelable {

}
