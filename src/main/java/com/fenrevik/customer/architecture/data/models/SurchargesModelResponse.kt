/*
 * A parcelable response with two surcharge lists that default to empty but can still be null.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SurchargesModelResponse(
	val surcharges: List<Surcharge>? = ArrayList(),
	val getSurcharges: List<GetSurcharge>? = ArrayList()
) : Parcelable
