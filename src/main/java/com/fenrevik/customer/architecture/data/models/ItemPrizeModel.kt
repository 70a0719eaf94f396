/*
 * Describes a prize item by coupon, title, image and count, all defaulting to empty strings or
 * zero.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class ItemPrizeModel(
    override val id: String = "",
    val coupon: String = "",
    val title: String = "",
    val image: String = "",
    val count: Int = 0
) : Model
