/*
 * Decides whether a credit-check consent must be collected and uploads it. isConsentRequired
 * checks the documents gathered at runtime against the verification flow's Brazil and Colombian
 * credit-check patterns and against the prefetched consent data. uploadConsent sends the first
 * prefetched consent with its signing time. It reports progress through state, which moves from
 * idle to loading and then to success or error.
 */
package com.bravirex.sdk_components.feature.document.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.document.data.repo.DocUploadRepository
import sdk.init.SdkModules
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch2.PrefetchDataHolder
import repo.DocumentConsentRuntimeRepo
import dispatchers.DispatcherProvider
import app.documents.isBrazilAltDocument
import app.documents.isBrazilDocument
import app.documents.isColombianDocument

internal class DocumentConsentViewModel(
    private val docUploadRepository: DocUploadRepository,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider
) : ViewModel() {
    /**
     * Idle until uploadConsent runs, unlike DocUploadVm, whose state starts as loading.
     */
    private val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState.IdleState)
    val state: StateFlow<UiState> = mutableState

    /**
     * Resolved lazily from SdkModules on first use rather than injected, so the repo module must
     * be ready by the first isConsentRequired call.
     */
    private val documentConsentRuntimeRepo: DocumentConsentRuntimeRepo by lazy {
        SdkModules.getRepoModule().documentConsentRuntimeRepo
    }

    fun isConsentRequired(): Boolean {
        val consents = prefetchDataHolder.getPrefetchedData().consentData
        val patterns = prefetchDataHolder.getVerificationFlow().verificationPatterns
        // True if any document matches an enabled check: Brazil or Brazil alt documents count only
        // with brazilCreditCheck on, Colombian ones only with colombianCreditCheck on; despite the
        // name it covers Colombian documents too.
        val isBrazilDocExisting =
            documentConsentRuntimeRepo.documents.any {
                (patterns.brazilCreditCheck &&
                        (it.isBrazilDocument() || it.isBrazilAltDocument())) ||
                        (patterns.colombianCreditCheck && it.isColombianDocument())
            }
        // Example: a Brazil document with brazilCreditCheck on but null or empty consentData gives
        // false.
        return isBrazilDocExisting && !consents.isNullOrEmpty()
    }

    fun uploadConsent(signedAt: String) {
        // Relies on consent data existing: null consentData makes the !! throw and an empty list
        // makes first() throw; only the first consent is uploaded.
        val consent = prefetchDataHolder.getPrefetchedData().consentData!!.first()
        mutableState.value = UiState.LoadingState
        // Runs on the injected provider's IO dispatcher rather than Dispatchers.IO directly.
        viewModelScope.launch(dispatcher.io()) {
            val result =
                docUploadRepository.uploadConsent(
                    prefetchDataHolder.getPrefetchedId(), consent, signedAt)
            // No INPUT_LOCKED exception here: any error from the repository becomes Error.
            mutableState.value =
                if (result.error == null) UiState.SuccessState
                else UiState.Error(result.error!!)
        }
    }

    sealed class UiState {
        internal data class Error(val error: VerificationError) : UiState()
        object IdleState : UiState()
        object LoadingState : UiState()
        object SuccessState : UiState()
    }
}
