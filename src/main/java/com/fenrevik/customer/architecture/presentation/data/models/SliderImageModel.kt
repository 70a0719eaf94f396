/*
 * Holds one slider entry (its images, title and description) as a Model, with every field
 * defaulting to empty.
 */
package com.fenrevik.customer.architecture.presentation.data.models

import com.fenrevik.customer.architecture.data.models.Image

data class SliderImageModel(
    override val id: String = "",
    val image: List<Image> = emptyList(),
    val title: String = "",
    val description: String = ""
) : Model
