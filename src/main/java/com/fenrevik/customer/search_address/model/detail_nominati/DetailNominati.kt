/*
 * Holds an Address, coordinates kept as strings, a bounding box list and identifier strings; every
 * field is nullable, and all but address default to empty.
 */
package com.fenrevik.customer.search_address.model.detail_nominati

import java.util.ArrayList

data class DetailNominati(
    val address: Address? = null,
    val boundingbox: List<String>? = ArrayList(),
    val display_name: String? = "",
    val lat: String? = "",
    val licence: String? = "",
    val lon: String? = "",
    val osm_id: String? = "",
    val osm_type: String? = "",
    val place_id: String? = ""
)
