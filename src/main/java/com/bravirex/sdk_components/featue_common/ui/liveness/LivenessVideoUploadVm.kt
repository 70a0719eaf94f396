/*
 * Uploads the recorded liveness video once, when the view model is created, and publishes the
 * outcome through a state flow. The upload runs on the IO dispatcher inside viewModelScope, so
 * clearing the view model cancels it. The state starts at Idle and is set once, to Success or to
 * Error, after the upload returns. An Error carries the raw error plus a localized title and
 * subtitle looked up by the error's code.
 */
package com.bravirex.sdk_components.featue_common.ui.liveness

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.device.LocaleManager
import prefetch2.PrefetchDataHolder
import kotlinx.coroutines.Dispatchers
import errormessage.ErrorMessageRepository
import uploadrepo.VideoRepository

internal class LivenessVideoUploadVm(
    private val videoRepo: VideoRepository,
    private val errorMessageRepo: ErrorMessageRepository,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder
) : ViewModel() {
    /**
     * Only the init coroutine writes this, and it stays Idle while the upload is running.
     */
    private val mutableState = MutableStateFlow<RecordingEvent>(RecordingEvent.Idle)
    val state: StateFlow<RecordingEvent> = mutableState

    init {
        viewModelScope.launch(Dispatchers.IO) {
            val res = videoRepo.upload(
                id = prefetchDataHolder.getPrefetchedId(),
                path = path
            )
            val err = res.error
            // An input-locked error counts as a finished upload
            if (err == null || err.type == MediaVerificationError.INPUT_LOCKED) {
                mutableState.value = RecordingEvent.Success
                return@launch
            }
            // The message is looked up by the error type's code in the saved language, with the
            // default liveness code passed as fallback.
            val savedMsg = errorMessageRepo.getLocalizedError(
                code = err.type.actualCode,
                locale = LocaleManager.savedLanguage(),
                fallbackCode = "liveness.default"
            )
            mutableState.value = RecordingEvent.Error(
                error = err,
                title = savedMsg?.title,
                subtitle = savedMsg?.subTitle
            )
        }
    }

    companion object {}

    sealed class RecordingEvent {
        object Idle : RecordingEvent()
        object Success : RecordingEvent()
        /**
         * A null title or subtitle means no localized message was returned.
         */
        data class Error(val error: VerificationError, val title: String?, val subtitle: String?) :
            RecordingEvent()
    }
}
