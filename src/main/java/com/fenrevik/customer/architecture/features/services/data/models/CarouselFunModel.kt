/*
 * Describes a carousel of ServiceModel items as a CarouselModel, with padding and spacing values
 * and two hugoPay flags.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * Every parameter has a default, so the no-argument constructor gives an empty service list, zero
 * padding and spacing, and both flags false.
 */
data class CarouselFunModel(
    override val id: String = "",
    val services: List<ServiceModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    val hugoPayClient: Boolean = false,
    val hugoPayTerritory: Boolean = false,
    override val topBottomPadding: Int = 0,
) : CarouselModel
