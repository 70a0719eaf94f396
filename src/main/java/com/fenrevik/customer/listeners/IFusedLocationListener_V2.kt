/*
 * Receiver of location events (changes, readiness, unavailability), which also supplies an
 * Activity and Context, either possibly null.
 */
package com.fenrevik.customer.listeners

import android.app.Activity
import android.content.Context
import com.fenrevik.customer.common.LatLng

interface IFusedLocationListener_V2 {
    fun locationChange(location: LatLng, isMyLocation: Boolean)
    fun locationReady(location: LatLng)
    fun setCurrentLocation(latLng: LatLng?)
    fun locationNotAvailable()
    val activity: Activity?
    fun hideLoading()
    val activityContext: Context?
}
