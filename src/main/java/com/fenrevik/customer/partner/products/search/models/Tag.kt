package com.fenrevik.customer.partner.products.search.models

/**
 * A product tag found by the search; clicked marks the one chip that filters the products.
 */
data class Tag(
    val id: String,
    val name: String,
    var clicked: Boolean = false
)
