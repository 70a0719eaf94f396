package cameras

import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.Quality

private fun ProcessCameraProvider.hasLens(lensFacing: Int): Boolean =
    hasCamera(CameraSelector.Builder().requireLensFacing(lensFacing).build())

/**
 * The requested lens when this device has it, else -1.
 */
fun ProcessCameraProvider.getCameraId(lensFacing: Int): Int = if (hasLens(lensFacing)) lensFacing else -1

/**
 * The requested lens when present, else the other lens, else -1 when the device has no camera.
 */
fun ProcessCameraProvider.getAbleLensFacing(lensFacing: Int): Int {
    val other = if (lensFacing == CameraSelector.LENS_FACING_FRONT) CameraSelector.LENS_FACING_BACK else CameraSelector.LENS_FACING_FRONT
    return when {
        hasLens(lensFacing) -> lensFacing
        hasLens(other) -> other
        else -> -1
    }
}

/**
 * The preview aspect ratio that matches a recording quality: SD video is 4:3, the others 16:9.
 */
fun previewTargetFor(quality: Quality): Int = if (quality == Quality.SD) AspectRatio.RATIO_4_3 else AspectRatio.RATIO_16_9
