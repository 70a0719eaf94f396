/*
 * Describes a carousel of ServiceModel items as a CarouselModel, with padding, spacing and two
 * hugoPay flags.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * It has the same fields as CarouselFunModel but is a separate type, so a data-class equals
 * between the two is never true.
 */
data class CarouselServiceModel(
    override val id: String = "",
    val services: List<ServiceModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    val hugoPayClient: Boolean = false,
    val hugoPayTerritory: Boolean = false,
    override val topBottomPadding: Int = 0,
) : CarouselModel
