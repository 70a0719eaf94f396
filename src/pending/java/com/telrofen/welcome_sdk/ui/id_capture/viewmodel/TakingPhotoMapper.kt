/*
 * Maps a capture UI state to a TakingPhoto state built from it, carrying the photo index fixed at
 * construction.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState

internal class TakingPhotoMapper(private val photoIndex: Int) : (CaptureUiState) -> CaptureUiState {

    override fun invoke(state: CaptureUiState) =
        CaptureUiState.Companion.TakingPhoto(
            state,
            photoIndex
        )
}
