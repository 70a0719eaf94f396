package com.fenrevik.customer.common

/**
 * A point of the map in the app's own models and requests, apart from any map SDK.
 */
data class LatLng(val latitude: Double = 0.0, val longitude: Double = 0.0) {
    /** "latitude,longitude", the form the user's geo is stored and sent in. */
    val string: String get() = "$latitude,$longitude"
}
