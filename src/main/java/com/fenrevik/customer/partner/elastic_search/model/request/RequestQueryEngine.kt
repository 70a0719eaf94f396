/*
 * Groups one or more Query objects into a single request through queries.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

data class RequestQueryEngine(
        val queries: List<Query>
)
