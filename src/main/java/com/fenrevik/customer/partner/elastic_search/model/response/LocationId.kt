/*
 * Parcelable holder for a nullable raw location id string, empty by default.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocationId(
    val raw: String? = ""
): Parcelable
