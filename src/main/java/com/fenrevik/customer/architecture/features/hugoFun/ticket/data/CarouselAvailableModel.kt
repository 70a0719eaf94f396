/*
 * Holds the dates shown in a ticket carousel, together with the padding values that CarouselModel
 * requires. Its companion lets callers pass the list as `items`.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * `type` defaults to 1. The companion factory takes no parameter for it, so every model built
 * through `items` carries type 1.
 */
data class CarouselAvailableModel(
    override val id: String = "",
    val availableList: List<AvailableModel> = arrayListOf(),
    val type: Int = 1,

    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel {
    companion object {
        /** The ticket screen names the dates `items`. */
        operator fun invoke(
            id: String = "",
            items: List<AvailableModel> = arrayListOf(),
            startEndPadding: Int = 0,
            itemSpacing: Int = 0,
            topBottomPadding: Int = 0
        ): CarouselAvailableModel = CarouselAvailableModel(
            id, items, startEndPadding = startEndPadding, itemSpacing = itemSpacing, topBottomPadding = topBottomPadding
        )
    }
}
