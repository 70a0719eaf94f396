package com.telrofen.welcome_sdk.ui.camera.video_selfie

/** How a video selfie's scan step ended (the passport step's filters switch on it). */
enum class ScanResult {
    SUCCESS,
    FAILURE,
    TIMEOUT,
    CANCELLED,
}
