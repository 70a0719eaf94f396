/*
 * Holds a territory's id, country, name, currency, symbol, separator settings, zone-mode flag and
 * timezone as a Parcelable, each field nullable with a default.
 */
package com.fenrevik.customer.models.clevertap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataTerritory(
    val _id: String? = "",
    val country: String? = "",
    val currency: String? = "",
    val dec_point: String? = "",
    val is_zone_mode: Boolean? = false,
    val name: String? = "",
    val symbol: String? = "",
    val thousands_sep: String? = "",
    val timezone: String? = ""
) : Parcelable
