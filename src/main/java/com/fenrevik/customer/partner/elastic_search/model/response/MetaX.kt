/*
 * Parcelable engine and id strings, empty by default, plus a nullable score defaulting to 0.0.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MetaX(
    val engine: String? = "",
    val id: String? = "",
    val score: Double? = 0.0
): Parcelable
