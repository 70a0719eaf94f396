/*
 * Streams network-provider location fixes from the Android LocationManager to a caller's callback.
 * start stores the callback weakly, gets the LocationManager, and either registers the shared
 * listener for updates every 1000 ms or 0.1 m, or reports a LocationException when the network
 * check fails. Each fix is converted by fromLocation with device model, SDK version name and the
 * current time; stop unregisters the listener and then calls release to drop the manager and
 * callback.
 */
package location.service

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.location.LocationListener
import app.imaging.LocationPermissionHelper
import app.location.fromLocation
import com.bravirex.sdk_components.feature.location.locationservice.LocationException
import java.lang.ref.WeakReference

internal class AndroidLocationSource(private val context: Application) : LocationSource {

    // the callback is only held through a weak reference
    private var callbackRef: WeakReference<LocationCallback>? = null
    private var manager: LocationManager? = null

    override fun start(callback: LocationCallback) {
        requestUpdates(callback)
    }

    override fun stop() {
        // Must run before release, which nulls manager; called afterwards, this safe call would
        // skip and the listener would stay registered.
        manager?.removeUpdates(listener)
        release()
    }

    /**
     * Calling release alone does not call removeUpdates, so any registered listener keeps
     * receiving updates.
     */
    fun release() {
        manager = null
        callbackRef?.clear()
    }

    @SuppressLint("MissingPermission")
    private fun requestUpdates(callback: LocationCallback) {
        callbackRef = WeakReference(callback)
        val locationManager =  context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        manager = locationManager
        val isNetworkLocationEnabled =
            LocationPermissionHelper.isNetworkLocationEnabled(locationManager)

        if (isNetworkLocationEnabled) {
            locationManager.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                1000L,
                0.1F,
                listener
            )
        } else {
            // The failed check is reported through the callback instead of thrown, so start
            // returns normally on this path.
            callbackRef?.get()?.onError(LocationException())
        }
    }

    private val listener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            // Stamp is the wall-clock time the fix reaches this listener, not the fix's own time.
            val sentDate = System.currentTimeMillis()
            callbackRef?.get()?.onLocationReceived(
                location.fromLocation(
                    deviceName = LocationPermissionHelper.getDeviceModel(),
                    osVersion = LocationPermissionHelper.getSdkVersionName(),
                    locationUpdateTime = sentDate

                )
            )
        }

        // A provider disabled after start is reported as the same LocationException as a failed
        // initial check; updates are not removed here.
        override fun onProviderDisabled(provider: String) {
            callbackRef?.get()?.onError(
                com.bravirex.sdk_components.feature.location.locationservice.LocationException()
            )
        }
    }

}
