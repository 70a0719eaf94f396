/*
 * Drives the geolocation step. It tracks a fetching state fed by the on-device geolocation bus,
 * asks the view about permissions, and publishes a GeolocationResult when the user continues.
 * onCreate must run first, because it picks the location fetcher and subscribes to the bus;
 * onStart then requests a location when permissions exist. Each FETCHED event stores a pending
 * result, updates the repository and the view, and, outside capture-only mode, uploads the address
 * fields. onDestroy stops location updates and drops all subscriptions.
 */
package com.telrofen.welcome_sdk.ui.geolocation

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.GeolocationUnavailableException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.GeolocationResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import qj.r_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class GeolocationPresenter(
    private val repository: IncodeWelcomeRepository,
    private val view: GeolocationContract.View
) : BaseModulePresenter(view),
    GeolocationContract.Presenter {

    private var geolocationManager: GeolocationManager =
        IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.geolocationManager
    /**
     * Null when the repository component provides none. Calls through it are then skipped, and the
     * step reports geolocation as unavailable.
     */
    private var locationFetcher: LocationFetcher? = null
    /**
     * Holds the bus subscription and every upload, so clearing it in onDestroy cancels any pending
     * work.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Starts as FETCHING, so a continue that comes before any bus event takes the permission path.
     */
    private var fetchingState: OnDeviceGeolocationResult.FetchingState =
        OnDeviceGeolocationResult.FetchingState.FETCHING

    // Set once a location has been fetched; published when the user continues.
    private lateinit var pendingResult: GeolocationResult

    override fun getUserLocation() {
        geolocationManager.getUserLocation()
    }

    override fun onContinue() {
        when (fetchingState) {
            // With permissions granted, a new location request starts; without them, the view is
            // asked to request them.
            OnDeviceGeolocationResult.FetchingState.FETCHING -> if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.requestPermissions()
            }
            // FETCHED is set only in handleResult, which assigns pendingResult in that same
            // branch, so the lateinit value is initialized here.
            OnDeviceGeolocationResult.FetchingState.FETCHED -> publishResult(
                pendingResult
            )
            // Unavailability is still published with ResultCode.SUCCESS, but it carries
            // GeolocationUnavailableException so the receiver can tell the two cases apart.
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> publishResult(
                GeolocationResult(
                    ResultCode.SUCCESS,
                    exception = GeolocationUnavailableException()
                )
            )
            else -> {}
        }
    }

    override fun onCreate() {
        locationFetcher = IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.iLocationFetcher
        if (locationFetcher == null) {
            // Set early so that continuing publishes the unavailable result; a later bus event can
            // still overwrite this state.
            fetchingState = OnDeviceGeolocationResult.FetchingState.UNAVAILABLE
            view.showLocationUnavailable()
        }
        subscriptions.add(
            IncodeWelcome.getInstance().onDeviceGeolocationResultBus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ handleResult(it) }, {
                    if (it.isNoConnectivityException()) {
                        view.showNoNetworkMessage()
                    }
                })
        )
    }

    override fun onDestroy() {
        locationFetcher?.stopAllLocationUpdates()
        subscriptions.clear()
    }

    override fun onPermissionsGranted() {
        getUserLocation()
    }

    override fun onStart() {
        // With no fetcher, nothing is requested here, and the unavailable screen from onCreate
        // stays in place.
        locationFetcher?.let {
            if (view.checkLocationPermissions()) {
                onPermissionsGranted()
            } else {
                view.showLocationDisabled()
            }
        }
    }

    override fun publishResult(geolocationResult: GeolocationResult) {
        IncodeWelcome.getInstance().run {
            publishResult(geolocationBus, geolocationResult)
        }
    }

    private fun handleResult(result: OnDeviceGeolocationResult) {
        // Stored before branching so onContinue acts on the latest event, including NO_NETWORK,
        // which onContinue ignores.
        fetchingState = result.state
        when (fetchingState) {
            OnDeviceGeolocationResult.FetchingState.FETCHING -> view.showWaitingForLocation()
            OnDeviceGeolocationResult.FetchingState.FETCHED -> {
                pendingResult = GeolocationResult(
                    ResultCode.SUCCESS,
                    address = result.address,
                    latitude = result.latitude,
                    longitude = result.longitude
                )
                // A missing currentLocation skips the repository and view updates, but the pending
                // result is still built from the address and coordinates.
                result.currentLocation?.let {
                    repository.setCurrentLocation(it)
                    view.showCurrentLocation(it)
                }
                // In capture-only mode nothing is sent to the server; the view may still switch to
                // unavailable, depending on the check of currentLocation.
                if (IncodeWelcome.getInstance().isCaptureOnlyMode) {
                    if (r_2.a(result.currentLocation)) {
                        view.showLocationUnavailable()
                    }
                } else {
                    uploadCurrentLocation(result)
                }
            }
            OnDeviceGeolocationResult.FetchingState.UNAVAILABLE -> view.showLocationUnavailable()
            OnDeviceGeolocationResult.FetchingState.NO_NETWORK -> view.showNoNetworkMessage()
            else -> {
            }
        }
    }

    private fun uploadCurrentLocation(result: OnDeviceGeolocationResult) {
        subscriptions.add(
            repository.sendGeolocation(
                result.latitude,
                result.longitude,
                result.street,
                result.streetNumber,
                result.neighborhood,
                result.city,
                result.municipality,
                result.region,
                result.postalCode,
                result.country,
                result.countryCode
            )
                .map { it.location }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        view.onServerResponse(it)
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }
}
