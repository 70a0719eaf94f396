/*
 * Holds the images of a ticket gallery carousel, together with the padding values that
 * CarouselModel requires. Its companion factory accepts the ticket screen's parameter names.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselGalleryModel(
    override val id: String = "",
    val galleryList: List<GalleryModel> = arrayListOf(),

    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel {
    /**
     * The factory forwards its arguments by position, so their order must match the constructor's.
     * That is how `spacing` ends up in `itemSpacing`.
     */
    companion object {
        /** The ticket screen's names: the images (`items`) and the space between them (`spacing`). */
        operator fun invoke(
            id: String = "",
            items: List<GalleryModel> = arrayListOf(),
            startEndPadding: Int = 0,
            spacing: Int = 0,
            topBottomPadding: Int = 0
        ): CarouselGalleryModel = CarouselGalleryModel(id, items, startEndPadding, spacing, topBottomPadding)
    }
}
