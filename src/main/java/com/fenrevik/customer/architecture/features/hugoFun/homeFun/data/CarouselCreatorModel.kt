/*
 * Describes one carousel of creators with the shared CarouselModel padding and spacing, all
 * defaulting to empty or zero.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselCreatorModel(
    override val id: String = "",
    val creators: MutableList<CreatorModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0,
    ) : CarouselModel
