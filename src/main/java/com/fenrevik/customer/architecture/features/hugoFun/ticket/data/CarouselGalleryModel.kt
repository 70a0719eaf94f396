package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * As a data class, equality compares galleryList, id and all spacing values.
 */
data class CarouselGalleryModel(
    override val id: String = "",
    val galleryList: List<GalleryModel> = arrayListOf(),

    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel
