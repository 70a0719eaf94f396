package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import kotlin.reflect.KFunction0

/**
 * Bound reference to the fragment's askForPermissions
 */
internal class AskForPermissionsReference(val fragment: VideoRecordingFragment)
    : KFunction0<Unit> by fragment::askForPermissions
