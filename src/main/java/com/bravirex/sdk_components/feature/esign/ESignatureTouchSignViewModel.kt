/*
 * Uploads a touch-sign image file for the prefetched session and exposes the outcome as a
 * read-only StateFlow. upload sets Loading at once, then on the background dispatcher fetches the
 * session id, calls the repo and maps its result: no error gives Success, any error gives Error
 * carrying it. updateState lets the UI overwrite the state, for example back to Idle.
 */
package com.bravirex.sdk_components.feature.esign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import prefetch2.PrefetchDataHolder
import us.ESignSignatureTouchSignUploadRepo

internal class ESignatureTouchSignViewModel(
  private val esignImageUpload: ESignSignatureTouchSignUploadRepo,
  private val prefetchDataHolder: PrefetchDataHolder,
  private val dispatcher: DispatcherProvider,
) : ViewModel() {

  /**
   * Private writable backing; outside code reads state and changes it only through upload or
   * updateState.
   */
  private val _state = MutableStateFlow<UploadState>(UploadState.Idle)
  val state: StateFlow<UploadState> = _state

  sealed class UploadState {
    object Idle : UploadState()
    object Loading : UploadState()
    object Success : UploadState()
    data class Error(val error: VerificationError) : UploadState()
  }

  fun upload(path: String) {
    _state.value = UploadState.Loading
    viewModelScope.launch(dispatcher.background()) {
      val sessionId = prefetchDataHolder.getPrefetchedId()
      val result = esignImageUpload.upload(sessionId, path)
      _state.value = when (val error = result.error) {
        null -> UploadState.Success
        else -> UploadState.Error(error)
      }
    }
  }

  /**
   * An upload still running will later replace whatever is set here.
   */
  fun updateState(state: UploadState) {
    _state.value = state
  }
}
