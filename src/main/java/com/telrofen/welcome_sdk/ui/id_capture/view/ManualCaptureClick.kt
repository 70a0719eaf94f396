/*
 * Click callback that sends the single ManualCaptureClicked event to onEvent only when built with
 * enabled true; otherwise invoking it does nothing.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

internal class ManualCaptureClick(
    private val enabled: Boolean,
    private val onEvent: (IdCaptureUiEvent) -> Unit,
) : () -> Unit {

    override fun invoke() = clickIfEnabled()
    fun clickIfEnabled() {
        if (enabled) onEvent(IdCaptureUiEvent.ManualCaptureClicked.INSTANCE)

    }
}
