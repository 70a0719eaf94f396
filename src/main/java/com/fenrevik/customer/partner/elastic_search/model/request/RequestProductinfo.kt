/*
 * Carries a product request's context as flat fields; build is the only Int, and all others, geo
 * included, are Strings.
 */
package com.fenrevik.customer.partner.elastic_search.model.request

data class RequestProductinfo(
        val api: String,
        val app: String,
        val build: Int,
        val category: String,
        val country: String,
        val geo: String,
        val partner_id: String,
        val product_id: String,
        val territory: String
)
