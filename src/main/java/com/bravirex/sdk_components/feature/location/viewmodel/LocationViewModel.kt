/*
 * Runs one location capture: it starts the location source, keeps the most accurate fix it has
 * seen, and uploads a fix once one meets the required accuracy or the countdown ends. Callers
 * start both the source and the timer. Either path first calls resetLocationTracking, which stops
 * the source and cancels the timer before the upload begins. Progress is published through the
 * location and permission StateFlows, and a fetch failure is sent once through a channel.
 * Accuracy, timeout and the mandatory flag come from saved-state metadata, or from defaults when
 * none is stored.
 */
package com.bravirex.sdk_components.feature.location.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.imaging.LocationPermissionHelper
import app.location.LocationData
import dispatchers.DispatcherProvider
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.location.domain.repo.LocationUploadRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import location.service.LocationCallback
import location.service.LocationSource
import mapper.LocationRequestMapper
import location.LocationUpdateRuntimeRepo
import countdown.Countdown
import countdown.CountdownCallback
import countdown.CountdownConfig
import countdown.CountdownTimer

internal class LocationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val locationUploadRepository: LocationUploadRepository,
    private val dispatcher: DispatcherProvider,
    private val locationRuntimeRepo: LocationUpdateRuntimeRepo,
    private val locationService: LocationSource,
) : ViewModel(),
    CountdownCallback {
    private var countdownTimer: Countdown? = null
    private var requiredAccuracy: Float = 0f
    /**
     * Holds the fix with the lowest accuracyInMeter seen so far, which onFinished uploads when the
     * countdown ends.
     */
    private var lastLocation: LocationData? = null

    private val permissionState = MutableStateFlow<PermissionState>(PermissionState.PermissionInitial)
    private val locationState = MutableStateFlow<LocationState>(LocationState.LoadingState)
    /**
     * With a capacity of 1, a second send suspends until the first event has been received.
     */
    private val events = Channel<LocationEvent>(1)

    val eventFlow: ReceiveChannel<LocationEvent> = events

    /**
     * Read once, on first access, from the saved state under the navigation key, with a fallback
     * when that key is absent.
     */
    private val flowMetadata: LocationIntelligenceFlowData by
        lazy {
            savedStateHandle.get<LocationIntelligenceFlowData>("argLocationIntelligenceKey")
                ?: createDefaultFlowMetadata()
        }

    val locationStateFlow: StateFlow<LocationState> get() = locationState
    val permissionStateFlow: StateFlow<PermissionState> get() = permissionState

    /**
     * Float.MIN_VALUE is the smallest positive float, so with these defaults only a fix with zero
     * accuracy meets the threshold, and any other fix waits for the timer.
     */
    fun createDefaultFlowMetadata(): LocationIntelligenceFlowData =
        LocationIntelligenceFlowData(
            isMandatory = false,
            accuracy = Float.MIN_VALUE,
            locationTimeOut = Int.MIN_VALUE,
        )

    private val serviceCallback =
        object : LocationCallback {
            // Stops the source but leaves the timer running, so onFinished can still fire after
            // the failure event.
            override fun onError(exception: Exception) {
                stopLocationUpdates()
                viewModelScope.launch { events.send(LocationEvent.LocationFetchFailed) }
            }

            override fun onLocationReceived(locationData: LocationData) {
                // Keeps the better fix, and a tie replaces the older one. For example, a stored 12
                // m and an incoming 8 m keep 8 m, while an incoming 15 m keeps 12 m.
                lastLocation =
                    if (lastLocation == null || locationData.accuracyInMeter <= lastLocation!!.accuracyInMeter) {
                        locationData
                    } else {
                        lastLocation
                    }
                // Checks the incoming fix rather than the stored best. With a required accuracy of
                // 10, a fix of 8 stops tracking and uploads at once.
                if (locationData.accuracyInMeter <= flowMetadata.accuracy) {
                    resetLocationTracking()
                    uploadLocation(locationData = locationData, mandatory = false)
                }
            }
        }

    // ---------------------------- Public API ----------------------------

    fun startLocationUpdates() {
        setLocationState(LocationState.LoadingState)
        requiredAccuracy = flowMetadata.accuracy
        locationService.start(serviceCallback)
    }

    fun stopLocationUpdates() {
        locationService.stop()
    }

    fun startLoading() = setLocationState(LocationState.LoadingState)

    /**
     * Tracking stops before the upload, so neither the source nor the timer starts a second upload
     * of the same capture.
     */
    fun onLocationUpdate(
        locationDataFromGPS: LocationData,
        accuracy: Float,
    ) {
        resetLocationTracking()
        uploadLocation(locationDataFromGPS, mandatory = false)
    }

    /**
     * Called when the countdown expires. It uploads the best fix gathered so far, or falls back to
     * Idle when no fix ever arrived.
     */
    override fun onFinished() {
        if (lastLocation != null) {
            onLocationUpdate(lastLocation!!, lastLocation!!.accuracyInMeter)
        } else {
            setLocationState(LocationState.IdleState)
            cancelTimer()
        }
    }

    override fun onTick(millisUntilFinished: Long) = Unit

    /** Starts the countdown timer for the location timeout. */
    fun startTimer() {
        // Both the total timeout and the tick interval pass through the helper's scaleDelay. The
        // started timer is stored so that cancelTimer can stop it.
        CountdownConfig(
            millisInFuture = flowMetadata.locationTimeOut,
        ).also {
            countdownTimer =
                createTimer(
                    millisInFuture = LocationPermissionHelper.scaleDelay(it.totalMillis),
                    countDownInterval = LocationPermissionHelper.scaleDelay(it.intervalMillis),
                    callback = this,
                ).apply { start() }
        }
    }

    fun cancelTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    fun setLocationState(state: LocationState) {
        LocationPermissionHelper.setIfChanged(locationState, state)
    }

    fun setPermissionState(newState: PermissionState) {
        LocationPermissionHelper.setIfChanged(permissionState, newState)
    }

    fun isLocationEnabled(): Boolean = locationRuntimeRepo.isEnabled()

    /**
     * True only while the permission state is still the initial one, before any grant or denial
     * has been set.
     */
    fun isPermissionRequesting(): Boolean = permissionStateFlow.value == PermissionState.PermissionInitial

    fun isFlowMetadataRequired(): Boolean = flowMetadata.isMandatory

    fun setLocationRuntimeEnabled(enabled: Boolean) {
        locationRuntimeRepo.setEnabled(enabled)
    }

    fun uploadLocationData(
        locationData: LocationData,
        mandatory: Boolean,
    ) {
        uploadLocation(locationData, mandatory)
    }

    fun resetLocationTracking() {
        stopLocationUpdates()
        cancelTimer()
    }

    /**
     * The view model passes itself as the callback, so onTick and onFinished come back into this
     * class.
     */
    fun createTimer(
        millisInFuture: Long,
        countDownInterval: Long,
        callback: CountdownCallback,
    ): Countdown = CountdownTimer(
        millisInFuture,
        countDownInterval,
        callback,
    )

    /**
     * Uploading is set on the calling thread. The upload runs on the IO dispatcher, and only after
     * the repository call returns are the runtime flag and the Uploaded state set.
     */
    fun uploadLocation(
        locationData: LocationData,
        mandatory: Boolean,
    ) {
        setLocationState(LocationState.UploadingState)
        viewModelScope.launch(dispatcher.io()) {
            locationUploadRepository.uploadLocation(
                LocationRequestMapper.toRequestBody(locationData),
                mandatory,
            )
            setLocationRuntimeEnabled(true)
            setLocationState(LocationState.UploadedState)
        }
    }

    sealed class LocationState {
        object IdleState : LocationState()

        object LoadingState : LocationState()

        object UploadingState : LocationState()

        object UploadedState : LocationState()

        data class Error(
            val error: VerificationError,
        ) : LocationState()
    }

    sealed class LocationEvent {
        object LocationFetchFailed : LocationEvent()
    }

    /**
     * Granted, Deny and NeverAskAgain can each carry the permission name it concerns, and
     * PermissionInitial is the starting value.
     */
    sealed class PermissionState {
        data class Granted(val permission: String? = null) : PermissionState()

        data class Deny(val permission: String? = null) : PermissionState()

        data class NeverAskAgain(val permission: String? = null) : PermissionState()

        object PermissionInitial : PermissionState()
    }
}
