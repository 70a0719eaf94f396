/*
 * Static forwards to Play services LocationServices: each getter passes its Activity or Context
 * straight to the library and returns the fused location client or the settings client. getAPI
 * exposes the private API reference.
 */
package com.fenrevik.customer.location

import android.app.Activity
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.SettingsClient

class LocationServices {

    companion object {
        private val API = com.google.android.gms.location.LocationServices.API

        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(activity)

        fun getSettingsClient(context: Context): SettingsClient =
            com.google.android.gms.location.LocationServices.getSettingsClient(context)

        /**
         * Kotlin picks this overload when the argument's static type is Context rather than
         * Activity.
         */
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient =
            com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(context)

        fun getAPI() = API
    }

}
