/*
 * Lets a no-argument click callback send IdCaptureUiEvent.HelpManualScanClicked to the onEvent
 * sink.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpManualScanClickHandler(private val onEvent: (IdCaptureUiEvent) -> Unit): ()-> Unit {
    override fun invoke() = sendHelpManualScanClicked()

    /**
     * Called directly or through invoke, it sends the same INSTANCE once per call.
     */
    fun sendHelpManualScanClicked() {
        onEvent(IdCaptureUiEvent.HelpManualScanClicked.INSTANCE)
    }
}
