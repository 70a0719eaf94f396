/*
 * Describes one search; filters, query, page and group are required, while precision, boosts,
 * search_fields and result_fields default to null.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

data class Query(
        val filters: Filters,
        val query: String,
        val page: page,
        val group: group,
        val precision: Int? = null,
        val boosts: Boosts? = null,
        val search_fields: SearchFields? = null,
        val result_fields: ResultFields? = null
)
