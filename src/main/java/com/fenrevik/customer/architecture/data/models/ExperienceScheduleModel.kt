/*
 * Links a schedule's id and detail to the price tiers it offers.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * prices defaults to empty, though callers may still pass null.
 */
@Parcelize
data class ExperienceScheduleModel(
    val id: String,
    val experienceId: String?,
    val detail: DetailModel,
    val prices: List<ExperiencePriceModel>? = emptyList()
) : Parcelable
