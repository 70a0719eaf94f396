/*
 * Holds one experience's display data as an immutable value that Android can pass between
 * components through a Parcel, and exposes its id through the Model interface.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Every parameter has a default, so an instance can be built with no arguments; location is the
 * only nullable field and defaults to null, not an empty object.
 */
@Parcelize
data class ExperienceModel(
    val category: List<Category> = ArrayList(),
    val currency: Currency = Currency(),
    val lowest: Double = 0.0,
    val name: String = "",
    val image: ImageModel = ImageModel(),
    val soldOut: Boolean = false,
    val schedules: List<Schedule> = ArrayList(),
    val location: Location? = null,
    val countryFlag: CountryFlagModel = CountryFlagModel(),
    val description: String = "",
    val gallery: List<Gallery> = ArrayList(),
    val scheduleType: String = "",
    val shortName: String = "",
    val status: String = "",
    val stream: Boolean = false,
    override val id: String = ""
) : Model, Parcelable
