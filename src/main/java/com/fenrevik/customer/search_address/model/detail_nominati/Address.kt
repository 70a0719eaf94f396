/*
 * Holds a place's address parts as nullable strings that default to empty, so any part may be left
 * out when constructing.
 */
package com.fenrevik.customer.search_address.model.detail_nominati

data class Address(
    val country: String? = "",
    val country_code: String? = "",
    val hamlet: String? = "",
    val neighbourhood: String? = "",
    val state: String? = "",
    val building: String? = "",
    val city: String? = "",
    val postcode: String? = "",
    val town: String? = "",
    val road: String? = ""
)
