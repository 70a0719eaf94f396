/*
 * Groups promotion models with the padding and spacing values that CarouselModel requires.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselPromotionModel(
    override val id: String = "",
    val models: List<PromotionModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel
