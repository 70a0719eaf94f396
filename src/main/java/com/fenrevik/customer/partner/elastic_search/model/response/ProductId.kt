/*
 * Wraps a product identifier under raw, empty by default, as a Parcelable.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class ProductId(
    val raw: String? = ""
): Parcelable
