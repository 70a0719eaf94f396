/*
 * Describes one experience search result with its lowest price, currency, image, schedules and
 * categories.
 */
package com.fenrevik.customer.architecture.data.models

import com.fenrevik.customer.architecture.presentation.data.models.Model

/**
 * image has no default, so every construction must pass it explicitly.
 */
data class ExperienceSearchModel(

    val name: String = "",
    val shortName: String = "",
    val description: String? = "",
    val stream: Boolean? = false,
    val scheduleType: String? = "",
    val lowest: Double = 0.0,
    val currency: Currency? = null,
    val image: Image?,
    val schedule: List<ExperienceScheduleModel>? = emptyList(),
    val category: List<CategorySearch>? = emptyList(),
    override val id: String = "",

) : Model
