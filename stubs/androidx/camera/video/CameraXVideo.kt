// Stand-in for androidx.camera.video (CameraX, not served here): a device is not rebuilt. Only the
// members that the SDK's video screens call; with no camera, a started recording finalizes at once
// with ERROR_NO_VALID_DATA.
package androidx.camera.video

import android.content.Context
import androidx.camera.core.CameraInfo
import androidx.camera.core.UseCase
import androidx.core.util.Consumer
import java.io.File
import java.util.concurrent.Executor

class Quality private constructor(val name: String) {
    companion object {
        @JvmField val SD = Quality("SD")
        @JvmField val HD = Quality("HD")
        @JvmField val FHD = Quality("FHD")
        @JvmField val UHD = Quality("UHD")
        @JvmField val LOWEST = Quality("LOWEST")
        @JvmField val HIGHEST = Quality("HIGHEST")
    }
}

class QualitySelector private constructor(val quality: Quality) {
    companion object {
        @JvmStatic fun from(quality: Quality) = QualitySelector(quality)

        /** No camera is present, so no camera supports any quality. */
        @JvmStatic fun getSupportedQualities(cameraInfo: CameraInfo): List<Quality> = emptyList()
    }
}

class OutputResults(val outputUri: android.net.Uri)

class FileOutputOptions private constructor(val file: File) {
    class Builder(private val file: File) {
        fun build() = FileOutputOptions(file)
    }
}

sealed class VideoRecordEvent(val outputOptions: FileOutputOptions) {
    class Status(outputOptions: FileOutputOptions) : VideoRecordEvent(outputOptions)

    class Finalize(outputOptions: FileOutputOptions, val error: Int) : VideoRecordEvent(outputOptions) {
        fun hasError() = error != ERROR_NONE

        /** Where the recording was written. */
        val outputResults: OutputResults get() = OutputResults(android.net.Uri.fromFile(outputOptions.file))

        companion object {
            const val ERROR_NONE = 0
            const val ERROR_FILE_SIZE_LIMIT_REACHED = 2
            const val ERROR_SOURCE_INACTIVE = 4
            const val ERROR_NO_VALID_DATA = 8
        }
    }
}

class Recording internal constructor() : AutoCloseable {
    /**
     * This body is empty, whereas CameraX would stop the recording and deliver its Finalize event.
     */
    fun stop() = Unit
    override fun close() = stop()
}

class PendingRecording internal constructor(private val outputOptions: FileOutputOptions) {
    var isAudioEnabled = false
        private set

    fun withAudioEnabled() = apply { isAudioEnabled = true }

    /**
     * Unlike CameraX, which starts recording and reports Start and Status events, this stub never
     * records: it posts one Finalize with ERROR_NO_VALID_DATA to the listener executor and returns
     * at once.
     */
    fun start(listenerExecutor: Executor, listener: Consumer<VideoRecordEvent>): Recording {
        listenerExecutor.execute {
            listener.accept(VideoRecordEvent.Finalize(outputOptions, VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA))
        }
        return Recording()
    }
}

interface VideoOutput

class Recorder private constructor(val qualitySelector: QualitySelector?) : VideoOutput {
    fun prepareRecording(context: Context, outputOptions: FileOutputOptions) = PendingRecording(outputOptions)

    class Builder {
        private var qualitySelector: QualitySelector? = null
        fun setQualitySelector(qualitySelector: QualitySelector) = apply { this.qualitySelector = qualitySelector }
        fun build() = Recorder(qualitySelector)
    }
}

class VideoCapture<T : VideoOutput> private constructor(val output: T) : UseCase() {
    companion object {
        @JvmStatic fun <T : VideoOutput> withOutput(videoOutput: T) = VideoCapture(videoOutput)
    }
}
