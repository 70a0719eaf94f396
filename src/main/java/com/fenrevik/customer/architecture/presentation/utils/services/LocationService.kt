/*
 * Fetches one device location by registering a high-accuracy update request, storing the first
 * result, reporting this service to the caller and then removing updates. latLng returns the
 * stored value, which is (0.0, 0.0) until a result arrives.
 */
package com.fenrevik.customer.architecture.presentation.utils.services

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.location.LocationCallback
import com.fenrevik.customer.location.LocationServices

class LocationService(private val context: Context) {

    private var _latLng: LatLng = LatLng(0.0,0.0)

    private val fusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }

    fun isGPSActive(): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    private lateinit var locationCallback: LocationCallback

    /**
     * Callers must already hold location permission, since the missing-permission lint check is
     * suppressed.
     */
    @SuppressLint("MissingPermission")
    fun setUpdateLocationRequestCallbackWithAutoRemove(service: (LocationService?) -> Unit) {

        val requestLocation =
            com.fenrevik.customer.location.LocationRequest.getInstance().apply {
                interval = 10_000
                fastestInterval = 30_000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

        // The callback is kept in a field so that the same instance can be passed to
        // removeLocationUpdates after the first result, which makes the request one-shot.
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(location: LatLng) {
                _latLng = location
                service(this@LocationService)
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        }
        fusedLocationClient.requestLocationUpdates(requestLocation, locationCallback, null)
            .addOnFailureListener {
                service(null)
            }

    }

    val latLng: LatLng get() = _latLng

}
