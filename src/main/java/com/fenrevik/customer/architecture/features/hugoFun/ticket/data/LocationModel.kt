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
) : Model, Parcelable {
    companion object {
        /** The ticket screen's names: `name` the title, `detail` the subtitle, `showMap` whether the map shows. */
        operator fun invoke(
            name: String = "",
            detail: String = "",
            lat: Double = 0.0,
            lng: Double = 0.0,
            showMap: Boolean = false
        ): LocationModel = LocationModel(title = name, subtitle = detail, lat = lat, lng = lng, available = showMap)
    }
}
