package com.fenrevik.customer.architecture.presentation.data.models

/**
 * The body of a GraphQL request: the query or mutation text.
 */
data class Query(val query: String = "")
