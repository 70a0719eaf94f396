/*
 * Lets a no-argument click callback send IdCaptureUiEvent.HelpCloseClicked to the onEvent sink.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class HelpCloseClickHandler(private val onEvent: (IdCaptureUiEvent) -> Unit): ()-> Unit {
    override fun invoke() = sendHelpCloseClicked()

    /**
     * Called directly or through invoke, it sends the same INSTANCE once per call.
     */
    fun sendHelpCloseClicked() {
        onEvent(IdCaptureUiEvent.HelpCloseClicked.INSTANCE)
    }
}
