package com.fenrevik.customer.partner.elastic_search.model.request

/**
 * The "group" object of a search query: hits sharing the value of field are grouped; collapse keeps
 * one hit per group, sorted by sort.
 */
data class group(
        val field: String,
        val collapse: Boolean? = null,
        val sort: List<Map<String, String>>? = null
)
