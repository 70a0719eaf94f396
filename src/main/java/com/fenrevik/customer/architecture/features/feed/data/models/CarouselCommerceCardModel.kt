/*
 * Groups commerce card models with the padding and spacing values that CarouselModel requires,
 * plus a free-form type string.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselCommerceCardModel(
    override val id: String = "",
    val models: List<CommerceCardModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0,
    val type: String = ""
) : CarouselModel
