/*
 * Suspends until the fused location provider reports its last known location, resuming with that
 * location, or with null when the task is cancelled, fails, or throws while being set up.
 */
package com.garsatia.core.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import com.garsatia.core.util.logging.AppLogger
import kotlinx.coroutines.suspendCancellableCoroutine
import com.google.android.gms.location.LocationServices
import kotlin.coroutines.resume

class LocationProvider(appProvider: Context) : LocationSource {

  private val appContext = appProvider

  @SuppressLint("MissingPermission")
  override suspend fun requestLocation(): Any? = suspendCancellableCoroutine<Location?> { continuation ->
    continuation.isActive.takeIf { it }?.let {
      try {
        val fusedLocationClient = LocationServices.getFusedLocationProviderClient(appContext)
        val lastLocation = fusedLocationClient.lastLocation

        lastLocation.addOnSuccessListener { location: Location? ->
          continuation.resume(location)
        }
        lastLocation.addOnCanceledListener {
          continuation.resume(null)
        }
        lastLocation.addOnFailureListener {
          continuation.resume(null)
        }

      } catch (e: Exception) {
        AppLogger.debug(TAG, "Error getting last location: $e")
        continuation.resume(null)
      }
    }
  }

  companion object {
    /**
     * canonicalName is null for local and anonymous classes, so simpleName serves as the fallback.
     */
    private val TAG = LocationProvider::class.java.canonicalName ?: LocationProvider::class.java.simpleName
  }
}
