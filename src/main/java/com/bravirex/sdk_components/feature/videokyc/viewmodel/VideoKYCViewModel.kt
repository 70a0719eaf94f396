/*
 * Uploads a recorded video as soon as the view model is created and reports the outcome through a
 * state flow. The init block runs on the IO dispatcher, passes the prefetched id and the file path
 * to the repository, then moves the state from InitialState to either Error or IdleState.
 */
package com.bravirex.sdk_components.feature.videokyc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch2.PrefetchDataHolder
import uploadrepo.VideoRepository

internal class VideoKYCViewModel(
    private val videoRepo: VideoRepository,
    private val path: String,
    private val prefetchDataHolder: PrefetchDataHolder,
    private val dispatcher: DispatcherProvider
) : ViewModel(){

    private val mutableState = MutableStateFlow<ViewState>(ViewState.InitialState)

    val state: StateFlow<ViewState> = mutableState

    sealed class ViewState {
        object IdleState : ViewState()
        object InitialState : ViewState()
        data class Error(val error: VerificationError) : ViewState()
    }

    init {
        viewModelScope.launch(context = dispatcher.io()) {
            val uploadResult = videoRepo.upload(prefetchDataHolder.getPrefetchedId(), path)
            val error = uploadResult.error
            // An INPUT_LOCKED error is treated like success and yields IdleState. Every other
            // non-null error becomes Error, and no error yields IdleState.
            mutableState.value = if (error != null && error.type != MediaVerificationError.INPUT_LOCKED) {
                ViewState.Error(error)
            } else ViewState.IdleState
        }
    }
}
