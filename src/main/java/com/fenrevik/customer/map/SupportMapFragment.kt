/*
 * Bridges the fragment's getMapAsync callback to callers. awaitMap suspends the coroutine until
 * the map is ready and then resumes with it. getAsyncMap hands the map to a lambda instead. The
 * file-level extension reaches the same result by going through getAsyncMap.
 */
package com.fenrevik.customer.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class SupportMapFragment : com.google.android.gms.maps.SupportMapFragment() {

    /**
     * The inline body runs at the call site, and the coroutine stays suspended until onMapReady
     * fires.
     */
    suspend inline fun awaitMap(): GoogleMap = suspendCancellableCoroutine { continuation ->
        getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                continuation.resume(map)
            }
        })
    }

    fun getAsyncMap(map: (GoogleMap) -> Unit) {
        getMapAsync(object: OnMapReadyCallback{
            override fun onMapReady(googleMap: GoogleMap) {
                map.invoke(googleMap)
            }

        })
    }

}

/** The map of the fragment once it is ready (the fragment's own awaitMap). */
suspend fun SupportMapFragment.awaitMap(): GoogleMap = getMapAwaited()

/**
 * Wraps the lambda form rather than calling getMapAsync directly, so the map arrives through the
 * same callback that getAsyncMap uses.
 */
private suspend fun SupportMapFragment.getMapAwaited(): GoogleMap = suspendCancellableCoroutine { continuation ->
    getAsyncMap { continuation.resume(it) }
}
