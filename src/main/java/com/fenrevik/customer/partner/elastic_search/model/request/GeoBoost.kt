/*
 * Describes one geo boost; center is plain text and factor an integer.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

data class GeoBoost(
        val type: String,
        val function: String,
        val center: String,
        val factor: Int
)
