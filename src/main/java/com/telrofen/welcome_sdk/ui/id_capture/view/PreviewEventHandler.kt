package com.telrofen.welcome_sdk.ui.id_capture.view

import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/** Event handler for the preview that ignores every event. */
private val PreviewEventHandler: (InitIdCaptureUiEvent) -> Unit = {}
