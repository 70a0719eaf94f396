package com.telrofen.welcome_sdk.ui.aes

/**
 * Collects the UI state from the [AESViewModel] and passes each
 * [AESUiState] to an [AESActivityUiStateCollector] for the activity.
 */
internal class AESActivityStateObserver(private val activity: AESActivity) {

  /**
   * Starts collecting the UI state from the ViewModel.
   * This function will suspend the coroutine in which it is called.
   */
  suspend fun observe() {
    activity.viewModel.uiState.collect(AESActivityUiStateCollector(activity))
  }
}
