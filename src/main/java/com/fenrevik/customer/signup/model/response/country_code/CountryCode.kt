/*
 * Parcelable record of four nullable strings defaulting to empty, plus nullable doubles lat and
 * lng defaulting to 0.0.
 */
package com.fenrevik.customer.signup.model.response.country_code

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CountryCode(
    val cin: String? = "",
    val coc: String? = "",
    val con: String? = "",
    val lat: Double? = 0.0,
    val lng: Double? = 0.0,
    val ren: String? = ""
) : Parcelable
