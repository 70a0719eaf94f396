/*
 * Parcelable response holding a nullable message and success flag, which default to empty and
 * false.
 */
package com.fenrevik.customer.signup.model.response.call_code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CallCode(
    val message: String? = "",
    val success: Boolean? = false
) : Parcelable
