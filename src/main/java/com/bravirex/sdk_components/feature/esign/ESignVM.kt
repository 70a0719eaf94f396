/*
 * Runs the e-sign step taken from the prefetched verification flow. It downloads each document's
 * PDF on request and records an id/timestamp pair from the repo for every signed document, then
 * submits the signer's name with all recorded pairs. The UI observes downloadState and
 * acceptState, and learns the next document index from stepChannel. Calls on one document normally
 * go startDownload(step), then sign(step); accept(name, step) sends everything collected so far.
 */
package com.bravirex.sdk_components.feature.esign

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VerificationError
import com.bravirex.sdk_components.feature_data.esign.data.repo.ESignRepo
import app.analytics.ESignVerificationEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import payloads.AnalyticsPayload
import payloads.ErrorAnalyticsPayload
import prefetch2.PrefetchDataHolder

internal class ESignVM(
  private val eSignRepo: ESignRepo,
  private val prefetchDataHolder: PrefetchDataHolder,
) : ViewModel() {

  /**
   * Evaluated on first use and throws NoSuchElementException if the flow holds no
   * ESignVerificationStep; stepCount, isTouchSignRequiered and every step lookup depend on it.
   */
  private val verificationStep by lazy {
    prefetchDataHolder.getVerificationFlow().verificationSteps.filterIsInstance<ESignVerificationStep>()
      .first()
  }

  val isTouchSignRequiered: Boolean by lazy {
    verificationStep.isMandatory
  }

  /**
   * Keyed by document id, so recording the same document again overwrites its timestamp instead of
   * adding a duplicate; accept sends the whole map.
   */
  private val idTimestamps = mutableMapOf<String, String>()
  /**
   * Paths are appended in completion order, so pdfPathAt(step) matches step only if documents are
   * downloaded one by one from index 0.
   */
  private val pdfPaths = mutableListOf<String>()

  val downloadState = MutableStateFlow<ESignVMState>(ESignVMState.Idle)
  val acceptState = MutableStateFlow<ESignVMState>(ESignVMState.Idle)

  // Receives the index of the next document once the current one is signed
  val stepChannel = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

  val stepCount by lazy {
    verificationStep.docsToSign.size
  }

  /**
   * Returns null for a step whose PDF is not stored yet.
   */
  fun pdfPathAt(step: Int) = pdfPaths.getOrNull(step)

  /** The address of the document at [step] (null past the last one), for opening it outside the SDK. */
  fun documentUrl(step: Int) = verificationStep.docsToSign.getOrNull(step)?.url

  /**
   * With three documents only step 2 is last; an empty list gives lastIndex -1, so no step is.
   */
  fun isLastStep(step: Int) = verificationStep.docsToSign.lastIndex == step

  fun needsTouchSign() = isTouchSignRequiered

  /**
   * Resets downloadState so the next document does not see the previous Success, then emits step +
   * 1 (0 becomes 1); with replay 1 and DROP_OLDEST tryEmit always succeeds and a late collector
   * gets only the newest index.
   */
  fun sign(step: Int) {
    downloadState.value = ESignVMState.Idle
    eSignRepo.createIdTimestampPair(verificationStep.docsToSign[step]).let { (id, timestamp) ->
      idTimestamps[id] = timestamp
    }
    stepChannel.tryEmit(step + 1)
    Analytics.track(ESignVerificationEvent(AnalyticsPayload(), stepCount))
  }

  fun startDownload(step: Int) {
    // A stored path is reported straight away without calling the repo.
    pdfPaths.getOrNull(step)?.let {
      downloadState.value = ESignVMState.Success(it)
      return
    }
    val docToSign = verificationStep.docsToSign[step]
    viewModelScope.launch(Dispatchers.IO) {
      // Loading is set inside the coroutine, so collectors may briefly still see Idle.
      downloadState.value = ESignVMState.Loading
      val result = eSignRepo.downloadDoc(docToSign)
      // A null from the repo means failure; nothing is stored, so a retry downloads again.
      if (result == null) {
        downloadState.value = ESignVMState.Failed
      } else {
        pdfPaths.add(result)
        downloadState.value = ESignVMState.Success(result)
      }
    }
  }

  fun accept(name: String, step: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      // The current document's pair joins those recorded by sign before the whole map is
      // submitted.
      eSignRepo.createIdTimestampPair(verificationStep.docsToSign[step]).let { (id, timestamp) ->
        idTimestamps[id] = timestamp

        acceptState.value = ESignVMState.Loading

        val result = eSignRepo.accept(name, idTimestamps, timestamp)

        // On error, the failure is tracked with its type id and the coroutine returns, leaving
        // acceptState at Error and skipping the success event.
        result.error?.let { verificationError ->
          Analytics.track(
            ESignVerificationEvent(
              ErrorAnalyticsPayload(verificationError.type.id, null, stepCount),
              stepCount
            )
          )
          acceptState.value = ESignVMState.Error(verificationError)
          return@launch
        }

        Analytics.track(ESignVerificationEvent(AnalyticsPayload(), stepCount))

        // Success is reported only as TouchSignState; there is no separate accepted state.
        acceptState.value = ESignVMState.TouchSignState
      }
    }
  }

  /**
   * downloadState uses Idle, Loading, Failed and Success; acceptState uses Loading, Error and
   * TouchSignState.
   */
  sealed class ESignVMState {
    object Idle : ESignVMState()
    object Loading : ESignVMState()
    object Failed : ESignVMState()
    data class Success(val pdfPath: String) : ESignVMState()
    object TouchSignState : ESignVMState()
    data class Error(val error: VerificationError) : ESignVMState()
  }

  override fun onCleared() {
    eSignRepo.ensurePdfDirectory()
    super.onCleared()
  }
}
