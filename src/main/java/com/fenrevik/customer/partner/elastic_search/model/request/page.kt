package com.fenrevik.customer.partner.elastic_search.model.request

/**
 * The "page" object of a search query: the page of results asked for (from 1) and its size.
 */
data class page(
        val current: Int,
        val size: Int
)
