/*
 * Drives the prefetch stage of a verification session and reports progress through one state flow
 * that starts at Loading and moves to a repository result, an Error or Done. Unless the saved
 * state already holds prefetched data, creation starts a load on a single-thread dispatcher that
 * asks the repository for an auth token and prefetched data. On success it stores that data in the
 * shared holder, connects the socket and then fills the holder from each room-joined event with
 * the flow, inputs, web container configs, SDK config and consent details. The holder is written
 * to saved state before connecting and again after each room-joined event.
 */
package com.bravirex.sdk_components.feature.prefetch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.LocaleManager
import app.device.SignalsTracker
import repo.BiometricRuntimeRepo
import com.bravirex.sdk_components.common.managers.socket.SocketManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.feature_data.prefetch.data.repo.DataPrefetchRepo
import drawables.DrawablePrefetchUtil
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import prefetch2.PrefetchDataHolder
import prefetch2.PrefetchDataSaver
import kotlinx.coroutines.flow.filterNotNull
import verification.VerificationResult

internal class DataPrefetchVm(
    private val savedState: SavedStateHandle,
    private val socketManager: SocketManager,
    private val dataPrefetchRepo: DataPrefetchRepo,
    private val biometricRuntimeRepo: BiometricRuntimeRepo,
    private val prefetchDataSaveStateHandler: PrefetchDataSaver,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val signalsManager: SignalsTracker,
    private val drawablePrefetchUtil: DrawablePrefetchUtil,
) : ViewModel() {

    private val metadataProxy by lazy {
        savedState.get<MetadataProxy>("ARG_METADATA")
    }

    private val clientId by lazy {
        savedState.get<String>("ARG_CLIENT_ID")
    }

    private val flowId by lazy {
        savedState.get<String>("ARG_FLOW_ID")
    }

    private val configurationId by lazy {
        savedState.get<String>("ARG_CONFIGURATION_ID")
    }

    private val encryptionConfigurationId by lazy {
        savedState.get<String>("ARG_ENCRYPTION_CONFIGURATION_ID")
    }

    /**
     * On first access this copies the metadata config into the holder and then reads it back, so
     * later reads return the value from that first access. The first access happens in init.
     */
    val config by lazy {
        prefetchDataHolder.setConfig(metadataProxy?.config)
        prefetchDataHolder.getConfig()
    }

    private val mutableState: MutableStateFlow<VerificationResult> =
        MutableStateFlow(VerificationResult.Loading)

    val state: StateFlow<VerificationResult> = mutableState

    /**
     * A dedicated thread runs the body of each loadFlowData call. It is closed in onCleared.
     */
    private val requestDispatcher = newSingleThreadContext("RequestHandler")

    override fun onCleared() {
        super.onCleared()
        requestDispatcher.close()
    }

    init {
        // Set new flow language
        config?.fixedLanguage?.let { metamapLanguage ->
            LocaleManager.saveLanguage(metamapLanguage.id)
        }
        // When prefetched data is already in saved state, no request starts here and the state
        // stays Loading until loadFlowData or loadVerificationFlow is called.
        if (savedState.contains("ARG_DATA_PREFETCH")) {
            mutableState.value = VerificationResult.Loading
        } else {
            loadFlowData()
        }
    }

    fun loadFlowData() {
        viewModelScope.launch(requestDispatcher) {
            // A retry after Error or Done shows Loading again before the new request runs.
            if (mutableState.value !is VerificationResult.Loading) {
                mutableState.value = VerificationResult.Loading
            }

            val result = dataPrefetchRepo.createAuthTokenIfNeeded(
                clientId,
                flowId,
                metadataProxy,
                config,
                configurationId,
                encryptionConfigurationId,
            )

            // The result is published before the holder is filled and the socket connects, so
            // observers can see Success while that setup is still running.
            mutableState.value = result

            if (result is VerificationResult.Success) {
                result.runtimeData?.let { biometricRuntimeRepo.setLivenessId(it) }
                prefetchDataHolder.setPrefetchedData(result.prefetchedData)
                // This call does not return until both collectors in loadVerificationFlow end, so
                // the launched coroutine stays active while the socket keeps emitting.
                loadVerificationFlow()
            }
        }
    }

    suspend fun loadVerificationFlow() {
        // Saving the prefetched data held by the PrefetchDataHolder into the saved state
        prefetchDataSaveStateHandler.savePrefetchData(prefetchDataHolder, savedState)

        // Starting socket connection
        socketManager.connect()

        // Handle and send signals
        socketManager.onFlowReceived {
            // If the holder has no prefetched data, the handler returns early and no signals are
            // sent.
            val signalsPayload = signalsManager.buildTrackSignals(
                prefetchDataHolder.getPrefetchedDataOrNull()?.verificationId ?: return@onFlowReceived
            )
            socketManager.sendSignals(signalsPayload.body, signalsPayload.header)
        }

        // Handle socket error
        socketManager.onConnectionFailed {
            mutableState.value = VerificationResult.Error(MediaVerificationError.SOCKET_ERROR)
        }

        // Handle json parse error
        socketManager.setFailureCallback {
            mutableState.value = VerificationResult.Error(MediaVerificationError.JSON_PARSE_EXCEPTION)
        }

        // coroutineScope waits for both collectors, and a failure in either one cancels the other.
        coroutineScope {
            launch {
                socketManager.countries.filterNotNull()
                    .collect { countries ->
                        prefetchDataHolder.setCountries(countries)
                    }
            }
            launch {
                // Starting listener
                socketManager.roomJoined.filterNotNull()
                    .collect {
                        prefetchDataHolder.setVerificationFlow(it.verificationFlow)
                        prefetchDataHolder.setInputs(it.inputs)
                        prefetchDataHolder.setWebContainerConfigs(it.webContainerConfig)
                        // This must come after setVerificationFlow so that the icons are taken
                        // from the flow just received. It finishes before Done is published.
                        fetchAndHoldWebContainerImages()
                        it.sdkConfig?.let {
                            config -> prefetchDataHolder.setSdkConfig(config)
                        }
                        prefetchDataHolder.setConsentDetails(it.consentDetails)

                        // Saving before setting Done means the holder's contents are already
                        // persisted when observers react to Done.
                        prefetchDataSaveStateHandler.saveState(prefetchDataHolder, savedState)
                        mutableState.value = VerificationResult.Done
                    }
            }
        }
    }

    /**
     * Prefetches the icon of each WebVerificationStep one at a time, in step order, and skips
     * every other step type.
     */
    private suspend fun fetchAndHoldWebContainerImages() {
        prefetchDataHolder
            .getVerificationFlow()
            .verificationSteps
            .filterIsInstance<WebVerificationStep>()
            .forEach {
                drawablePrefetchUtil.prefetch(it.iconURI)
            }
    }
}
