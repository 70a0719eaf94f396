/*
 * Holds filter clauses as a List of Any, so no clause shape is checked.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

data class Filters(
        val all: List<Any>
)
