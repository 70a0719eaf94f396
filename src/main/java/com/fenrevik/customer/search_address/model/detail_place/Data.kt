/*
 * Parcelable details of one place, carried inside DetailPlace.
 */
package com.fenrevik.customer.search_address.model.detail_place

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to an empty value.
 */
@Parcelize
data class Data(
    val address: String? = "",
    val coordinates: List<Double>? = arrayListOf(),
    val name: String? = "",
    val place_id: String? = ""
) : Parcelable
