/*
 * Runs a face check on camera frames and reports to a Boolean callback only when the result
 * changes. createImageAnalysis builds a CameraX ImageAnalysis whose analyzer hands each frame to a
 * coroutine on the Default dispatcher, where the frame is throttled, converted to a bitmap and
 * passed to RecordingEvent.hasFace. Frame results reach the callback on the main dispatcher. stop
 * clears the callback, so setFaceDetectionBody must be called again after a stop before reports
 * resume.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.face_detection

import android.annotation.SuppressLint
import android.app.Application
import androidx.camera.core.ImageAnalysis
import androidx.core.content.ContextCompat
import detection.RecordingEvent
import dispatchers.DispatcherProvider
import app.imaging.ImageResult
import imaging.convertImageToBitmap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class CameraFaceDetector(private val application: Application, private val dispatcher: DispatcherProvider) {

    @SuppressLint("UnsafeOptInUsageError")
    fun createImageAnalysis(): ImageAnalysis {
        // Clears the stopped flag before the analyzer exists, so frames from the new use case are
        // not dropped, and reports false to any current callback.
        resume()
        faceDetector = RecordingEvent()
        return ImageAnalysis.Builder().build().apply {
            setAnalyzer(ContextCompat.getMainExecutor(application)) { imageProxy ->
                scope.launch {
                    if (stopped) {
                        imageProxy.close()
                        return@launch
                    }
                    // skip frames that arrive before the analysis interval has passed
                    if (System.currentTimeMillis() - lastAnalysisTime < FRAME_ANALYSIS_INTERVAL_MILLIS) {
                        imageProxy.close()
                        return@launch
                    }
                    val image = imageProxy.image ?: run {
                        imageProxy.close()
                        return@launch
                    }
                    val bitmapResult = image.convertImageToBitmap(imageProxy.imageInfo.rotationDegrees)
                    if (bitmapResult !is ImageResult.Success) {
                        withContext(dispatcher.main()) {
                            faceDetectionBody?.invoke(true)
                        }
                    } else {
                        val bitmap = bitmapResult.bitmap
                        val isFaceDetected = faceDetector?.hasFace(bitmap) ?: false
                        // Reports only transitions, so a run of frames with the same result calls
                        // the callback once.
                        if (faceDetected != isFaceDetected) {
                            faceDetected = isFaceDetected
                            withContext(dispatcher.main()) {
                                faceDetectionBody?.invoke(isFaceDetected)
                            }
                        }
                        // The timestamp is only updated after a successful conversion. With the
                        // 300 ms interval, a frame arriving 250 ms after the last analyzed one is
                        // dropped, and one arriving at 300 ms is analyzed.
                        lastAnalysisTime = System.currentTimeMillis()
                    }
                    // Every path closes the frame, which CameraX needs before it delivers the next
                    // one.
                    imageProxy.close()
                }
            }
        }
    }

    fun setFaceDetectionBody(faceDetectionBody: (Boolean) -> Unit) {
        this.faceDetectionBody = faceDetectionBody
    }

    fun resume() {
        stopped = false
        faceDetectionBody?.invoke(false)
    }

    fun stop() {
        stopped = true
        faceDetectionBody = null
    }

    private var faceDetectionBody: ((Boolean) -> Unit)? = {}
    private var faceDetector: RecordingEvent? = null
    private var faceDetected = false
    private var stopped = false
    private val scope = CoroutineScope(Dispatchers.Default)
    private var lastAnalysisTime = System.currentTimeMillis()

    companion object {
        private const val FRAME_ANALYSIS_INTERVAL_MILLIS = 300L
    }
}
