/*
 * Turns the prefetched verification flow into screen state and exposes it to the fragment as a
 * read-only StateFlow. Initial is replaced inside init, before anyone can collect, so collectors
 * always see SetupWithSteps first.
 */
package com.bravirex.sdk_components.feature.document.required_doc

import androidx.lifecycle.ViewModel
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import prefetch2.PrefetchDataHolder

internal class RequiredDocumentsViewModel(
    prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val mutableState: MutableStateFlow<RequiredDocumentsState> = MutableStateFlow(
        RequiredDocumentsState.Initial
    )
    val state: StateFlow<RequiredDocumentsState>
        get() = mutableState

    init {
        // filterIsInstance keeps the original order; for example, steps [selfie, docA, docB] give
        // [docA, docB]. If there are no document steps, the list is empty but SetupWithSteps is
        // still published.
        val documentSteps = prefetchDataHolder.getVerificationFlow().verificationSteps
            .filterIsInstance<DocumentVerificationStep>()

        mutableState.value = RequiredDocumentsState.SetupWithSteps(
            documentSteps = documentSteps
        )

    }

    sealed class RequiredDocumentsState {

        object Initial : RequiredDocumentsState()

        data class SetupWithSteps internal constructor(
            internal val documentSteps: List<DocumentVerificationStep>,
        ) : RequiredDocumentsState()
    }
}
