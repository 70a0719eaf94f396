/*
 * Parcelable pair of nullable engine name and type, both defaulting to an empty string.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Engine(
    val name: String? = "",
    val type: String? = ""
): Parcelable
