/*
 * Maps one search result and its nested Address, keeping coordinates, ids and bounding box values
 * as strings.
 */
package com.fenrevik.customer.search_address.model.search_nominati

import com.google.gson.annotations.SerializedName

data class SearchNominatiItem(
    val address: Address? = null,
    val boundingbox: List<String>? = arrayListOf(),
    @SerializedName("class")
    val clase: String? = "",
    val display_name: String? = "",
    val icon: String? = "",
    val importance: Double? = 0.0,
    val lat: String? = "",
    val licence: String? = "",
    val lon: String? = "",
    val osm_id: String? = "",
    val osm_type: String? = "",
    val place_id: String? = "",
    val type: String? = ""
)
