package com.fenrevik.customer.architecture.features.hugoFun.ticket.data

import android.os.Parcelable
import com.fenrevik.customer.architecture.presentation.data.models.Model
import kotlinx.parcelize.Parcelize

/**
 * Un modelo de datos que representa una ubicación
 */
@Parcelize
data class LocationModel(
    override val id: String = "",
    val title: String = "",
    val subtitle: String = "",
    val lat: Double = 0.0,
    val lng: Double = 0.0,
    val available: Boolean = false
) : Model, Parcelable
