/*
 * Private helpers run a callback only when a state actually changes, and map a document type to a
 * capture screen name. The change helpers pass the callback the previous value, so a caller can
 * report what was replaced.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType

private fun runIfBecameShown(
    isShown: Boolean,
    wasShown: Boolean,
    action: () -> Unit,
) {
    // Runs only when the flag turns on: true with false runs, while true with true or any false
    // isShown skips.
    if (isShown && !wasShown) {
        action()
    }
}

private fun notifyIfChanged(
    previous: Boolean,
    current: Boolean,
    onChanged: (previous: Boolean) -> Unit,
) {
    if (previous != current) {
        onChanged(previous)
    }
}

private fun notifyIfInfoChanged(
    oldModel: InfoModel?,
    newModel: InfoModel?,
    onChanged: (InfoModel) -> Unit,
) {
    // A null old model never fires, so the first model to appear is silent; the callback gets the
    // model being replaced.
    if (oldModel != null && oldModel != newModel) {
        onChanged(oldModel)
    }
}

private fun notifyIfSuggestionChanged(
    oldModel: SuggestionBoxModel?,
    newModel: SuggestionBoxModel?,
    onChanged: (SuggestionBoxModel) -> Unit,
) {
    if (oldModel != null && oldModel != newModel) {
        onChanged(oldModel)
    }
}

/**
 * Any type other than the three camera sides falls back to the validation screen.
 */
private fun DocumentType.toScreenName(): ScreenName =
    when (this) {
        DocumentType.FRONT_ID -> ScreenName.FRONT_ID_CAMERA_CAPTURE
        DocumentType.PASSPORT -> ScreenName.PASSPORT_CAMERA_CAPTURE
        DocumentType.BACK_ID -> ScreenName.BACK_ID_CAMERA_CAPTURE
        else -> ScreenName.VALIDATION
    }
