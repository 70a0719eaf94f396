/*
 * Describes one territory with its country, timezone, zone-mode flag, center point and
 * number-formatting fields, and is Parcelable so it can sit inside Result.
 */
package com.fenrevik.customer.home.fragment.services.model.select_territory

import kotlinx.parcelize.Parcelize
import android.os.Parcelable
import com.fenrevik.customer.home.fragment.services.model.info_polilyne.CenterPoint

@Parcelize
data class Territory(
    val id: String,
    val name: String,
    val country: String,
    val country_name: String,
    val timezone: String,
    val is_zone_mode: Boolean,
    val center_point: CenterPoint,
    val symbol: String,
    val dec_point: String,
    val thousands_sep: String
) : Parcelable
