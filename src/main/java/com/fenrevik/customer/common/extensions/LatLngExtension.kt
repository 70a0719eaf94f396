package com.fenrevik.customer.common.extensions

import com.google.android.gms.maps.model.LatLng

/** The map SDK's point for a latitude and longitude. */
fun generateLatLng(latitude: Double, longitude: Double): LatLng = LatLng(latitude, longitude)
