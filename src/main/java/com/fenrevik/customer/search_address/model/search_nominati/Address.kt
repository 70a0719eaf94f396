/*
 * Holds the address parts of one search result; each part is a nullable string that defaults to
 * empty.
 */
package com.fenrevik.customer.search_address.model.search_nominati

data class Address(

    val building: String? = "",
    val city: String? = "",
    val country: String? = "",
    val country_code: String? = "",
    val neighbourhood: String? = "",
    val postcode: String? = "",
    val town: String? = "",
    val road: String? = "",
    val state: String? = ""
)
