/*
 * Lets a no-argument click callback send IdCaptureUiEvent.HelpScanClicked to the onEvent sink.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpScanClickHandler(private val onEvent: (IdCaptureUiEvent) -> Unit): ()-> Unit {
    override fun invoke() = sendHelpScanClicked()

    /**
     * Called directly or through invoke, it sends the same INSTANCE once per call.
     */
    fun sendHelpScanClicked() {
        onEvent(IdCaptureUiEvent.HelpScanClicked.INSTANCE)
    }
}
