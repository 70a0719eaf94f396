package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A product of a partner as the search engine's product lookup returns it: the fields the product
 * list copies into its ProductInv before the product is added or changed.
 */
@Parcelize
data class ProductElastic(
    val name: String? = null,
    val desc: String? = null,
    val extra_description: String? = null,
    val doc_required: Boolean? = null,
    val qty_limit: Int? = null,
    val qty_available: Int? = null,
    val sku: String? = null,
    val code_type: String? = null,
    val restrictionMinimumAge: Int? = null,
    val restrictionMessage: String? = null
) : Parcelable
