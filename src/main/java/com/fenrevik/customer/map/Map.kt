package com.fenrevik.customer.map

import android.graphics.Bitmap
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polygon
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.SquareCap
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The app's wrapper of a map: the [GoogleMap] once it is ready, the markers the screen placed on
 * it, and the builders of its options, icons and camera moves.
 */
class Map {

    /** A screen that hands itself to [GoogleMap.setOnCameraIdleListener]. */
    interface OnCameraIdleListener : GoogleMap.OnCameraIdleListener

    var map: GoogleMap? = null

    val markers: ArrayList<Marker> = ArrayList()

    var markerBoxP: Marker? = null

    var markerBoxD: Marker? = null

    var markerBox: Marker? = null

    @get:JvmName("markerOptions")
    val markerOptions: MarkerOptions
        get() = MarkerOptions()

    fun getMarkerOptions(): MarkerOptions = MarkerOptions()

    val polylineOptions: PolylineOptions
        get() = PolylineOptions()

    val squareCap: SquareCap
        get() = SquareCap()

    @get:JvmName("polygonOptions")
    val polygonOptions: PolygonOptions
        get() = PolygonOptions()

    fun getPolygonOptions(): PolygonOptions = PolygonOptions()

    val latLngBoundsBuilder: LatLngBounds.Builder
        get() = LatLngBounds.Builder()

    val defaultMarker: BitmapDescriptor
        get() = BitmapDescriptorFactory.defaultMarker()

    fun getIconFromBitmap(bitmap: Bitmap): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap)

    fun getIconFromResource(resource: Int): BitmapDescriptor = BitmapDescriptorFactory.fromResource(resource)

    fun getCameraNewLatLngZoom(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)

    fun getCameraUpdate(latLng: LatLng, zoom: Float): CameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, zoom)

    fun getCameraNewLatLngBounds(bounds: LatLngBounds, padding: Int): CameraUpdate? = CameraUpdateFactory.newLatLngBounds(bounds, padding)

    /** The camera move that shows all [points], with a border of [padding] pixels. */
    fun getCameraUpdateFactoryNewLatLngBounds(points: List<LatLng>, padding: Int = BOUNDS_PADDING): CameraUpdate {
        val builder = LatLngBounds.Builder()
        points.forEach { builder.include(it) }
        return CameraUpdateFactory.newLatLngBounds(builder.build(), padding)
    }

    fun getCameraUpdateFactoryScrollBy(xPixel: Float, yPixel: Float): CameraUpdate = CameraUpdateFactory.scrollBy(xPixel, yPixel)

    /** The app's points as the map's points. */
    fun getListLatLong(points: List<com.fenrevik.customer.common.LatLng>): List<LatLng> =
        points.map { LatLng(it.latitude, it.longitude) }

    fun markerExists(title: String): Boolean = markers.any { it.title == title }

    /** The plain map: no toolbar, no compass, no indoor levels. */
    fun setDefaultStyle() {
        map?.apply {
            mapType = GoogleMap.MAP_TYPE_NORMAL
            uiSettings.isMapToolbarEnabled = false
            uiSettings.isCompassEnabled = false
            uiSettings.isIndoorLevelPickerEnabled = false
        }
    }

    /** The app ships no custom map style, so the map keeps the provider's own. */
    fun setMapStyle() {
        map?.setMapStyle(null)
    }

    /** The camera's start of a move and its stop, as [CAMERA_MOVE_STARTED] and [CAMERA_IDLE]. */
    fun cameraEvents(): Flow<Int> = callbackFlow {
        val googleMap = map
        googleMap?.setOnCameraMoveStartedListener { trySend(CAMERA_MOVE_STARTED) }
        googleMap?.setOnCameraIdleListener { trySend(CAMERA_IDLE) }
        awaitClose {
            googleMap?.setOnCameraMoveStartedListener(null)
            googleMap?.setOnCameraIdleListener(null)
        }
    }

    companion object {
        const val CAMERA_MOVE_STARTED = 1
        const val CAMERA_IDLE = 2
        private const val BOUNDS_PADDING = 100

        fun isCameraIdleEvent(event: Int): Boolean = event == CAMERA_IDLE

        /** A new, empty list each time. */
        val arrayListMarkers: ArrayList<Marker>
            get() = ArrayList()

        val arrayListLatLng: ArrayList<LatLng>
            get() = ArrayList()

        val arrayListPolygon: ArrayList<Polygon>
            get() = ArrayList()

        val markerType: Marker?
            get() = null

        val polylineType: Polyline?
            get() = null
    }
}
