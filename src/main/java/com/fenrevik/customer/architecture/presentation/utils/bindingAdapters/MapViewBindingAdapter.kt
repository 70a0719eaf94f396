/*
 * Shows a single location on a map view: it drives the view's lifecycle itself, then puts a marker
 * at the point and centres the camera there at zoom 17.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.os.Bundle
import androidx.databinding.BindingAdapter
import com.fenrevik.customer.common.extensions.generateLatLng
import com.fenrevik.customer.map.Map
import com.fenrevik.customer.map.MapView

@BindingAdapter("lat", "lng")
fun MapView.bindLocationMap(lat: Double, lng: Double) {
    // The map view's lifecycle calls run here, with an empty state bundle, on every binding,
    // before the map is requested.
    this.onCreate(Bundle())
    this.onResume()
    this.getMapAsync { mapInstance ->
        val mapHelper = Map().apply { map = mapInstance }
        val cameraPosition = mapHelper.getCameraNewLatLngZoom(lat.generateLatLng(lng), 17f)
        // The map instance may be null, so the marker and the camera move are skipped in that
        // case.
        mapInstance?.addMarker(mapHelper.markerOptions.position(lat.generateLatLng(lng)))
        mapInstance?.moveCamera(cameraPosition)
    }
}
