/*
 * Uploads a recorded video once, when the view model is created, and publishes the outcome through
 * a state flow. The flow starts at Initial and moves to Ready or Error. The upload runs on the IO
 * dispatcher inside viewModelScope, using the prefetched id and the file path passed to the
 * constructor.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import prefetch2.PrefetchDataHolder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import repo.BiometricRuntimeRepo
import uploadrepo.VideoRepository

internal class VideoUploadVm(
    private val videoRepo: VideoRepository,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val biometricRuntimeRepo: BiometricRuntimeRepo
) : ViewModel() {

    private val mutableState = MutableStateFlow<ViewState>(ViewState.Initial)

    /**
     * Read-only view of mutableState. A StateFlow keeps its latest value, so a screen that starts
     * collecting after the upload ends still gets Ready or Error.
     */
    val state: StateFlow<ViewState> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val result = videoRepo.upload(prefetchDataHolder.getPrefetchedId(), path)
            // An input-locked error still counts as a finished upload
            mutableState.value = if (result.error == null || result.error.type == MediaVerificationError.INPUT_LOCKED) {
                ViewState.Ready

            } else {
                // Voice-liveness error details that carry text have that text stored as the
                // liveness id before the Error state is published; any other details type is
                // skipped.
                val details = result.error.details as? ErrorDetails.VoiceLivenessErrorDetails
                details?.text?.let { biometricRuntimeRepo.setLivenessId(it) }
                ViewState.Error(result.error)
            }
        }
    }

    sealed class ViewState {
        object Initial : ViewState()
        object Ready : ViewState()
        data class Error(val error: VerificationError) : ViewState()
    }
}
