/*
 * Uploads one selfie as soon as the view model is created and exposes the outcome as a state flow
 * that starts at Loading. The constructor path feeds uploadSelfie, which resets state to Loading,
 * calls the repository with the prefetched id on the main dispatcher and maps the response to
 * Success or Error. uploadSelfie can be called again with a path to retry.
 */
package com.bravirex.sdk_components.feature.selfie

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analytics.biometry.BiometryUploadEvent
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.selfie.data.repo.SelfieRepo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import payloads.AnalyticsPayload
import prefetch2.PrefetchDataHolder
import kotlinx.coroutines.Dispatchers

internal class SelfieUploadVm(
    selfiePath: String,
    private val selfieRepo: SelfieRepo,
    private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)

    val state: StateFlow<ViewState>
        get() = mutableState

    init {
        // Runs the first upload from the constructor, so the upload starts without any call from
        // the screen.
        uploadSelfie(selfiePath)
    }

    fun uploadSelfie(path: String) {
        mutableState.value = ViewState.Loading
        viewModelScope.launch(Dispatchers.Main) {
            val response = selfieRepo.upload(prefetchDataHolder.getPrefetchedId(), path)
            // An input-locked error still counts as a successful upload
            mutableState.value = if (response.error == null || response.error.type == MediaVerificationError.INPUT_LOCKED) {
                // The upload event is tracked only on this branch, including the input-locked
                // case, so failed uploads send no event.
                Analytics.track(BiometryUploadEvent(AnalyticsPayload(), BiometryType.SELFIE.id))
                ViewState.Success
            } else {
                // response.error is non-null here because the null case took the first branch.
                ViewState.Error(response.error)
            }
        }
    }

    sealed class ViewState {
        object Success : ViewState()
        object Loading : ViewState()
        internal data class Error(val error: com.bravirex.sdk_components.common.models.clean.verification.VerificationError) :
            ViewState()
    }
}
