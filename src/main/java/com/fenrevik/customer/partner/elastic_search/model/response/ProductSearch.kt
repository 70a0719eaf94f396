/*
 * Pairs a Partner with a ProductElastic in one Parcelable result; both default to null, so check
 * each before use.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import com.fenrevik.customer.models.Partner
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductSearch(
    val partner: Partner? = null,
    val product: ProductElastic? = null
) : Parcelable
