/*
 * Holds the access and refresh token pair nested under CodeResponse's data field.
 */
package com.fenrevik.customer.signup.model.response.code_response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RideData(
    val accessToken: String? = "",
    val refreshToken: String? = ""
):Parcelable
