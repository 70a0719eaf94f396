package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityAesBinding
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that collects the UI state from the AES ViewModel
 * and updates the activity's layout accordingly.
 */
internal class AESActivityUiStateCollector(private val activity: AESActivity) : FlowCollector<AESUiState> {
  override suspend fun emit(value: AESUiState) {
    //Screen State
    activity.updateViewState(value.aesScreenState)

    //Screen Data
    activity.rvAdapter.updatedNumberOfDocs(value.pdfDocuments.size)

    //Button states
    val binding: OnboardSdkActivityAesBinding = activity.binding
    binding.btnAcceptAndContinue.isEnabled = value.isContinueButtonEnabled
    activity.binding.aesUploadLayout.continueBtn.isEnabled = (value.isAesUploadContinueBtnEnabled)
  }
}
