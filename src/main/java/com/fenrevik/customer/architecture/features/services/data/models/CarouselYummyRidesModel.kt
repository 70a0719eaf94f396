/*
 * Holds a carousel's service list and its padding and spacing values, exposed through the
 * CarouselModel contract.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * copy() keeps the same mutable services list, so changing it through one instance changes it for
 * the copy too.
 */
data class CarouselYummyRidesModel(
    override val id: String = "",
    val services: MutableList<ServiceModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    val hugoPayClient: Boolean = false,
    val hugoPayTerritory: Boolean = false,
    override val topBottomPadding: Int = 0
) : CarouselModel
