/*
 * Holds one place lookup result, with coordinates and bounding box kept as strings. Every field is
 * nullable with a default, so any subset can be supplied.
 */
package com.fenrevik.customer.home.fragment.services.model.map_select

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ObjectDataAddress(
    val address: Address? = null,
    val boundingbox: List<String>? = ArrayList<String>(),
    val display_name: String? = "",
    val lat: String? = "",
    val licence: String? = "",
    val lon: String? = "",
    val osm_id: String? = "",
    val osm_type: String? = "",
    val place_id: String? = "",
    val error: String? = ""
) : Parcelable
