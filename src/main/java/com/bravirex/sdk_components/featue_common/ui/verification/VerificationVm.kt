/*
 * Backs the verification screen and holds the state that screen reads. On creation it restores
 * prefetched data from the saved state, initializes analytics, registers a crash handler in PROD
 * builds and opens the socket. It then copies socket updates into the input list. Processed-input
 * messages update only the connection-data entry, while each joined room replaces the whole list.
 * Callers trigger checkValidationSteps and setSdkInitDone, which move the events state away from
 * Idle.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import registry.AnalyticsRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.core.utils.FlavorType
import app.imaging.FlavorProvider
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.mapping.InputProcessedMapper
import sdk.init.SdkModules
import prefetch2.PrefetchDataHolder
import prefetch2.PrefetchDataSaver
import kotlinx.coroutines.flow.filterNotNull

internal class VerificationVm(
    val analyticsRegistry: AnalyticsRegistry,
    private val savedStateHandle: SavedStateHandle,
    private val prefetchDataSaveStateHandler: PrefetchDataSaver,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val socketManager: SocketManager
) : ViewModel() {
    /**
     * Resolved only on first use, and both uses are guarded by the PROD flavor check.
     */
    private val reporter by lazy { SdkModules.getAppModule().crashReporter }
    /**
     * Makes the step check run at most once per ViewModel; if the verification flow is still null,
     * it stays false so a later call can retry.
     */
    private var validationChecked = false
    /**
     * Lazy, so it is seeded from the holder on first use, which comes after setUp has restored the
     * holder.
     */
    private val mutableInputs by lazy { MutableStateFlow(prefetchDataHolder.getInputs()) }
    /**
     * Has no replay or buffer by default, so values emitted while nothing collects are dropped.
     */
    private val mutableAnalyticsValidationErrorFlow by lazy { MutableSharedFlow<Boolean>() }
    private val mutableEvents: MutableStateFlow<VerificationEvent> = MutableStateFlow(VerificationEvent.Idle)

    val events: StateFlow<VerificationEvent> get() = mutableEvents
    val inputs: StateFlow<List<Input>> get() = mutableInputs
    /**
     * Read from the holder on every access, whereas initialInputs and prefetchedData keep whatever
     * the holder returned on their first access.
     */
    val verificationFlow: VerificationFlow get() = prefetchDataHolder.getVerificationFlow()
    val initialInputs: List<Input> by lazy { prefetchDataHolder.getInputs() }
    val prefetchedData: PrefetchedData by lazy { prefetchDataHolder.getPrefetchedData() }

    init {
        setUp()

        viewModelScope.launch {
            socketManager.analyticsEvents.collect { event -> if (event != null) mutableAnalyticsValidationErrorFlow.emit(true) }
        }

        // Only connection data inputs are updated from processed-input responses
        viewModelScope.launch {
            // Each raw message is mapped, and only the connection-data input is kept; it becomes
            // ERROR when an error is present, with the optional flag defaulting to false. The
            // entry with the same id is swapped in, and if no entry matches, the list keeps the
            // same contents.
            socketManager.inputProcessed.filterNotNull().map(InputProcessedMapper::toInputProcessedModel)
                .filter { it.inputId == VerificationType.CONNECTION_DATA.id }
                .map { InputProcessed -> Input(
                    id = InputProcessed.inputId!!,
                    status = if (InputProcessed.error != null) InputStatus.ERROR else InputStatus.SUCCESS,
                    error = InputProcessed.error?.let { InputError(it.code, InputProcessed.optional ?: false) }
                )
                }.collect { mutableInputs.value = mutableInputs.value.map { input -> if (input.id == it.id) it else input } }
        }

        viewModelScope.launch {
            // A joined room replaces every input at once, discarding any earlier per-input status.
            socketManager.roomJoined.filterNotNull().collect { room ->  mutableInputs.value = room.inputs}
        }

    }

    private fun setUp() {
        // Restores first, so that the holder already holds saved data before anything reads it.
        prefetchDataSaveStateHandler.restoreState(prefetchDataHolder, savedStateHandle)

        analyticsRegistry.initialize()
        if (FlavorProvider.flavorType == FlavorType.PROD) {
            // Paired with the unregister call in onCleared, under the same flavor condition.
            reporter.registerUncaughtExceptionHandler()
        }
        socketManager.connect()
    }

    fun updateScreenName(screenName: String) {
        prefetchDataHolder.setScreenName(screenName)
    }

    fun checkValidationSteps() {
        if (!validationChecked) {
            prefetchDataHolder.getVerificationFlowOrNull()?.verificationSteps?.let {
                // An empty step list makes both flags false, so it leads to ValidationSkipped. For
                // example, [BiometryUpload(SELFIE)] gives SdkInitRequested, while a BiometryUpload
                // of any other type alone gives ValidationSkipped.
                val documentStepNeeded = it.isEmpty().not() && it.any { item -> item is DocumentVerificationStep }
                val biometryStepNeeded = it.isNotEmpty() && it.any { item -> item is BiometryUpload && item.biometryType == BiometryType.SELFIE }

                // No document step and no selfie step: skip SDK init and validation
                if (!documentStepNeeded && !biometryStepNeeded) {
                    mutableEvents.value = VerificationEvent.ValidationSkipped
                }
                // Otherwise request SDK initialization
                else {
                    mutableEvents.value = VerificationEvent.SdkInitRequested
                }

                validationChecked = true
            }
        }
    }

    fun restorePrefetchState() {
        // Repeats the restore done in setUp, for callers that need the holder reloaded later.
        prefetchDataSaveStateHandler.restoreState(prefetchDataHolder, savedStateHandle)
    }

    fun setSdkInitDone(incodeSdkInitialized: VerificationEvent.SdkInitDone) {
        // Forwards the caller's SdkInitDone event to observers of events.
        mutableEvents.value = incodeSdkInitialized
    }

    override fun onCleared() {
        if (FlavorProvider.flavorType == FlavorType.PROD) {
            reporter.unregisterUncaughtExceptionHandler()
        }
        // Resets the guard so that no stale check state remains after clearing.
        validationChecked = false
        super.onCleared()
    }

    sealed class VerificationEvent {
        object SdkInitRequested : VerificationEvent()
        object SdkInitDone : VerificationEvent()
        object ValidationSkipped : VerificationEvent()
        object Idle : VerificationEvent()
    }
}
