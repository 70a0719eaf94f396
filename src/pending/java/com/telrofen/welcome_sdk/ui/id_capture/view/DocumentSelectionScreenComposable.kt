package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composable
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

/**
 * A composable lambda that renders the document selection screen UI again
 * with the captured callbacks.
 *
 * @param onEvent A callback that handles user selection events (e.g., selecting a document type).
 * @param onBack A callback to navigate back to the previous screen.
 */
private fun DocumentSelectionScreenComposable(
    onEvent: (InitIdCaptureUiEvent) -> Unit,
    onBack: () -> Unit,
): @Composable () -> Unit = {
    DocumentSelectionScreen(
        onEvent = onEvent,
        onBack = onBack,
    )
}
