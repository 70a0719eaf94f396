package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * Same shape as CarouselAvailableModel plus isFlexWrap, which defaults to false; type defaults to
 * 1.
 */
data class CarouselAvailableFlexModel(
    override val id: String = "",
    val availableList: List<AvailableModel> = arrayListOf(),
    val type: Int = 1,
    val isFlexWrap: Boolean = false,

    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel {
    companion object {
        /**
         * The ticket screen's names: the dates (`items`), laid out as a wrapping flex row when
         * `isCentered`, the row's start padding and the space after each item (`itemEndPadding`).
         */
        operator fun invoke(
            id: String = "",
            items: List<AvailableModel> = arrayListOf(),
            isCentered: Boolean = false,
            itemStartPadding: Int = 0,
            itemEndPadding: Int = 0,
            topBottomPadding: Int = 0
        ): CarouselAvailableFlexModel = CarouselAvailableFlexModel(
            id, items, isFlexWrap = isCentered, startEndPadding = itemStartPadding,
            itemSpacing = itemEndPadding, topBottomPadding = topBottomPadding
        )
    }
}
