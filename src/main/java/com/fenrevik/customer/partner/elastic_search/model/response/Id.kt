package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The search engine's id of the result.
 */
@Parcelize
data class Id(
    val raw: String? = ""
): Parcelable
