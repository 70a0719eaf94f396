/*
 * Groups commerce category models with the spacing and padding values that CarouselModel requires.
 */
package com.fenrevik.customer.architecture.features.feed.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselCommerceCategoryModel(
    override val id: String = "",
    val models: List<CommerceCategoryModel> = listOf(),
    override val itemSpacing: Int = 0,
    override val startEndPadding: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel
