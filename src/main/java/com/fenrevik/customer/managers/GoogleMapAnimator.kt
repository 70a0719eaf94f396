/*
 * Draws a route as two overlaid polylines revealed by a one-second sweep, and moves a car marker
 * along geo points that arrive in batches. drawPolyline and updatePolyline fill polyLineList and
 * run animatePolyLine, whose end listener moves the drawn points onto the wide translucent line
 * and empties the narrow one. animateCarMarker appends points to routePointsList, creates the
 * marker if needed and calls validateCase, which starts or resumes a main-thread loop. In that
 * loop updateCarMarkerPosition animates one step and the step's end listener posts the next, with
 * isWaitingPoints, dynamicIndex and carMarker shared between them; stopUpdatingTask pauses the
 * loop until a later batch resumes it.
 */
package com.fenrevik.customer.managers

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.fenrevik.customer.AppApplication
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.GeoPointModel
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable
import com.fenrevik.customer.architecture.presentation.utils.services.GlideService
import com.fenrevik.customer.common.LatLng
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.extensions.generateLatLng
import com.fenrevik.customer.map.Map
import com.fenrevik.customer.map.TargetCarMarker
import com.fenrevik.customer.signup.tools.logV
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.math.abs

/**
 * context is dereferenced with !! in drawPolyline, so route drawing needs a non-null context even
 * though the constructor accepts null.
 */
class GoogleMapAnimator(private val context: Context?) : KoinComponent {
    private val glide: GlideService by inject()

    private val polyLineList: ArrayList<com.google.android.gms.maps.model.LatLng> = Map.arrayListLatLng
    private val copyPolyLineList: ArrayList<com.google.android.gms.maps.model.LatLng> = Map.arrayListLatLng

    private var googleMap: Map? = null
    private var dynamicPolyLineList: ArrayList<com.google.android.gms.maps.model.LatLng> = Map.arrayListLatLng
    /**
     * Set to false once validateCase has built dynamicCarRunnable; nothing sets it back, so
     * clearMarker does not restart the loop from index 0.
     */
    private var isFirstTime = true
    private var isOnWay = false
    private var mainPolyLine: Polyline? = Map.polylineType
    private var alphaPolyLine: Polyline? = Map.polylineType
    private var staticCarRunnable: Runnable? = null
    private var dynamicCarRunnable: Runnable? = null
    private var carMarker: Marker? = Map.markerType
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Index in routePointsList of the next point the car moves to; points are only appended, so it
     * keeps counting across batches.
     */
    private var dynamicIndex: Int = 0
    private var next: Int = 1
    private var routePointsList: ArrayList<GeoPointModel> = arrayListOf()

    private var newPosition: LatLng? = null
    private var lastPosition: LatLng? = null
    private var lastTime: Long = 0
    /**
     * True while the loop is idle (out of points, no marker yet, or stopped). validateCase reposts
     * only when it is true and the step end listener reposts only when it is false, so a batch
     * arriving mid-step does not start a second chain.
     */
    private var isWaitingPoints = false
    /**
     * Running sum of Location.distanceTo results in meters, added when each step starts rather
     * than when it finishes.
     */
    private var distanceTraveled: Double = 0.0
    private var serviceName = ""

    private val stepCarAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
            //Reseting points when animation start
            dynamicPolyLineList?.clear()
        }

        override fun onAnimationEnd(animator: Animator) {
            // Each finished step posts the next one, so the car keeps moving point by point until
            // routePointsList runs out or tracking is stopped.
            if (!isWaitingPoints) handler.postDelayed(dynamicCarRunnable!!, 0)
        }

        override fun onAnimationCancel(animator: Animator) {
        }

        override fun onAnimationRepeat(animator: Animator) {
        }
    }

    private fun animatePolyLine() {
        // One linear second from 0 to 100 percent; each frame extends the narrow line up to that
        // share of polyLineList.
        val animator = ValueAnimator.ofInt(0, 100)
        animator.duration = 1000
        animator.interpolator = LinearInterpolator()
        animator.addUpdateListener { valueAnimator ->
            //i added an mutable list to save the  section of new line list and generate line animation
            val mutablePoints = mainPolyLine?.points
            val oldPoints = mutablePoints?.size
            val percentValue = (valueAnimator.animatedValue as Int)
            // Integer math: with 50 route points at animatedValue 40, 40 * 50 / 100 = 20 points
            // should be shown.
            val newPoints = (percentValue * polyLineList.size) / 100
            // Requires mainPolyLine to exist. Only the points past the current count are appended,
            // so frames that yield the same count add nothing.
            if (oldPoints!! < newPoints) {
                val newSubList = polyLineList.subList(oldPoints, newPoints)
                mutablePoints?.addAll(newSubList)
                mainPolyLine?.points = mutablePoints
                alphaPolyLine?.points = mutablePoints
            }
        }
        animator.addListener(polyLineAnimationListener)
        animator.start()
    }

    private val polyLineAnimationListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        // After the sweep the full route is copied onto the wide line and the narrow line is
        // emptied, so the next sweep starts again from its first point.
        override fun onAnimationEnd(animator: Animator) {
            val mutablePolyList = mainPolyLine?.points
            val mutableAlphaPolyLine = alphaPolyLine?.points
            mutableAlphaPolyLine?.clear()
            mutableAlphaPolyLine?.addAll(mutablePolyList!!)
            mutablePolyList?.clear()
            mainPolyLine?.points = mutablePolyList
            alphaPolyLine?.points = mutableAlphaPolyLine
            // Puts the narrow line above the wide one on later sweeps.
            mainPolyLine?.zIndex = 2.0f
            if (animator.isStarted)
                animator.start()
        }

        override fun onAnimationCancel(animator: Animator) {

        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }


    private fun drawPolyline(polyLineList: List<LatLng>) {
        googleMap?.let {
            val decodeList = it.getListLatLong(polyLineList)

            // Contents are replaced in place rather than reassigning the field.
            this.polyLineList.clear()
            this.polyLineList.addAll(decodeList)


            //the driving route is not required while client is on way to pick up the parcel
            if (isOnWay) {
                // These lists are appended to, not cleared, so repeated calls with isOnWay true
                // accumulate routes.
                copyPolyLineList.addAll(decodeList)
                dynamicPolyLineList.addAll(decodeList)
            }

            val mainOptions = it.polylineOptions.apply {
                width(8f)
                color(ContextCompat.getColor(context!!, R.color.colorPrimary))
                startCap(it.squareCap)
                endCap(it.squareCap)
                jointType(JointType.ROUND)
            }
            // The old line is removed before adding the new one so a redraw does not leave a stale
            // route on the map.
            mainPolyLine?.remove()
            mainPolyLine = it.map?.addPolyline(mainOptions)

            // Wider translucent line drawn under the narrow primary-colored one as a halo.
            val alphaOptions = it.polylineOptions.apply {
                width(15f)
                color(ContextCompat.getColor(context!!, R.color.colorPrimaryTransparent))
                startCap(it.squareCap)
                endCap(it.squareCap)
                jointType(JointType.ROUND)
            }
            alphaPolyLine?.remove()
            alphaPolyLine = it.map?.addPolyline(alphaOptions)

            animatePolyLine()

        }
    }

    private fun validateCase(){
        // The first call creates the runnable that later calls repost while the loop is waiting.
        // dynamicCarRunnable is null until this branch has run once.
        if (isFirstTime) {
            isFirstTime = false
            dynamicIndex = 0
            // Built once; later batches reuse this same runnable through handler posts.
            dynamicCarRunnable = Runnable {
                updateCarMarkerPosition()
            }
            //Init the loop start
            handler.postDelayed(dynamicCarRunnable!!, 0)
        } else {
            if (isWaitingPoints) {
                isWaitingPoints = false
                handler.postDelayed(dynamicCarRunnable!!, 0)
            } else {
                // The running loop picks up the appended points.
            }
        }
    }

    private fun updateCarMarkerPosition() {
        if (carMarker == null) isWaitingPoints = true
        carMarker?.let { marker ->
            //Getting first position
            val startPosition = LatLng(marker.position.latitude, marker.position.longitude)
            if (dynamicIndex < routePointsList.size) {
                val endPosition =
                    LatLng(
                        routePointsList[dynamicIndex].lat,
                        routePointsList[dynamicIndex].lng
                    )

                // Incremented before the duration lookup, so dynamicIndex now points at the point
                // after endPosition.
                dynamicIndex++
                val destination = Location("start")
                destination.latitude = startPosition.latitude
                destination.longitude = startPosition.longitude
                val currentLocation = Location("end")
                currentLocation.latitude = endPosition.latitude
                currentLocation.longitude = endPosition.longitude
                val distance = destination.distanceTo(currentLocation)
                // The step toward point k lasts the gap from point k to point k+1. With times 10
                // and 13 the step to the first point lasts |13 - 10| * 1000 = 3000 ms; the last
                // point has no follower and gets 2000 ms.
                val durationFactor =
                    if (dynamicIndex <= routePointsList.size - 1) {
                        abs(
                            routePointsList[dynamicIndex].time.minus(
                                routePointsList[dynamicIndex - 1].time
                            )
                        ) * 1000
                    } else 2000L
                lastTime = durationFactor
                distanceTraveled += distance
                // Each step is a fresh animator from the marker's current position to endPosition;
                // stepCarAnimationListener chains the next step when it ends.
                val valueAnimator = ValueAnimator.ofFloat(0f, 1f)
                valueAnimator.duration = durationFactor
                valueAnimator.interpolator = LinearInterpolator()
                valueAnimator.addUpdateListener { animation ->
                    val multiplier = animation.animatedFraction
                    // Linear blend of the two coordinates: at fraction 0.25 the marker sits a
                    // quarter of the way from startPosition to endPosition.
                    val newPosition = LatLng(
                        multiplier * endPosition.latitude + (1 - multiplier) * startPosition.latitude,
                        multiplier * endPosition.longitude + (1 - multiplier) * startPosition.longitude
                    )
                    lastPosition = newPosition
                    newPosition.also { this.newPosition = it }
                    carMarker?.position = generateLatLng(
                        newPosition.latitude,
                        newPosition.longitude
                    )
                }
                valueAnimator.addListener(stepCarAnimationListener)
                valueAnimator.start()
            } else {
                //Waiting new geo points
                isWaitingPoints = true
            }
        }

    }

    /**
     * listGeo must be non-empty whenever no car marker exists, since its first element is read to
     * place one.
     */
    fun animateCarMarker(
        listGeo: ArrayList<GeoPointModel>,
        map: Map,
        activeOrderService: String
    ) {
        // The first map passed in is kept; later calls with another map do not replace it here.
        if (this.googleMap == null) this.googleMap = map

        // New points are appended behind any not yet animated, so the loop continues from
        // dynamicIndex.
        routePointsList.addAll(listGeo)


        // Place the car marker at the first received point when there is no marker yet
        if (carMarker == null) setCarMarker(
            LatLng(listGeo[0].lat, listGeo[0].lng),
            map,
            activeOrderService
        )
        // Starts the loop on the first call, or resumes it if it had run out of points or was
        // stopped.
        validateCase()

    }

    fun animateRoute(
        googleMap: Map?,
        polyLineList: List<LatLng>,
        polyLineListPicking: List<LatLng>,
        isOnWay: Boolean
    ) {
        // isOnWay is assigned before drawing because drawPolyline reads it to decide whether to
        // fill the copy lists.
        this.googleMap = googleMap
        this.isOnWay = isOnWay
        drawPolyline(polyLineList)
    }

    /**
     * Clears everything on the map and in the wrapper's marker list, then drops carMarker so the
     * next animateCarMarker creates a new one.
     */
    fun clearMarker() {
        googleMap?.let { iMap ->
            iMap.map?.clear()
            iMap.markers.clear()
        }
        carMarker?.remove()
        carMarker = null
    }

    fun setCarMarker(
        latLng: LatLng?,
        googleMap: Map?,
        service: String?
    ) {
        val markerTitle = "marker1"

        // Only the service value supermarket changes the icon; it adds an underscore-prefixed
        // suffix to the file name, any other value adds nothing.
        serviceName = if (service == "supermarket") "_$service" else ""

        val markerImageUrl =
            "https://assets.example/images/map/xxxhdpi/tracking/ic_tracking_marker" + serviceName + ".png"

        // A null latLng places the marker at 0,0.
        val position = generateLatLng(
            latLng?.let { it.latitude } ?: 0.0,
            latLng?.let { it.longitude } ?: 0.0
        )

        if (this.googleMap == null) this.googleMap = googleMap

        // The image loads asynchronously, so carMarker stays null until this callback runs and the
        // loop waits in the meantime.
        glide.setCustomBitmapTarget(
            basicGlidePropertiesModel = BasicGlidePropertiesModel(
                path = markerImageUrl,
                placeholder = context.getResourceDrawable(R.drawable.icon_driver)
            ), onResourcesReady = { resource, transition ->

                if (carMarker == null) {
                    //Need to resize the image in case that it is too big
                    //the bitmap takes to much memory
                    val bitmap1 = resource
                    val newWidth = 125
                    val oldWidth = bitmap1.width
                    // Scales to width 125 keeping the aspect ratio: a 250 x 300 image becomes 125
                    // x 150.
                    val newHeight = bitmap1.height * newWidth / oldWidth
                    val bitmap2 = Bitmap.createScaledBitmap(bitmap1, newWidth, newHeight, false)
                    googleMap?.map?.let {
                        // Uses the googleMap argument, not the stored field, to add the marker.
                        val customOptions = googleMap.markerOptions.title(markerTitle).position(
                            position
                        )
                        carMarker = it.addMarker(
                            customOptions.icon(googleMap.getIconFromBitmap(bitmap2))
                        )
                    }
                    // Registers the new marker in the wrapper's list so clearMarker on that
                    // wrapper can clear it.
                    carMarker?.let { builtMarker ->
                        googleMap?.markers?.add(builtMarker)
                    }
                } else {
                    // If a marker already exists by the time the image arrives, it is only moved
                    // to the requested position.
                    carMarker?.position = position
                }
            }

        )
    }

    /**
     * Replaces the icon of a target marker with the image at url once loaded, scaled to a 30 dp
     * square.
     */
    fun setIconMarket(
        url: String,
        marker: TargetCarMarker?,
        map: Map?
    ) {
        glide.setCustomBitmapTarget(
            basicGlidePropertiesModel = BasicGlidePropertiesModel(
                path = url,
                placeholder = context.getResourceDrawable(R.drawable.icon_driver)
            ), onResourcesReady = { resource, transition ->
                marker?.let {
                    val density = AppApplication.context.resources?.displayMetrics?.density!!
                    // Converts 30 dp to pixels with rounding: at density 3.0, 30 * 3 + 0.5 = 90.5,
                    // truncated to 90.
                    val size: Int = (30 * density + 0.5f).toInt()
                    val bitmap = Bitmap.createScaledBitmap(resource, size, size, true)
                    map?.let { iMap ->
                        try {
                            // The icon is set only when the marker has a tag; failures are logged
                            // instead of thrown.
                            it.marker?.let { mark ->
                                mark.tag?.let {
                                    mark.setIcon(iMap.getIconFromBitmap(bitmap))
                                }
                            }

                        } catch (ex: Exception) {
                            "Error de icon ${ex.message}".logV()
                        }
                    }
                }
            }

        )
    }

    /**
     * Replaces the route points and sweeps again; if no map is set, the list stays empty and the
     * sweep draws nothing.
     */
    fun updatePolyline(polyLineList: List<LatLng>) {
        //Update the points of the polyline
        this.polyLineList.clear()
        googleMap?.getListLatLong(polyLineList)?.let { values ->
            this.polyLineList.addAll(values)
        }
        animatePolyLine()

    }

    /**
     * Cancels pending posts and marks the loop as waiting, so a step still animating finishes
     * without posting another; the next animateCarMarker resumes it through validateCase.
     */
    fun stopUpdatingTask() {
        staticCarRunnable?.let { handler.removeCallbacks(it) }
        isWaitingPoints = true
        dynamicCarRunnable?.let { handler.removeCallbacks(it) }
    }


    /**
     * Glide target that sets a scaled bitmap as the icon of markerCopy, optionally with rounded
     * corners.
     */
    abstract class BaseTargetCarMarker(private val isRoundCorner: Boolean = false) :
        CustomTarget<Bitmap>() {
        open var markerCopy: Marker? = Map.markerType
        open val marker: Marker? = Map.markerType

        /**
         * Two targets are equal only when the other's markerCopy is non-null and equals this
         * one's.
         */
        override fun equals(other: Any?): Boolean {
            var result = false
            if (other is BaseTargetCarMarker) {
                val markerCopy = other.markerCopy
                if (markerCopy != null) result = this.markerCopy == markerCopy
            }

            return result
        }

        override fun hashCode(): Int {
            // Hashes markerCopy only, matching equals; a null markerCopy hashes to 0.
            return markerCopy.hashCode()
        }

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            if(markerCopy != null){
                val density = AppApplication.context.resources?.displayMetrics?.density!!
                // At density 2.0, 30 * 2 + 0.3 = 60.3, truncated to 60 pixels per side.
                val size: Int = (30 * density + 0.3f).toInt()
                val bitmap = Bitmap.createScaledBitmap(resource, size, size, true)
                if (isRoundCorner) {

                    val iconBitmap = Utils.toRoundCorner(bitmap, 4, AppApplication.context)
                    // A new Map instance is created only to turn the bitmap into a marker icon.
                    markerCopy?.setIcon(Map().getIconFromBitmap(iconBitmap))
                } else {
                    markerCopy?.setIcon(Map().getIconFromBitmap(bitmap))
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {

        }
    }

}
