package com.telrofen.welcome_sdk.ui.camera.video_selfie

/** Told which button of the [VoiceConsentDialog] the user tapped (the video recording screen implements it). */
interface VoiceConsentDialogListener {
    fun onVoiceConsentDialogTryAgainButtonClick()

    fun onVoiceConsentDialogDoneButtonClick()
}
