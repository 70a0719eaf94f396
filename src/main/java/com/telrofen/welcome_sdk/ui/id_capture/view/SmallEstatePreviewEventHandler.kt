/*
 * Event handler that accepts any IdCaptureUiEvent and does nothing with it.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal object SmallEstatePreviewEventHandler : (IdCaptureUiEvent) -> Unit {
    override fun invoke(event: IdCaptureUiEvent) {

    }
}
