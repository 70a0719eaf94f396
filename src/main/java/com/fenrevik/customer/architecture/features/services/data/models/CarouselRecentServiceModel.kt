/*
 * Describes a carousel of RecentServiceModel entries as a CarouselModel, with padding and spacing
 * values.
 */
package com.fenrevik.customer.architecture.features.services.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

/**
 * Every parameter has a default, so the no-argument constructor gives an empty recent list and
 * zero spacing.
 */
data class CarouselRecentServiceModel(
    override val id: String = "",
    val recent: List<RecentServiceModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0
) : CarouselModel
