/*
 * Sealed set of events for starting ID capture: a document choice, a permission grant, or
 * continuing from the tutorial.
 */
package com.telrofen.welcome_sdk.ui.id_capture.event

sealed interface InitIdCaptureUiEvent {
    /**
     * Grouping both document choices under one sealed class lets a handler match any document
     * selection in one branch.
     */
    sealed class DocumentSelectionUiEventInit : InitIdCaptureUiEvent {
        object IdentityCardSelected : DocumentSelectionUiEventInit()
        object PassportSelected : DocumentSelectionUiEventInit()
    }

    object PermissionGranted : InitIdCaptureUiEvent

    object ContinueFromTutorial : InitIdCaptureUiEvent
}
