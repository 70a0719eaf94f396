/*
 * Models a response carrying client, profile, session and user identifiers, plus a nested RideData
 * token pair.
 */
package com.fenrevik.customer.signup.model.response.code_response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * SerializedName maps snake_case JSON keys onto camelCase properties, and Parcelize generates the
 * Parcelable code.
 */
@Parcelize
data class CodeResponse(
    @SerializedName("client_id") val clientId: String? = "",
    val display: String? = "",
    @SerializedName("profile_id") val profileId: String? = "",
    @SerializedName("session_token") val sessionToken: String? = "",
    @SerializedName("user_id") val userId: String? = "",
    val data: RideData? = null
):Parcelable
