/*
 * Gets the device location for a presenter that provides the context and activity and receives the
 * results. getLocation stores two modes and connects through ApiClient. Once connected,
 * isMyLocation picks either periodic high-accuracy updates or a single last-known-location read;
 * the single read falls back to updates when it returns null or fails. Results go to locationReady
 * for one-shot requests or to locationChange in continuous mode. Before updates start, the device
 * location settings are checked, and the activity may be asked to show a resolution dialog.
 */
package com.fenrevik.customer.common

import android.Manifest
import android.annotation.SuppressLint
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Looper
import androidx.core.content.ContextCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.fenrevik.customer.listeners.IFusedLocationListener_V2
import com.fenrevik.customer.location.ApiClient
import com.fenrevik.customer.location.LocationServices
import com.fenrevik.customer.signup.tools.logV

/**
 * The constructor holds the presenter for the object's whole life. Both lazy clients below
 * dereference its activityContext with !!, so it must not be null when they are first used.
 */
class LocationUser_V2 constructor(private var mPresenter: IFusedLocationListener_V2) :
    ApiClient.ConnectionCallbacks, ApiClient.OnConnectionFailedListener {

    private val TAG = LocationUser_V2::class.java.simpleName

    companion object {
        /**
         * This request code is passed to startResolutionForResult, so the activity can recognise
         * the result of the settings dialog.
         */
        val REQUEST_CHECK_SETTINGS = 1000
    }

    //  Desired interval for active location updates.

    private val UPDATE_INTERVAL_IN_MILLISECONDS = 10000L


    //  The fastest rate for active location updates. Updates will never be more frequent than this value.
    private val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = UPDATE_INTERVAL_IN_MILLISECONDS / 2

    /**
     * When true, fixes keep flowing to locationChange and the client stays connected after a
     * last-location hit. When false, the first result ends the request.
     */
    private var mContinuousLocation = false
    /**
     * Set only by getLocation. It is read by connectToGoogleApi and onConnected to choose between
     * active updates and the last known location.
     */
    private var isMyLocation = false

    // Google Play Services
    private val mGoogleApiClient: GoogleApiClient by lazy {
        // The client is built on first access. Even disconnectFromGoogleApi or stopLocationUpdates
        // will build it if it does not exist yet.
        ApiClient.Builder(mPresenter.activityContext!!).addConnectionCallbacks(this)
            .addOnConnectionFailedListener(
                this
            ).addApi(
                com.fenrevik.customer.location.LocationServices.getAPI()
            ).build()
    }
    private val mFusedLocationClient: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(mPresenter.activityContext!!)
    }
    /**
     * This keeps the registered callback so stopLocationUpdates can remove that exact instance. It
     * is null whenever no updates are registered.
     */
    private var mLocationCallback: com.fenrevik.customer.location.LocationCallback? = null


    /**
     * Este metodo nos permite conectarnos a la api google  maps
     */
    private fun connectToGoogleApi() {
        // A new connect is started only when the client is idle. Otherwise the request is
        // dispatched immediately by the current mode, because the connect callback will not fire
        // again.
        if (!mGoogleApiClient.isConnecting && !mGoogleApiClient.isConnected) {
            /*Metodo para conenctarnos a la api*/
            ApiClient.connect(mGoogleApiClient, mPresenter.activityContext!!)
        } else {
            if (isMyLocation) startLocationUpdates()
            else getLastLocation()
        }
    }

    private fun getLastLocation() {
        // The read happens only while the client is connected and fine location permission is
        // granted. Otherwise no result reaches the presenter.
        if (mGoogleApiClient.isConnected) {
            if (mPresenter.activityContext != null) {
                if (ContextCompat.checkSelfPermission(
                        mPresenter.activityContext!!,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    /*In Case of normal updates*/
                    mFusedLocationClient.lastLocation
                        .addOnSuccessListener { location ->
                            if (location != null) {
                                // A null last location falls back to active updates.
                                logV("location is ready")
                                logV("Lat: ${location.latitude}")
                                logV("Lng: ${location.longitude}")
                                mPresenter.let {
                                    // In one-shot mode the client disconnects before the result is
                                    // delivered. In continuous mode it stays connected.
                                    if (!mContinuousLocation) disconnectFromGoogleApi()
                                    it.locationReady(
                                        LatLng(
                                            location.latitude,
                                            location.longitude
                                        )
                                    )
                                }
                            } else {
                                startLocationUpdates()
                            }
                        }.addOnFailureListener {
                            logV("Error trying to get last GPS location")
                            logV("start location updates")
                            // A failed read also falls back to active updates, so a one-shot
                            // request can still end through onLocationChanged.
                            startLocationUpdates()
                        }
                }
            }
        } else {
            if (mPresenter != null) {
                mPresenter.activityContext
            }
        }
    }

    @SuppressLint("RestrictedApi")
    private fun startLocationUpdates() {
        // This asks for a fix every 10000 ms, never faster than every 5000 ms (10000 / 2), at high
        // accuracy.
        val locationRequest = com.fenrevik.customer.location.LocationRequest.create()
            .setPriority(
                LocationRequest.PRIORITY_HIGH_ACCURACY
            )
            .setInterval(UPDATE_INTERVAL_IN_MILLISECONDS)
            .setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS)
        with(
            com.fenrevik.customer.location.LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        )
        {
            setAlwaysShow(true)
            LocationServices.getSettingsClient(mPresenter.activityContext!!)
                .checkLocationSettings(this.build())
                .addOnCompleteListener { task ->
                    try {
                        // getResult rethrows the settings failure as ApiException, so execution
                        // jumps to the catch block instead of registering for updates.
                        task.getResult(com.google.android.gms.common.api.ApiException::class.java)
                        if (mPresenter != null && mPresenter.activityContext != null) {
                            if (ContextCompat.checkSelfPermission(
                                    mPresenter.activityContext!!,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                ) == PackageManager.PERMISSION_GRANTED
                            ) {
                                // The callback is stored in mLocationCallback as it is registered.
                                // Fixes are delivered on the looper of the thread running this
                                // completion listener.
                                mFusedLocationClient.requestLocationUpdates(
                                    locationRequest, object :
                                        com.fenrevik.customer.location.LocationCallback() {
                                        /**
                                         * called when new location is found by the fused loaction provider
                                         */
                                        override fun onLocationResult(latLng: LatLng) {
                                            onLocationChanged(latLng)
                                        }
                                    }.also { mLocationCallback = it }, Looper.myLooper()
                                );
                            }
                        }
                    } catch (ex: com.google.android.gms.common.api.ApiException) {
                        when (ex.statusCode) {
                            // The settings can be fixed by the user, so a system dialog is started
                            // from the activity. If there is no activity, nothing happens and no
                            // updates start.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                                try {
                                    // Cast to a resolvable exception.
                                    val resolvable =
                                        ex as com.google.android.gms.common.api.ResolvableApiException
                                    // Show the dialog by calling startResolutionForResult().
                                    mPresenter.activity?.let {
                                        resolvable.startResolutionForResult(
                                            it,
                                            REQUEST_CHECK_SETTINGS
                                        )
                                    }

                                } catch (e: IntentSender.SendIntentException) {
                                    // Ignore the error.
                                    e.printStackTrace()
                                } catch (e: ClassCastException) {
                                    // Ignore, should be an impossible error.
                                    e.printStackTrace()
                                }
                            }
                            // The settings cannot be changed, so the presenter is told that
                            // location is unavailable. Any other status code is ignored.
                            LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                                if (mPresenter != null)
                                    mPresenter.locationNotAvailable()
                            }
                        }
                    }
                }
        }
    }

    fun disconnectFromGoogleApi() {
        // disconnect is called only on a live connection, so calling this method twice, or before
        // connecting, does nothing.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected) {
            mGoogleApiClient.disconnect()
            logV("mGoogleApiClient disconnected")
        }
    }

    @SuppressLint("RestrictedApi")
    fun getLocation(continuousLocation: Boolean, isMyLocation: Boolean) {
        // Both modes are stored before connecting because the connect callback and the
        // already-connected branch read them.
        mContinuousLocation = continuousLocation
        this.isMyLocation = isMyLocation
        connectToGoogleApi()
    }

    @SuppressLint("RestrictedApi")
    fun getCurrentLocation() {
        // This starts the connection or a dispatch in the last stored modes. Separately, it reads
        // the last known location and reports it through setCurrentLocation.
        connectToGoogleApi()
        if (ContextCompat.checkSelfPermission(
                mPresenter.activityContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            /*Preguntamos si tengo el objeto fusedlocation */
            mFusedLocationClient?.lastLocation?.addOnSuccessListener { location ->
                if (location != null) {
                    mPresenter.setCurrentLocation(LatLng(location.latitude, location.longitude))
                } else {
                    // When no last location is cached, the presenter receives null instead of
                    // waiting for a fix.
                    mPresenter.setCurrentLocation(null)
                }
            }?.addOnFailureListener {
                if (mPresenter != null) {
                    mPresenter.activityContext
                }
            }
        } else {
            if (mPresenter != null) {
                mPresenter.activityContext
            }
        }
    }

    override fun onConnected(p0: Bundle?) {
        // This mirrors the already-connected branch of connectToGoogleApi, so both paths choose
        // the same action.
        if (isMyLocation) startLocationUpdates() else getLastLocation()
    }

    override fun onConnectionFailed(p0: ConnectionResult) {
        super.onConnectionFailed(p0)
    }

    override fun onConnectionFailed(p0: Int) {
        // Connection failures are only logged, so the presenter gets no callback and a pending
        // request stops silently.
        logV("onConnectionFailed with error code $p0", TAG)
    }

    override fun onConnectionSuspended(p0: Int) {
        logV("onConnectionSuspended", TAG)

    }


    fun onLocationChanged(latLng: LatLng) {

        logV("onLocationChanged", TAG)
        if (mPresenter != null) {

            // In continuous mode every fix is forwarded along with the isMyLocation flag, and the
            // updates keep running.
            if (mContinuousLocation) {
                mPresenter.locationChange(location = latLng, isMyLocation = isMyLocation)
            } else {
                // A one-shot request removes its updates before reporting, so at most one
                // locationReady comes from this path. The client itself stays connected.
                stopLocationUpdates()
                mPresenter.locationReady(latLng)
            }
        }
    }

    fun onDestroy() {}
    /**
     * Order: stop updates first, then disconnect.
     */
    fun onStop() {
        // stopLocationUpdates removes the callback only while the client is connected, so
        // disconnecting first would leave the callback registered.
        stopLocationUpdates()
        disconnectFromGoogleApi()
    }

    fun onRestart() {
        // This reconnects and dispatches using the modes from the last getLocation call.
        connectToGoogleApi()
    }

    @SuppressLint("RestrictedApi")
    fun stopLocationUpdates() {
        // The callback is removed and cleared only while connected. If the client is not
        // connected, the reference is kept until the next call made while connected.
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected) {
            mLocationCallback?.let {
                mFusedLocationClient?.removeLocationUpdates(it)
                logV("stop location updates", TAG);
            }
            mLocationCallback = null
        }
    }

}
