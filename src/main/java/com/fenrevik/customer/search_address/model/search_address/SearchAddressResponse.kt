/*
 * Top-level search result: a list of Prediction suggestions plus a status string.
 */
package com.fenrevik.customer.search_address.model.search_address

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchAddressResponse(
    val predictions: List<Prediction>? = ArrayList(),
    val status: String? = ""
) : Parcelable
