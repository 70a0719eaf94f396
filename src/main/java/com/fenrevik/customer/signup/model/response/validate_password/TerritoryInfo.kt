/*
 * Parcelable territory record carrying country, currency, number-formatting separators, symbol and
 * timezone, where every field is nullable and defaults to an empty string or false.
 */
package com.fenrevik.customer.signup.model.response.validate_password

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TerritoryInfo(
    val _id: String? = "",
    val country: String? = "",
    val currency: String? = "",
    val dec_point: String? = "",
    val is_zone_mode: Boolean? = false,
    val name: String? = "",
    val symbol: String? = "",
    val thousands_sep: String? = "",
    val timezone: String? = ""
): Parcelable
