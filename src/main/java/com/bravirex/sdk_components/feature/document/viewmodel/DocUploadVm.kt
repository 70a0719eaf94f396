/*
 * Records an analytics event for a document page step, then uploads that step through
 * DocUploadRepository on the IO dispatcher. Custom documents take their own repository call. Both
 * upload paths set the state to loading first, then replace it with Success or Error when the
 * repository result arrives. An INPUT_LOCKED error counts as success. Submitted documents are
 * added separately to the document collection held by DocumentConsentRuntimeRepo.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.common.models.socket.response.join_room.InputProcessedData
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import analytics.document.DocumentVerificationEvent
import analytics.document.toAnalyticsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payloads.AnalyticsPayload
import prefetch2.PrefetchDataHolder
import repo.CountriesRepo
import repo.DocumentConsentRuntimeRepo

/** ViewModel that takes care of document upload */
internal class DocUploadVm(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo,
    private val countryRepo: CountriesRepo,
) : ViewModel() {
    /**
     * Starts as LoadingState, so observers see loading before any upload is requested; only this
     * class writes it, callers read the read-only state.
     */
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState.LoadingState)
    val state: StateFlow<UiState> = mutableState

    /**
     * Add submitted document to Document Repository
     *
     * @param doc Document
     */
    fun addDocument(doc: Document) {
        // Only records the document in the runtime repository's collection; nothing is uploaded
        // here, that happens through upload.
        documentConsentRuntimeRepo.documents.add(doc)
    }

    /**
     * Delegates to CountriesRepo; the nullable result covers a code the repository cannot match.
     */
    fun findCountry(countryCode: String): Country? = countryRepo.findCountry(countryCode)

    /** Upload document and generate analytics event */
    fun upload(docPageStep: DocPageStep<*>) {
        // Generate analytics event
        val payload = AnalyticsPayload()
        // The event is built and tracked before the upload starts, so it is sent whether or not
        // the upload later fails.
        val screenEvent =
            DocumentVerificationEvent(
                payload,
                docPageStep.group,
                docPageStep.docPage.toAnalyticsData())
        Analytics.track(screenEvent)

        // Upload document to backend
        if (docPageStep.docPage.document is CustomDoc) {
            // The generic cast is unchecked; it holds only because the is-check on the page's
            // document just above guarantees a CustomDoc.
            uploadCustomDocument(docPageStep as DocPageStep<CustomDoc>)
        } else {
            uploadDocument(docPageStep)
        }
    }

    fun uploadCustomDocument(step: DocPageStep<CustomDoc>) {
        // Set synchronously before launching, so a Success or Error left by an earlier upload is
        // replaced by loading at once.
        mutableState.value = UiState.LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val result = docUploadRepository.uploadCustomDoc(prefetchDataHolder.getPrefetchedId(), step)
            // An INPUT_LOCKED error is treated as success; for example, an error whose type is
            // INPUT_LOCKED yields Success() with null data, since this path never passes result
            // data on.
            mutableState.value =
                if (result.error == null ||
                        result.error?.type == MediaVerificationError.INPUT_LOCKED)
                    UiState.Success()
                else UiState.Error(result.error!!)
        }
    }

    /**
     * Upload document
     *
     * @param step DocPageStep<*>
     */
    fun uploadDocument(step: DocPageStep<*>) {
        mutableState.value = UiState.LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val result = docUploadRepository.uploadDoc(prefetchDataHolder.getPrefetchedId(), step)
            // Same success rule as the custom path, but any processed input data from the result
            // is carried in Success, and it is null when the repository returned none.
            mutableState.value =
                if (result.error == null ||
                    result.error?.type == MediaVerificationError.INPUT_LOCKED)
                    UiState.Success(result.data)
                else UiState.Error(result.error!!)
        }
    }

    /**
     * Each upload call resets to LoadingState, then settles on exactly one Success or Error when
     * its coroutine finishes.
     */
    sealed class UiState {
        object LoadingState : UiState()

        internal data class Success(val data: InputProcessedData? = null) : UiState()

        internal data class Error(val error: VerificationError) : UiState()
    }
}
