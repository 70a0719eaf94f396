/*
 * Describes a carousel of delivery-address models; only the start/end padding must be supplied,
 * while the fixed id, spacing and vertical padding default.
 */
package com.fenrevik.customer.architecture.features.order.data.models

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselDeliveryAddressModel(
    override val id: String = "CAROUSEL_ADDRESSED",
    override val itemSpacing: Int = 0,
    override val startEndPadding: Int,
    val models: List<DeliveryAddressModel> = emptyList(),
    override val topBottomPadding: Int = 0
) : CarouselModel
