package com.telrofen.welcome_sdk.modules

/**
 * The modules that record the screen while they run; VideoRecordingStatus and its events name the
 * module whose recording started or began its upload. FACE_MATCH is the one module its callers name.
 */
enum class ScreenRecordModule {
    FACE_MATCH
}
