package com.telrofen.welcome_sdk.ui.aes

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that finishes the [AESActivity] when `true` is emitted.
 */
internal class AESActivityFlowCollector(private val activity: AESActivity) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    if (value) {
      activity.finish()
    }
  }
}
