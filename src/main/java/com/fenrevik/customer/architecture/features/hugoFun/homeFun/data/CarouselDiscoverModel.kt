/*
 * Describes a carousel of discover experiences with the shared CarouselModel padding and spacing;
 * each field defaults to empty or zero.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselDiscoverModel(
    override val id: String = "",
    val discover: List<ExperienceModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val itemSpacing: Int = 0,
    override val topBottomPadding: Int = 0,


) : CarouselModel
