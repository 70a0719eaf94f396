/*
 * Defines how a camera screen checks permission and opens the camera.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

interface CameraPermissionHandler {
    fun checkPermissionAndOpenCamera()

    fun onPermissionRationaleShown() {
        checkPermissionAndOpenCamera()
    }
}
