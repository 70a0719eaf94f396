/*
 * Has the same fields and order as CarouselExperienceModel but is a separate type, so generated
 * equals treats the two as unequal even with identical contents.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.presentation.data.models.CarouselModel

data class CarouselExperienceOneModel(
    override val id: String = "",
    val experiences: List<ExperienceModel> = mutableListOf(),
    override val startEndPadding: Int = 0,
    override val topBottomPadding: Int = 0,
    override val itemSpacing: Int = 0,
) : CarouselModel
