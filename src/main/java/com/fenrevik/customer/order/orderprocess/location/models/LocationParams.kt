/*
 * Bundles location parameters as a Parcelable, with empty or false defaults so it can be built
 * field by field.
 */
package com.fenrevik.customer.order.orderprocess.location.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LocationParams(
    var objectId: String = "",
    var partnerId: String = "",
    var territory: String = "",
    var geo: String = "",
    var takeoutMode: Boolean = false,
    var currentLocationId: String? = null
) : Parcelable
