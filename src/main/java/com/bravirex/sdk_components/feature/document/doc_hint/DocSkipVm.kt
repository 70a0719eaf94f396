/*
 * Runs a document step's omit or skip request against the repository and publishes progress as a
 * StateFlow of ViewState. Both omit and skip set LoadingState at once. They then read the
 * prefetched verification id and call the repository on the IO dispatcher. The result is mapped to
 * SkipSuccess or Error on the main dispatcher. reset puts the flow back to IdleState.
 */
package com.bravirex.sdk_components.feature.document.doc_hint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.repo.DocHintRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import prefetch2.PrefetchDataHolder

internal class DocSkipVm(
    private val docHintRepository: DocHintRepository,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    /**
     * Only skip fills SkipSuccess with the repository's data; omit always leaves it null.
     */
    sealed class ViewState {
        object IdleState : ViewState()
        object LoadingState : ViewState()
        data class SkipSuccess(
            internal val docUploadResponse: InputProcessedData? = null
        ) : ViewState()

        internal data class Error(val error: VerificationError) : ViewState()
    }

    /**
     * Kept private so only this class changes the state, while observers read it through state; it
     * starts at IdleState.
     */
    private val stateFlow: MutableStateFlow<ViewState> = MutableStateFlow(ViewState.IdleState)
    val state: StateFlow<ViewState> = stateFlow

    fun reset() {
        stateFlow.value = ViewState.IdleState
    }

    /**
     * documentType is sent as filename and reason as photoStep, and the response data is dropped.
     */
    fun omit(documentType: String, reason: Int) {
        stateFlow.value = ViewState.LoadingState

        viewModelScope.launch(Dispatchers.IO) {
            val verificationId = prefetchDataHolder.getPrefetchedId()
            // The second and fourth parameters keep their default values
            val response = docHintRepository.omitStep(verificationId, photoStep = reason, filename = documentType)
            val stateView = withContext(Dispatchers.Main) {
                if (response.error == null) {
                    ViewState.SkipSuccess()
                } else if (response.error.type == MediaVerificationError.INPUT_SKIPPED) {
                    ViewState.SkipSuccess()
                } else {
                    ViewState.Error(response.error)
                }

            }
            stateFlow.value = stateView
        }
    }


    /**
     * Follows the same steps as omit, but passes id and reason unchanged and keeps response.data
     * in SkipSuccess, even under INPUT_SKIPPED.
     */
    fun skip(id: String, reason: Int) {
        stateFlow.value = ViewState.LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val verificationId = prefetchDataHolder.getPrefetchedId()
            val response = docHintRepository.skip(verificationId, id, reason)
            val stateView = withContext(Dispatchers.Main) {
                if (response.error == null) {
                    ViewState.SkipSuccess(response.data)
                } else if (response.error.type == MediaVerificationError.INPUT_SKIPPED) {
                    ViewState.SkipSuccess(response.data)
                } else {
                    ViewState.Error(response.error)
                }

            }
            stateFlow.value = stateView
        }
    }
}
