/*
 * Parcelable search response that pairs a Meta with a list of ResultSearch results.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * meta defaults to null, and results defaults to an empty list.
 */
@Parcelize
data class ElasticSearch(
    val meta: Meta? = null,
    val results: List<ResultSearch>? = arrayListOf()
) : Parcelable
