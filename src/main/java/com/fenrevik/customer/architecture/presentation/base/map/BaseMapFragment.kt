/*
 * Provides a base for map screens: it finds a child map fragment by id, fills in a Map wrapper
 * once the GoogleMap is ready, and lets subclasses place and move markers. In the coroutine
 * started by setUI, map is assigned first, then the GoogleMap is awaited, then onMapReady and
 * setMapStyle run in that order. Markers come either from a Glide-loaded image or from a drawable
 * rendered to a bitmap, and they are recorded in the view model's markers list so that
 * updateMarker can later find them by title.
 */
package com.fenrevik.customer.architecture.presentation.base.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.google.android.gms.maps.GoogleMap
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.extensions.generateLatLng
import com.fenrevik.customer.map.Map
import com.fenrevik.customer.map.SupportMapFragment
import com.fenrevik.customer.map.awaitMap
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@Suppress("UNCHECKED_CAST")
abstract class BaseMapFragment<VM : BaseMapViewModel, LB : ViewDataBinding> : BaseFragment<VM, LB>(),
    KoinComponent {

    /**
     * Stays null until the coroutine in initMap runs; while map or map.map is null, the camera and
     * marker calls below quietly do nothing.
     */
    var map: Map? = null
        private set

    /**
     * If no child fragment has this id, fragmentMap is null, awaitMap is skipped and map.map stays
     * null.
     */
    abstract fun getMapFragmentId(): Int

    private val glide: GlideService by inject()

    override fun setUI() {
        super.setUI()
        initMap()
    }

    private fun initMap() {
        val fragmentMap = childFragmentManager.findFragmentById(
            getMapFragmentId()
        ) as SupportMapFragment?
        launch(this) {
            // The wrapper is created before the await, so map is non-null while the GoogleMap is
            // still loading.
            map = Map()
            val googleMap: GoogleMap? = fragmentMap?.awaitMap()
            map?.map = googleMap
            // Runs only after map.map is assigned, so overrides can use the GoogleMap here.
            onMapReady()
            setMapStyle()
        }
    }

    open fun onMapReady() {
        (viewModel as BaseMapViewModel).currentLocationLiveData?.observe(viewLifecycleOwner, Observer {
            updatePosition(it)
        })
    }

    /**
     * Matches the first recorded marker whose title equals the idMarker given to addMarker; if
     * none matches, nothing changes.
     */
    fun updateMarker(title: String, latLng: LatLng) {
        val marker =
            (viewModel as BaseMapViewModel).markers.find {
                it.title == title
            }
        marker?.position = generateLatLng(latLng.latitude,latLng.longitude)
    }


    open fun setMapStyle() {
        if (map != null && map?.map != null) {
            map?.setDefaultStyle()
            map?.setMapStyle()
        }
    }

    /**
     * Zoom level is fixed at 17 for every position update.
     */
    fun updatePosition(latLng: LatLng) {
        map?.map?.animateCamera(
            map?.getCameraNewLatLngZoom(
                generateLatLng(latLng.latitude, latLng.longitude), 17F
            )
        )
    }

    /**
     * The marker is added later, inside the Glide callback, only once the bitmap arrives.
     */
    fun addMarkerFromPath(title: String, path: String, position: LatLng) {
        glide.setCustomBitmapTarget(
            BasicGlidePropertiesModel(path, null)
        ) { bitmap, _ ->
            addMarker(title, bitmap, position)
        }
    }

    fun addMarkerFromResource(title: String, @DrawableRes icon: Int, position: LatLng) {
        val drawable: Drawable? = getResourceDrawable(context, icon)
        if (drawable != null) {
            // Sizing the bounds to the intrinsic size makes the drawing fill the bitmap created
            // just below.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            addMarker(title, bitmap, position)
        }
    }

    private fun addMarker(idMarker: String, mapPath: Bitmap, latLng: LatLng) {

        val options = map?.markerOptions?.position(
            generateLatLng(
                latLng.latitude,
                latLng.longitude
            )
        )?.title(idMarker)
            ?.icon(map?.getIconFromBitmap(mapPath))

        val marker = map?.map?.addMarker(options)
        // Only markers that GoogleMap actually returns are recorded, which keeps the list usable
        // for updateMarker.
        marker?.let { (viewModel as BaseMapViewModel).markers.add(it) }
    }
}
