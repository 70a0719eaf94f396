/*
 * Describes the result of sending a code: a success flag, where it went, the email and its masked
 * form, country, profile and layout.
 */
package com.fenrevik.customer.signup.model.response.code_success

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only email and profile_id are var, so callers can overwrite them after parsing.
 */
@Parcelize
data class CodeSuccess(
    val success: Boolean? = false,
    val code_send_to: String? = "",
    var email: String? = "",
    val masked_email: String? = "",
    val country: String? = "",
    var profile_id: String? = "",
    val layout: String? = ""
):Parcelable
