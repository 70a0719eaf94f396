/*
 * Priced line item made Parcelable by Parcelize; quantity, title and unit_cost have no defaults,
 * so callers must supply them.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceTicket(
    val id: String? = "",
    val name: String? = "",
    val price_id: String? = "",
    val quantity: Int,
    val title: String,
    val unit_cost: Int
) : Parcelable
