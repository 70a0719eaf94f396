package com.fenrevik.customer.common.extensions

import com.google.android.gms.maps.model.LatLng

/** The map SDK's point for a latitude and longitude. */
fun generateLatLng(latitude: Double, longitude: Double): LatLng = LatLng(latitude, longitude)

/** The map SDK's point of this latitude and [longitude]. */
@JvmName("generateLatLngOf")
fun Double.generateLatLng(longitude: Double): LatLng = LatLng(this, longitude)
