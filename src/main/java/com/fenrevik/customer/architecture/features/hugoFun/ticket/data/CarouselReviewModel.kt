/*
 * Holds the reviews of a ticket carousel, together with the padding values that CarouselModel
 * requires. It is built directly through its constructor.
 */
package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselReviewModel(
    override val id: String = "",
    val reviewList: List<ReviewModel> = arrayListOf(),

    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel
