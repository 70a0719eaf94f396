/*
 * Bundles app, build, country and phone values with a profile id into a Parcelable request object.
 */
package com.fenrevik.customer.signup.model.request.new_send_code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to an empty string or zero, so any of them can be left out.
 */
@Parcelize
data class RequestNewSendCode(
    val app: String? = "",
    val build: Int? = 0,
    val country: String? = "",
    val country_code: String? = "",
    val phone: String? = "",
    val profile_id: String? = ""
) : Parcelable
