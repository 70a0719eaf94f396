/*
 * Holds one search hit as a Parcelable record, with each field wrapped in its own type.
 */
package com.fenrevik.customer.partner.elastic_search.model.response

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so hits with absent keys still build and callers must null-check
 * each one.
 */
@Parcelize
data class ResultSearch(
    val _meta: MetaX? = null,
    val geo: Geo? = null,
    val id:Id?=null,
    val name: Name? = null,
    val partner_id: PartnerId? = null,
    val product_id: ProductId? = null,
    val location_id: LocationId? = null,
    val territories: Territories? = null,
    val type: Type? = null,
    val categories: Categories?=null,
    val description: Description?=null,
    val product_tags: Tags? = null,
    val image: Image? = null,
    val price: Price? = null,
) : Parcelable
