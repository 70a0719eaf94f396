/*
 * Parcelable location that implements Model through its id.
 */
package com.fenrevik.customer.architecture.data.models

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * lat, lng, name and detail accept null but default to zero or empty, while shortDetail cannot be
 * null.
 */
@Parcelize
data class LocationDetail(
    override val id: String = "",
    val lat: Double? = .0,
    val lng: Double? = .0,
    val name: String? = "",
    val detail: String? = "",
    val shortDetail: String = ""
): Model, Parcelable
