/*
 * Wraps a numeric price under raw, zero by default, as a Parcelable.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class Price(
    val raw: Double? = 0.0
): Parcelable
