package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * A lambda that triggers the selection of the passport document option.
 *
 * When invoked, it emits the [InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected]
 * event through [onEvent].
 */
private fun PassportSelectedAction(onEvent: (InitIdCaptureUiEvent) -> Unit): () -> Unit = {
    onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.PassportSelected)
}
