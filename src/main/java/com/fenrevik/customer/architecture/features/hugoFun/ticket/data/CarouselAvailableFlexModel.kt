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
) : CarouselModel
