/*
 * Adapts an event callback into a no-argument action that sends the ContinueFromTutorial event.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

private class ContinueFromTutorialAction(
    private val onEvent: (InitIdCaptureUiEvent) -> Unit,
) : (() -> Unit) {

    override fun invoke() {
        onEvent(InitIdCaptureUiEvent.ContinueFromTutorial)
    }
}
