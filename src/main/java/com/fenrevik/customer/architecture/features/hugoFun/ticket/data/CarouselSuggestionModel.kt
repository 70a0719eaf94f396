package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * Un modelo de datos que representa un Carousel en las vistas.
 */
data class CarouselSuggestionModel(
    override val id: String = "",
    val suggestionList: List<SuggestionModel> = arrayListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel
