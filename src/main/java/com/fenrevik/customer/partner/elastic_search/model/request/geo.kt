package com.fenrevik.customer.partner.elastic_search.model.request

/**
 * The "geo" filter of a search query: results within the distance (in the unit, e.g. "km") of the
 * center ("lat,lng").
 */
data class geo(
        val center: String,
        val distance: Double,
        val unit: String
)
