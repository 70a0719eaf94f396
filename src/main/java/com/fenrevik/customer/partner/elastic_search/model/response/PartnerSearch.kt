/*
 * Groups tag and product results as two lists, each empty by default.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import java.util.ArrayList

data class PartnerSearch(
    val tags: ArrayList<ResultSearch> = arrayListOf(),
    val products: ArrayList<ResultSearch> = arrayListOf()
)
