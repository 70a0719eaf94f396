/*
 * Holds the state of the screen shown when a VPN was detected on the connection, exposed as a flow
 * of UiState. It starts in Loaded with a fixed VPN error. tryAgain switches to Loading, runs a
 * connection-data verification through netManager whose block calls connectionApi.connect with the
 * prefetched verification id, and then publishes Loaded with the resulting error.
 */
package com.bravirex.sdk_components.feature.iprestrictions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.managers.network.NetManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationType
import com.bravirex.sdk_components.feature_data.iprestrictions.data.remote.ConnectionApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch2.PrefetchDataHolder
import app.input.InputStatusValidator

internal class VpnDetectedVM(
    private val netManager: NetManager,
    private val connectionApi: ConnectionApi,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {
    /**
     * Fixed, non-optional restriction error with triesCount 3, used only as the initial Loaded
     * value.
     */
    private val error = VerificationError(
        type = MediaVerificationError.CONNECTION_DATA_VPN_DETECTED,
        details = ErrorDetails.RestrictionErrorDetails(
            optional = false,
            triesCount = 3
        )
    )

    /**
     * Starts as Loaded rather than Loading, so the screen shows the VPN error at once, before any
     * retry.
     */
    private val state = MutableStateFlow<UiState>(
        UiState.Loaded(
            error = error
        )
    )

    fun getState(): StateFlow<UiState> = state

    fun tryAgain() {
        // Set synchronously before launching, so observers see Loading before the network call
        // starts.
        state.value = UiState.Loading
        viewModelScope.launch {
            // Runs in viewModelScope, so the call is cancelled when this ViewModel is cleared; the
            // verification id is read inside the block, when the block runs.
            val new = netManager.processVerification(
                verificationType = VerificationType.CONNECTION_DATA,
                response = InputStatusValidator(),
                suspendBlock = {
                    connectionApi.connect(
                        verificationId = prefetchDataHolder.getPrefetchedData().verificationId
                    )
                }
            )
            // An error of type OTHER is shown as no error
            state.value = UiState.Loaded(
                error = new.error.takeIf { it?.type != MediaVerificationError.OTHER }
            )
        }
    }

    /**
     * Loaded(null) is produced when the verification returns no error or one of type OTHER.
     */
    sealed class UiState {
        object Loading : UiState()
        data class Loaded(val error: VerificationError?) : UiState()
    }
}
