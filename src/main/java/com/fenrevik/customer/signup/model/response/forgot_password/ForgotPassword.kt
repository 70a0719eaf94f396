/*
 * Holds the masked email and phone plus country and layout from a forgot-password response.
 * SerializedName maps the snake_case JSON keys to these properties.
 */
package com.fenrevik.customer.signup.model.response.forgot_password

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForgotPassword(
    val country: String? = "",
    val layout: String? = "",
    @SerializedName("masked_email")
    val maskedEmail: String? = "",
    @SerializedName("masked_phone")
    val maskedPhone: String? = ""
):Parcelable
