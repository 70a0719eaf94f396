/*
 * Describes one experience in full, with schedules, features, gallery, location and suggested
 * experiences, and carries the id that Model requires. Every property has a default, so it can be
 * built with no arguments, though nullable ones can still be set to null explicitly.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties, so each nested type must
 * itself be parcelable, or compilation fails.
 */
@Parcelize
data class ExperienceDetailModel(
    val name: String = "",
    val shortName: String = "",
    val description: String? = "",
    val stream: Boolean? = false,
    val scheduleType: String? = "",
    val lowest: Double? = 0.0,
    val amountMin: Double? = 0.0,
    val status: String? = "",
    val duration: String? = "",
    val currency: Currency? = null,
    val soldOut: Boolean = false,
    val isPrivate: Boolean = false,
    val planner: PlannerModel? = null,
    val image: ImageDetail? = null,
    val gallery: List<GalleryDetail>? = emptyList(),
    val location: LocationDetail? = null,
    val schedules: List<ExperienceScheduleModel>? = emptyList(),
    val features: List<FeatureModel>? = emptyList(),
    val suggested: List<ExperienceModel>? = emptyList(),
    override val id: String = ""
) : Model, Parcelable
