/*
 * Wraps the single geo boost that a Query may optionally carry.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

data class Boosts(
        val geo: GeoBoost
)
