/*
 * Describes one category carousel plus the padding and spacing every CarouselModel carries; with
 * all fields defaulted, a no-argument call gives an empty, unpadded carousel.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselCategoriaModel(
    override val id: String = "",
    val categories: List<CategoryModel> = emptyList(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0,
    ) : CarouselModel
