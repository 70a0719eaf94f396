/*
 * Event handler that takes any InitIdCaptureUiEvent and discards it, having no effect at all.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

private object PreviewCaptureIntroScreenEventHandler : (InitIdCaptureUiEvent) -> Unit {

    override fun invoke(event: InitIdCaptureUiEvent) {
        /* no op */
    }
}
