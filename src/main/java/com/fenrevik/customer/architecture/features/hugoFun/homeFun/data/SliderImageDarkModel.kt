/*
 * Carries one slide's id, image Int, title and description; image is nullable but defaults to 0.
 */
package com.fenrevik.customer.architecture.features.hugoFun.homeFun.data

import com.fenrevik.customer.architecture.presentation.data.models.Model

data class SliderImageDarkModel(
    override val id: String = "",
    val image: Int? = 0,
    val title: String = "",
    val description: String = ""
) : Model
