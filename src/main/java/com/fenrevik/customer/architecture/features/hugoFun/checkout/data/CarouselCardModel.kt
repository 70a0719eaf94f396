/*
 * Supplies a list of CardItem entries, together with padding and spacing values, to a carousel
 * through the CarouselModel contract.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.data

import com.fenrevik.customer.architecture.data.models.CardItem
import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * Padding and spacing default to 0 and id to an empty string; cards is a mutable list.
 */
data class CarouselCardModel(
    override val id: String = "",
    val cards: MutableList<CardItem> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel
