package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

/**
 * All fields default to zero, false or empty, so any subset can be given by name.
 */
class FaceMatchResultEntity(
    id: Long = 0,
    val timestamp: Long = 0,
    val score: Double = 0.0,
    val isMatch: Boolean = false,
    val isVerified: Boolean = false,
    val faceImage: String = "",
    val isRecognized: Boolean = false,
    val spoofStatus: String = "",
    val sessionId: String = "",
) {
    // The id given to the constructor is kept; it defaults to 0.
    val id: Long = id
}
