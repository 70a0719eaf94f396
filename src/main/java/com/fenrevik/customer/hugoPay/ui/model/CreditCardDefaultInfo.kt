/*
 * Maps a JSON response's success, message, code and data keys onto defaulted fields through Gson,
 * and is Parcelable so Android components can pass it.
 */
package com.fenrevik.customer.hugoPay.ui.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CreditCardDefaultInfo (

    @SerializedName("success")
    var success: Boolean = true,

    @SerializedName("message")
    var message: String = "",

    @SerializedName("code")
    var code: Int = 0,

    @SerializedName("data")
    var data: Card = Card()

):Parcelable
