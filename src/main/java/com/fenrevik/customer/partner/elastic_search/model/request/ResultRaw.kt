/*
 * Wraps a single value under the key raw.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

/**
 * Typed Any, so raw accepts any non-null value.
 */
data class ResultRaw(
    val raw: Any
)
