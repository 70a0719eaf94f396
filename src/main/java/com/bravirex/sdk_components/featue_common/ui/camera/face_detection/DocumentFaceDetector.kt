/*
 * Checks a bitmap for a face at up to four quarter-turn rotations and returns true at the first
 * angle where RecordingEvent.hasFace does. The angle is kept between calls, so a later call starts
 * at the angle that last succeeded, and resetRotation sets it back to 0.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.graphics.Bitmap
import android.graphics.Matrix
import detection.RecordingEvent
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class DocumentFaceDetector {
    suspend fun detectFace(bitmap: Bitmap): Boolean = withContext(Dispatchers.Default) {
        (0 until 4).forEach { _ ->
            matrix.setRotate(rotation)
            val rotatedBitmap =
                Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
            var transformedBitmap = rotatedBitmap.copy(Bitmap.Config.RGB_565, false)
            // pad odd dimensions by one pixel so both are even
            if (transformedBitmap.width % 2 == 1) {
                // The extra pixel comes from stretching, not from a border: 641x481 becomes
                // 642x481 here, then 642x482 below.
                transformedBitmap =
                    Bitmap.createScaledBitmap(
                        transformedBitmap,
                        transformedBitmap.width + 1,
                        transformedBitmap.height,
                        false
                    )
            }
            if (transformedBitmap.height % 2 == 1) {
                transformedBitmap =
                    Bitmap.createScaledBitmap(
                        transformedBitmap,
                        transformedBitmap.width,
                        transformedBitmap.height + 1,
                        false
                    )
            }
            if (imageProcessor.hasFace(transformedBitmap)) return@withContext true
            // After four misses the angle has grown by 360, for example from 0 to 360. setRotate
            // treats that like 0, and the angle is never wrapped.
            rotation += 90f
        }
        false
    }

    private var rotation = 0f
    private val imageProcessor by lazy { RecordingEvent() }
    private val matrix = Matrix()

    fun resetRotation() {
        rotation = 0f
    }

    companion object
}
