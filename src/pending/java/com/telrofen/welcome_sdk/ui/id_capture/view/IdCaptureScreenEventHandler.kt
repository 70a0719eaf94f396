/*
 * Forwards every IdCaptureUiEvent to the view model's onEvent by delegating the function type to a
 * reference bound at construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent
import com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel

internal class IdCaptureScreenEventHandler(
    private val viewModel: IdCaptureViewModel
) : (IdCaptureUiEvent) -> Unit by viewModel::onEvent
