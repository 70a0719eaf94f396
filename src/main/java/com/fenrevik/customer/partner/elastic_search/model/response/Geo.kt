package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The result's "lat,lng" position; DistanceComparator measures a missing one as empty.
 */
@Parcelize
data class Geo(
    val raw: String? = ""
): Parcelable
