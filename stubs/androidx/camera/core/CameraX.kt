// Stand-in for androidx.camera.core (CameraX, not served here): a device is not rebuilt. Only the
// members that the SDK's camera code calls; no camera is present, so nothing delivers frames.
package androidx.camera.core

import android.media.Image
import android.util.Size
import java.io.File
import java.util.concurrent.Executor

object AspectRatio {
    const val RATIO_4_3 = 0
    const val RATIO_16_9 = 1
}

interface CameraInfo

interface Camera {
    val cameraInfo: CameraInfo
}

class CameraSelector private constructor(val lensFacing: Int?) {
    class Builder {
        private var lensFacing: Int? = null
        fun requireLensFacing(lensFacing: Int) = apply { this.lensFacing = lensFacing }
        fun build() = CameraSelector(lensFacing)
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
    }
}

/** A use case holds the settings it was built with; binding it needs a camera. */
abstract class UseCase {
    var rotation: Int = 0
        private set
    fun setTargetRotation(rotation: Int) { this.rotation = rotation }
}

class Preview private constructor(val targetAspectRatio: Int?, val targetResolution: Size?) : UseCase() {
    interface SurfaceProvider

    var surfaceProvider: SurfaceProvider? = null
        private set

    fun setSurfaceProvider(provider: SurfaceProvider?) { surfaceProvider = provider }

    class Builder {
        private var aspectRatio: Int? = null
        private var resolution: Size? = null
        private var rotation = 0
        fun setTargetAspectRatio(aspectRatio: Int) = apply { this.aspectRatio = aspectRatio }
        fun setTargetResolution(resolution: Size) = apply { this.resolution = resolution }
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = Preview(aspectRatio, resolution).also { it.setTargetRotation(rotation) }
    }
}

interface ImageInfo {
    val rotationDegrees: Int
}

interface ImageProxy : AutoCloseable {
    val image: Image?
    val imageInfo: ImageInfo
    override fun close()
}

class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var analyzer: Analyzer? = null

    /** Frames would come from the camera; with none bound, the analyzer is only kept. */
    fun setAnalyzer(executor: Executor, analyzer: Analyzer) { this.analyzer = analyzer }

    class Builder {
        private var rotation = 0
        /**
         * Both arguments are dropped here, while CameraX's builder applies the backpressure
         * strategy and target resolution to the built analysis.
         */
        fun setBackpressureStrategy(strategy: Int) = this
        fun setTargetResolution(resolution: Size) = this
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = ImageAnalysis().also { it.setTargetRotation(rotation) }
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
    }
}

class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) :
    Exception(message, cause)

class ImageCapture private constructor(val captureMode: Int, val targetAspectRatio: Int?) : UseCase() {
    class Metadata {
        var isReversedHorizontal = false
    }

    class OutputFileOptions private constructor(val file: File, val metadata: Metadata) {
        class Builder(private val file: File) {
            private var metadata = Metadata()
            fun setMetadata(metadata: Metadata) = apply { this.metadata = metadata }
            fun build() = OutputFileOptions(file, metadata)
        }
    }

    class OutputFileResults

    interface OnImageSavedCallback {
        fun onImageSaved(output: OutputFileResults)
        fun onError(output: ImageCaptureException)
    }

    /** Without a camera there is nothing to capture: the callback gets the error at once. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera is bound", null))
        }
    }

    class Builder {
        private var captureMode = CAPTURE_MODE_MINIMIZE_LATENCY
        private var aspectRatio: Int? = null
        private var rotation = 0
        fun setCaptureMode(captureMode: Int) = apply { this.captureMode = captureMode }
        fun setTargetAspectRatio(aspectRatio: Int) = apply { this.aspectRatio = aspectRatio }
        fun setTargetRotation(rotation: Int) = apply { this.rotation = rotation }
        fun build() = ImageCapture(captureMode, aspectRatio).also { it.setTargetRotation(rotation) }
    }

    companion object {
        const val CAPTURE_MODE_MINIMIZE_LATENCY = 1
        const val ERROR_CAMERA_CLOSED = 3
    }
}
