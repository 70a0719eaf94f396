/*
 * Request model holding one searched field, name.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

/**
 * Typed Any, so name accepts any non-null value.
 */
data class SearchFields(
    val name: Any,
)
