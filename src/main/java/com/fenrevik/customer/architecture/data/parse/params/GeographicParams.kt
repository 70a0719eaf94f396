/*
 * Bundles profile, address, a LatLng position and a recentRides flag with build, app and language
 * values into one immutable value; every field has a default.
 */
package com.fenrevik.customer.architecture.data.parse.params

import com.fenrevik.customer.common.LatLng

data class GeographicParams(
    val build: Int = 0,
    val app: String = "",
    val lang: String = "",
    val profileId: String = "",
    val addressId: String = "",
    val latLng: LatLng = LatLng(),
    val recentRides: Boolean = false
)
