/*
 * Wraps a list of PillModel entries under one Model id, both empty by default.
 */
package com.fenrevik.customer.architecture.presentation.data.models

data class CarouselPillModel(
    override val id: String = "",
    val list: List<PillModel> = listOf()
) : Model
