package com.fenrevik.customer.common.geocoder

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's single Geocoder (made in toolsModule with the device locale), injected where
 * addresses are looked up.
 */
class GeocodeData(val geocoder: Geocoder)

/**
 * The address at the point given as text ("13.69", "-89.21"), looked up off the main thread with
 * the device locale's Geocoder; null when the point is not a number or no address is found.
 */
suspend fun addressAt(context: Context, latitude: String, longitude: String): Address? =
    withContext(Dispatchers.IO) {
        try {
            Geocoder(context, Locale.getDefault())
                .getFromLocation(latitude.toDouble(), longitude.toDouble(), 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
    }
