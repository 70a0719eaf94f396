/*
 * Adapts the Play services location callback so that subclasses receive only a LatLng built from
 * latitude and longitude.
 */
package com.fenrevik.customer.location

import com.google.android.gms.location.LocationResult
import com.fenrevik.customer.common.LatLng

abstract class LocationCallback : com.google.android.gms.location.LocationCallback() {

    // Converts the last reported location to the app's LatLng.
    override fun onLocationResult(locationResult: LocationResult) {
        // With no last location in the result, nothing is forwarded and the abstract overload is
        // not called.
        locationResult.lastLocation?.let { location ->
            onLocationResult(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            )
        }
    }

    abstract fun onLocationResult(location: LatLng)
}
