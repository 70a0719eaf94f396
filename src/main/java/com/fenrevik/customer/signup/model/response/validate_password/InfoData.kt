/*
 * Parcelable pair of phone number and country code, each nullable but defaulting to empty strings.
 */
package com.fenrevik.customer.signup.model.response.validate_password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InfoData(
    val phone: String? = "",
    val countryCode: String? = ""
): Parcelable
