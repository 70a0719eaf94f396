/*
 * Packages the tutorial screen's inputs into a Compose content function, so CaptureTutorialScreen
 * can be invoked later with whatever Composer it is given.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.runtime.Composer

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.id_capture.event.InitIdCaptureUiEvent

import recompose.ChangedFlags

internal class CaptureTutorialScreenContent(
    private val onEvent: ((InitIdCaptureUiEvent) -> Unit),
    private val onFinished: (() -> Unit),
    private val idType: IdScan.IdType,
    private val changed: Int
): Function2<Composer?, Int, Unit> {
    
    override fun invoke(composer: Composer?, force: Int) {
        // The force argument is ignored; instead the stored changed value gets its lowest bit set
        // before going through ChangedFlags.update.
        CaptureTutorialScreen(onEvent, onFinished, idType, composer, ChangedFlags.update(changed or 1))
    }
}
