/*
 * Throttles CameraX frames and passes them to a document analyzer, which scans each frame on a
 * background coroutine and reports the result to a caller-supplied callback on the main thread. If
 * the scan throws, the callback gets null instead. A separate 700 ms countdown triggers
 * takePicture, which does nothing while cooldownActive is set. Callers set the cooldown through
 * setCooldownActive and clear it 700 ms later with scheduleCooldownReset. release cancels the
 * timer and drops both callbacks.
 */
package com.bravirex.sdk_components.featue_common.ui.camera.smart_capture

import android.app.Application
import android.graphics.Bitmap
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Size
import android.view.Surface
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.content.ContextCompat
import app.resources.DimensionResourceIds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import norrato.NorraToManager
import androidx.core.os.HandlerCompat
import app.norrato.DocumentAnalyzer
import app.norrato.NorraToResult

class DocumentSmartProcessor(
    private val application: Application,
    private val norraToManager: NorraToManager,
) {

    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The analyzer is built on the first getAnalyzer call and then reused. Lazy's default
     * synchronization means calls from the main thread and the coroutine still share one instance.
     */
    private val analyzerProvider = lazy { norraToManager.createDocumentAnalyzer() }
    /**
     * Set at construction, so frames arriving within 200 ms of creating this object are skipped.
     */
    private var lastFrameTime = System.currentTimeMillis()
    private var pictureTaken = false
    private var documentDetectionBody: ((NorraToResult?) -> Unit)? = {}
    private var takePictureBody: (() -> Unit)? = {}
    private var timerRunning = false
    private var cooldownActive = false
    private var countDownTimer: CountDownTimer? = null

    fun createImageAnalysis(width: Int, height: Int): ImageAnalysis {
        pictureTaken = false
        // KEEP_ONLY_LATEST holds back newer frames until the current image is closed, so each
        // frame's close in analyzeImage gates the next frame.
        val imageAnalysis = ImageAnalysis.Builder().setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).setTargetResolution(
            Size(width, height)
        )
            .setTargetRotation(Surface.ROTATION_0)
            .build()
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(application)) { image: ImageProxy ->
            analyzeImage(image)
        }
        return imageAnalysis
    }

    private fun analyzeImage(image: ImageProxy) {
        val currentFrameTime = System.currentTimeMillis()

        // Skip frames that arrive less than 200 ms after the last analysed one
        if (currentFrameTime - lastFrameTime < 200) {
            // A skipped frame must still be closed, or CameraX stops delivering frames.
            image.close()
            return
        }
        // For example, frames at 0, 150 and 250 ms: the 150 ms frame is skipped and the 250 ms
        // frame is analysed.
        lastFrameTime = System.currentTimeMillis()

        scope.launch {
            try {
                // When getAnalyzer returns null, result is null and the callback still runs with
                // null.
                val result = getAnalyzer()?.scanImage(image)

                withContext(Dispatchers.Main) {
                    documentDetectionBody?.invoke(result)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    documentDetectionBody?.invoke(null)
                }
            }

            // Runs after the callback on both the success and exception paths, releasing the frame
            // for the next analysis.
            image.close()
        }
    }

    fun processBitmap(sourceImage: Bitmap): Bitmap? {
        // The padding is in pixels, converted from a dimension resource.
        val maxPadding = application.resources.getDimension(DimensionResourceIds._10sdp).toInt()

        return getAnalyzer()?.cropBitmap(
            sourceImage = sourceImage,
            xRatio = 1f,
            yRatio = 1f,
            pointPadding = maxPadding
        )
    }

    fun setDocumentDetectionBody(body: (NorraToResult?) -> Unit) {
        documentDetectionBody = body
    }

    fun setTakePictureBody(body: () -> Unit) {
        takePictureBody = body
    }

    fun startTimer() {
        timerRunning = true
        // The timer runs 700 ms in total. Its 100 ms ticks are unused, and only onFinish acts.
        countDownTimer = object : CountDownTimer(700, 100) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                timerRunning = false
                takePicture()
            }
        }.apply { start() }
    }

    fun cancelTimer() {
        // Cancellation depends on the flag, so calling setTimerRunning(false) before this leaves
        // the countdown running.
        if (timerRunning) {
            timerRunning = false
            countDownTimer?.cancel()
        }
    }

    fun takePicture() {
        // During cooldown the call is ignored, and pictureTaken stays unchanged.
        if (cooldownActive) return
        cancelTimer()
        takePictureBody?.invoke()
        pictureTaken = true
    }

    /**
     * This only clears the cooldown. Setting it is left to setCooldownActive.
     */
    fun scheduleCooldownReset() {
        HandlerCompat.postDelayed(
            Handler(Looper.getMainLooper()),
            Runnable {
                cooldownActive = false
            },
            null,
            700
        )
    }

    fun isTimerRunning() = timerRunning
    fun isPictureTaken() = pictureTaken
    fun setTimerRunning(value: Boolean) { timerRunning = value }
    fun setCooldownActive(value: Boolean) { cooldownActive = value }
    fun getAnalyzer(): DocumentAnalyzer? = analyzerProvider.value

    fun release() {
        cancelTimer()
        // Once these are null, detection results still in flight are dropped by the safe invokes.
        documentDetectionBody = null
        takePictureBody = null
    }

    companion object {}
}
