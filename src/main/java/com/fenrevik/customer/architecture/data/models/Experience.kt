/*
 * Bundles an id, name, two flags, image, location and two schedule lists into a Parcelable value;
 * every field has a default.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every property type must itself be parcelable.
 */
@Parcelize
data class Experience(
	val id: String? = "",
	val name: String? = "",
	val stream: Boolean? = false,
	val transfers: Boolean? = false,
	val scheduleType: String? = "",
	val image: ImageModel? = null,
	val location:LocationDetail? = null,
	val schedule: List<ScheduleTicket>? = arrayListOf(),
	val schedules: List<ScheduleTicket>? = arrayListOf(),
): Parcelable
