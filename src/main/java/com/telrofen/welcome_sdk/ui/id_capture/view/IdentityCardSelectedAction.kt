package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * A lambda that triggers the selection of the identity card document option.
 *
 * When invoked, it emits the [InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected]
 * event through [onEvent].
 */
private fun IdentityCardSelectedAction(onEvent: (InitIdCaptureUiEvent) -> Unit): () -> Unit = {
    onEvent(InitIdCaptureUiEvent.DocumentSelectionUiEventInit.IdentityCardSelected)
}
