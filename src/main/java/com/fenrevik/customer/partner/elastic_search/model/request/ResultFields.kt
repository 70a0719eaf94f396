/*
 * Request model holding eleven result fields, each wrapped in a ResultRaw.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

/**
 * Every field is required, since none has a default value.
 */
data class ResultFields(
    val geo: ResultRaw,
    val image: ResultRaw,
    val partner_id: ResultRaw,
    val price: ResultRaw,
    val product_id: ResultRaw,
    val name: ResultRaw,
    val id: ResultRaw,
    val categories: ResultRaw,
    val type: ResultRaw,
    val location_id: ResultRaw,
    val territory: ResultRaw
)
