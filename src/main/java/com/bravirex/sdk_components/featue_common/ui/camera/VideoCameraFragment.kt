/*
 * Runs a CameraX video recorder for a verification screen: it requests camera and, when needed,
 * microphone permission, binds a preview and a video capture use case at a chosen quality, and
 * records fixed-length clips to the app data directory. Subclasses supply the preview view, lens,
 * audio need and duration, and watch uiState as it moves through Failure, Ready, Recording,
 * TimerFinished and Recorded. Binding goes through checkPermissionAndOpenCamera, which onResume
 * and toggleCamera call, and onPause unbinds everything. recordVideo and stopRecording are gated
 * by the last stored recording event, and handleFullDiskSpaceOrElse runs an action only after a
 * free-space check.
 */
package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.os.storage.StorageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import app.imaging.hasCameraPermission
import app.imaging.hasRecordAudioPermission
import app.resources.DrawableIds
import app.resources.StringResources
import cameras.getCameraId
import cameras.previewTargetFor
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import errors.ErrorAnalyticsFactory
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import logging.Logger
import kotlinx.coroutines.Dispatchers

@Suppress("TooManyFunctions")
internal abstract class VideoCameraFragment(layoutId: Int) :
    BaseVerificationFragment(layoutId),
    CameraPermissionHandler {

    /**
     * Order in which supported qualities are searched: LOW_TO_HIGH takes the first supported one
     * from SD upward, and HIGH_TO_LOW takes the first from UHD downward.
     */
    internal enum class VideoQualityPreference {
        LOW_TO_HIGH,
        HIGH_TO_LOW,
    }

    companion object {
        /**
         * Default number of bytes that handleFullDiskSpaceOrElse requires to be allocatable before
         * it runs its action.
         */
        private const val DISK_REWARD_SPACE_BUFFER = 157_286_400L
    }

    /**
     * Assigned only in bindCaptureUsecase and read by startRecording, so recording before the
     * first successful bind throws UninitializedPropertyAccessException.
     */
    private lateinit var videoCapture: VideoCapture<Recorder>
    private var recording: Recording? = null
    /**
     * Set from the record listener; null means no recording has produced events since this
     * fragment was created.
     */
    private var lastRecordEvent: VideoRecordEvent? = null
    private var pendingDeferred: Deferred<Unit>? = null
    private var timerJob: Job? = null
    /**
     * Set once the provider future completes and cleared in onPause; it is null while nothing is
     * bound.
     */
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * True between launching the permission dialog and the next onResume, which that dialog
     * triggers.
     */
    private var permissionRequestPending = false

    /**
     * Lazy because requireContext only works once the fragment is attached; the recording listener
     * runs on this executor, so its state writes happen on the main thread.
     */
    private val mainThreadExecutor: Executor by lazy { ContextCompat.getMainExecutor(requireContext()) }

    /**
     * Starts at Failure, which the code also publishes as the not-bound state before every rebind.
     */
    private val stateFlow = MutableStateFlow<CameraState>(CameraState.Failure)
    internal val uiState: StateFlow<CameraState> = stateFlow

    /**
     * Ordered from lowest to highest; availableQualities reverses it for HIGH_TO_LOW.
     */
    private val qualities = listOf(
        Quality.SD,
        Quality.HD,
        Quality.FHD,
        Quality.UHD,
    )

    protected abstract val previewView: PreviewView
    protected abstract var lensFacing: Int
    protected abstract fun isAudioRequired(): Boolean

    protected abstract val recordingDurationMillis: Long

    open val qualityPreference = VideoQualityPreference.LOW_TO_HIGH

    /**
     * Fallback used when the camera reports none of the listed qualities.
     */
    private val defaultQuality: Quality
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) {
            Quality.LOWEST
        } else {
            Quality.HIGHEST
        }

    private val availableQualities: List<Quality>
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) {
            qualities
        } else {
            qualities.reversed()
        }

    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            val deniedPermissions = permissions.filter { it.value.not() }.mapNotNull { it.key }

            if (deniedPermissions.isEmpty()) {
                // With nothing refused, this binds when the camera is granted and audio is not
                // required, or when record-audio is granted; otherwise the result is dropped.
                if ((requireContext().hasCameraPermission() && isAudioRequired().not()) ||
                    requireContext().hasRecordAudioPermission()
                ) {
                    bindCaptureUsecase()
                }
                return@registerForActivityResult
            }

            // A refused permission for which the system no longer offers a rationale counts as
            // permanently denied; only the first such one is reported, and onPermissionDenied is
            // then skipped.
            val permanentlyDenied = deniedPermissions.firstOrNull {
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), it).not()
            }
            if (permanentlyDenied != null) {
                onPermissionPermanentlyDenied(permanentlyDenied)
                return@registerForActivityResult
            }

            // Reached only when every refused permission can still be asked for again.
            onPermissionDenied(*deniedPermissions.toTypedArray())
        }

    /**
     * Events of type VideoRecordEvent.Status are not stored, so lastRecordEvent holds the latest other event;
     * recordVideo and stopRecording decide from it.
     */
    private val recordListener: Consumer<VideoRecordEvent> = Consumer<VideoRecordEvent> { recordEvent ->
        when (recordEvent) {
            is VideoRecordEvent.Status -> {
                // no-op
            }

            else -> {
                lastRecordEvent = recordEvent
            }
        }

        // Handled after the event is stored, so by the time Recorded is published lastRecordEvent
        // is already the Finalize and recordVideo will accept a new start.
        if (recordEvent is VideoRecordEvent.Finalize) {
            // finalize events with error code 8 are not published as recorded
            if (recordEvent.error != VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA) {
                stateFlow.value = CameraState.Recorded(recordEvent)
            }

            // An VideoRecordEvent.Finalize event ends the recording, so the pending TimerFinished is cancelled even
            // when the Recorded state is held back.
            cancelTimer()
        }
    }

    /**
     * Publishes TimerFinished recordingDurationMillis after recording starts, for example 5000 ms
     * later; the job lives in the view lifecycle scope, so it also stops when the view is
     * destroyed.
     */
    private fun setUpTimer() {
        timerJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(recordingDurationMillis)
            stateFlow.value = CameraState.TimerFinished
        }
    }

    /**
     * Starts only when nothing was recorded yet or the last stored event is VideoRecordEvent.Finalize; a call in any
     * other state is ignored.
     */
    protected fun recordVideo(fileName: String) {
        // Start, Pause and Resume events match no branch of the when, so the call is ignored while
        // a recording is in progress.
        lastRecordEvent.let { event ->
            when {
                event == null -> startRecording(fileName)
                event is VideoRecordEvent.Finalize -> startRecording(fileName)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording(fileName: String) {
        // For fileName "clip" the output file is clip.mp4 inside the app data directory.
        val path = "${AppFileManager.getDataDir(requireContext())}/$fileName.mp4"
        val outputOptions = FileOutputOptions.Builder(File(path)).build()

        // Stops any earlier recording before the new one replaces the reference.
        recording?.stop()
        recording =
            videoCapture.output.prepareRecording(requireActivity(), outputOptions).apply {
                // The microphone is attached only when the subclass asks for audio, which matches
                // the permissions requested in checkPermissionAndOpenCamera.
                if (isAudioRequired()) withAudioEnabled()
            }.start(
                mainThreadExecutor,
                recordListener,
            )

        // The timer starts as soon as start() returns, not when the recorder reports its Start
        // event.
        setUpTimer()
        stateFlow.value = CameraState.Recording

        Logger.info("Recording started")
    }

    protected fun stopRecording() {
        val activeRecord = recording
        val event = lastRecordEvent

        // Acts only on a recording that has events and has not reached VideoRecordEvent.Finalize; later calls do
        // nothing because recording is cleared.
        if (activeRecord != null && event != null && event !is VideoRecordEvent.Finalize) {
            // stop() makes the recorder finalize; the resulting Finalize event reaches
            // recordListener, which publishes Recorded and cancels the timer.
            activeRecord.stop()
            recording = null
        }
    }

    override fun checkPermissionAndOpenCamera() {
        // Only permissions not yet granted are requested, and record-audio is considered only when
        // isAudioRequired returns true.
        val permissionList = mutableListOf<String>()

        if (requireContext().hasCameraPermission().not()) {
            permissionList.add(Manifest.permission.CAMERA)
        }

        if (isAudioRequired()) {
            if (requireContext().hasRecordAudioPermission().not()) {
                permissionList.add(Manifest.permission.RECORD_AUDIO)
            }
        }

        // With all permissions held, binding happens right away; otherwise it waits for the
        // launcher result.
        if (permissionList.isNotEmpty()) {
            permissionRequestPending = true
            permissionLauncher.launch(permissionList.toTypedArray())
        } else {
            bindCaptureUsecase()
        }
    }

    private fun bindCaptureUsecase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // get() waits for the provider, so it runs on the Dispatchers.IO dispatcher instead of the
            // launching one.
            cameraProvider = withContext(Dispatchers.IO) {
                ProcessCameraProvider.getInstance(requireContext()).get()
            }

            // -1 covers both a null provider and no camera for lensFacing; any other returned
            // value is passed to requireLensFacing.
            val cameraId = cameraProvider?.getCameraId(lensFacing) ?: -1

            if (cameraId == -1) {
                // NoProvider is published and then immediately replaced by Failure after
                // unbinding.
                stateFlow.value = CameraState.NoProvider
                cameraProvider?.unbindAll()
                stateFlow.value = CameraState.Failure
                return@launch
            }

            val cameraSelector = CameraSelector.Builder()
                .requireLensFacing(cameraId)
                .build()

            // Kept if no listed quality is supported; for example, LOW_TO_HIGH on a camera that
            // lists none of SD to UHD records at Quality.LOWEST.
            var quality = defaultQuality

            try {
                // This first bind attaches no use cases; it only yields camera info so the
                // supported qualities can be read before the recorder is built.
                cameraProvider?.unbindAll()
                val camera = cameraProvider?.bindToLifecycle(requireActivity(), cameraSelector)
                    ?: error("Camera provider must not be null")

                val cameraQualities = QualitySelector.getSupportedQualities(camera.cameraInfo)

                // Takes the first supported entry in preference order: a camera supporting HD and
                // FHD gives HD for LOW_TO_HIGH and FHD for HIGH_TO_LOW.
                for (availableQuality in availableQualities) {
                    if (cameraQualities.contains(availableQuality)) {
                        quality = availableQuality
                        break
                    }
                }
            } catch (e: Exception) {
                Logger.error("Use case binding failed: ${e.message}")
                stateFlow.value = CameraState.Failure
                // A failure here starts the whole permission check and bind sequence again.
                checkPermissionAndOpenCamera()
                return@launch
            }

            val qualitySelector = QualitySelector.from(quality)

            // A Preview use case whose aspect ratio follows the chosen quality and which feeds
            // previewView.
            val imageCapture = Preview.Builder()
                .setTargetAspectRatio(previewTargetFor(quality))
                .build()
                .also {
                    it.setSurfaceProvider(previewView.surfaceProvider)
                }

            val recorder = Recorder.Builder()
                .setQualitySelector(qualitySelector)
                .build()

            videoCapture = VideoCapture.withOutput(recorder)

            try {
                // Clears the probing bind before the real use cases are bound; this bind follows
                // the parent fragment's lifecycle, while the probe was bound to the activity.
                cameraProvider?.unbindAll()

                cameraProvider?.bindToLifecycle(
                    requireParentFragment(),
                    cameraSelector,
                    videoCapture,
                    imageCapture,
                ) ?: error("Camera provider must not be null")

                // Ready is published only after both use cases are bound.
                stateFlow.value = CameraState.Ready
            } catch (e: Exception) {
                Logger.error("Use case binding failed: ${e.message}")
                stateFlow.value = CameraState.Failure
            }
        }
    }

    /**
     * Called when a Finalize event arrives; clearing the reference means a second call does
     * nothing.
     */
    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    /**
     * Returns uiState to Ready without rebinding the camera.
     */
    protected fun showReady() {
        stateFlow.value = CameraState.Ready
    }

    protected fun toggleCamera() {
        // Flips between 0 and 1; any other value becomes 0.
        lensFacing = if (lensFacing == 0) 1 else 0

        // Failure is published first so observers stop treating the old camera as ready while it
        // is rebound with the new lens.
        stateFlow.value = CameraState.Failure
        checkPermissionAndOpenCamera()
    }

    override fun onPause() {
        super.onPause()

        // Releases the camera while paused; onResume binds it again through
        // checkPermissionAndOpenCamera.
        cameraProvider?.unbindAll()
        cameraProvider = null
    }

    override fun onResume() {
        super.onResume()

        // Resuming after the permission dialog closes; the permission result handles binding.
        if (permissionRequestPending) {
            permissionRequestPending = false
            return
        }

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (pendingDeferred != null) {
                pendingDeferred!!.cancel()
                pendingDeferred = null
            }
            // Reset before rebinding, as in toggleCamera.
            stateFlow.value = CameraState.Failure
            checkPermissionAndOpenCamera()
        }
    }

    abstract fun onPermissionDenied(vararg permissions: String)

    abstract fun onPermissionPermanentlyDenied(permission: String)

    @Suppress("LongMethod")
    fun handleFullDiskSpaceOrElse(rewardSpace: Long = DISK_REWARD_SPACE_BUFFER, action: () -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch {
            val enoughSpace = withContext(Dispatchers.Default) {
                val context = requireContext()
                val applicationContext = context.applicationContext
                val storage = ContextCompat.getSystemService(applicationContext, StorageManager::class.java)!!
                var enoughSpaceLocal = true

                val uuid = storage.getUuidForPath(context.cacheDir)
                // getAllocatableBytes counts space the system could free, including cached data,
                // not only bytes that are free now.
                val allocatableBytes = storage.getAllocatableBytes(uuid)

                // Below rewardSpace, allocateBytes asks the system to free that much and throws
                // IOException when it cannot, which marks space as insufficient; for example, 100
                // MB allocatable against a 200 MB request triggers the allocation attempt.
                if (allocatableBytes < rewardSpace) {
                    try {
                        storage.allocateBytes(uuid, rewardSpace)
                    } catch (e: IOException) {
                        enoughSpaceLocal = false
                    }
                }

                enoughSpaceLocal
            }

            // Back on lifecycleScope's main dispatcher, so action can touch views.
            if (enoughSpace) {
                action()
            } else {
                navigation.navigate(
                    BaseErrorFragment.newInstance(
                        ErrorAnalyticsFactory.create(
                            drawableResource = DrawableIds.metamap_ic_disk_space,
                            heading = getString(StringResources.metamap_label_out_of_space_error_title),
                            subHeading = getString(StringResources.metamap_label_out_of_space_error_description),
                            primaryButtonName = getString(StringResources.metamap_label_retry),
                        ),
                    ),
                )
            }
        }
    }

    /**
     * States published on uiState; Recorded carries the Finalize event so observers can read its
     * output and error.
     */
    sealed class CameraState {
        object NoProvider : CameraState()
        object Failure : CameraState()
        object TimerFinished : CameraState()
        object Ready : CameraState()
        object Recording : CameraState()
        data class Recorded(val event: VideoRecordEvent.Finalize) : CameraState()
    }
}
