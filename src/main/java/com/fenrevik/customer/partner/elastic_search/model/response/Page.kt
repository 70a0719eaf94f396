/*
 * Holds page counts of a search response; each field is nullable and defaults to zero.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Page(
    val current: Int? = 0,
    val size: Int? = 0,
    val total_pages: Int? = 0,
    val total_results: Int? = 0
): Parcelable
