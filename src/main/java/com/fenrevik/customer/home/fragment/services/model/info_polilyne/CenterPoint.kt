/*
 * Parcelable latitude and longitude pair; both default to 0.0 but may be null.
 */
package com.fenrevik.customer.home.fragment.services.model.info_polilyne

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CenterPoint(
    val lat: Double? = 0.0, val lng: Double? = 0.0
) : Parcelable
