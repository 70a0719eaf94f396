/*
 * Bundles the experience models shown in one carousel row, as a Model the presentation layer can
 * take.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.architecture.presentation.data.models.Model

data class CarouselSliderDarkModel (
    override val id: String = "",
    val images: List<ExperienceModel> = emptyList()
) : Model
