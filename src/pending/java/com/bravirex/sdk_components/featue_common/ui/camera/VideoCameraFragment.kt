package com.bravirex.sdk_components.featue_common.ui.camera

import android.Manifest
import android.annotation.SuppressLint
import android.os.storage.StorageManager
import androidx.camera.video.Recorder
import androidx.camera.video.h_2
import androidx.camera.video.i_2
import androidx.camera.view.PreviewView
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
import h.b_2
import i.f_2
import java.io.File
import java.io.IOException
import java.util.concurrent.Executor
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.o_2
import logging.Logger
import o0.g_2
import p0.j_2
import p0.o0_2
import r30.g0_2
import r30.i0_2
import kotlinx.coroutines.Dispatchers
import r4.a_2
import u30.r_2
import u30.s_2

@Suppress("TooManyFunctions")
internal abstract class VideoCameraFragment(layoutId: Int) :
    BaseVerificationFragment(layoutId),
    CameraPermissionHandler {

    internal enum class VideoQualityPreference {
        LOW_TO_HIGH,
        HIGH_TO_LOW,
    }

    companion object {
        private const val DISK_REWARD_SPACE_BUFFER = 157_286_400L
    }

    private lateinit var videoCapture: h_2<Recorder>
    private var recording: o0_2? = null
    private var lastRecordEvent: i_2? = null
    private var pendingDeferred: g0_2<Unit>? = null
    private var timerJob: o_2? = null
    var cameraProvider: g_2? = null

    private val mainThreadExecutor: Executor by lazy { d4.a_2.h(requireContext()) }

    private val stateFlow = s_2.a<CameraState>(CameraState.Failure)
    internal val uiState: r_2<CameraState> = stateFlow

    private val qualities = listOf(
        p0.o_2.a,
        p0.o_2.b,
        p0.o_2.c,
        p0.o_2.d,
    )

    protected abstract val previewView: PreviewView
    protected abstract var lensFacing: Int
    protected abstract fun isAudioRequired(): Boolean

    protected abstract val recordingDurationMillis: Long

    open val qualityPreference = VideoQualityPreference.LOW_TO_HIGH

    private val defaultQuality: p0.o_2
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) {
            p0.o_2.e
        } else {
            p0.o_2.f
        }

    private val availableQualities: List<p0.o_2>
        get() = if (qualityPreference == VideoQualityPreference.LOW_TO_HIGH) {
            qualities
        } else {
            qualities.reversed()
        }

    /**
     * Runs after every permission request; when nothing was denied it binds only if the permission
     * check below still passes.
     */
    private val permissionLauncher: b_2<Array<String>> =
        registerForActivityResult(f_2()) { permissions ->
            val deniedPermissions = permissions.filter { it.value.not() }.mapNotNull { it.key }

            if (deniedPermissions.isEmpty()) {
                if ((requireContext().hasCameraPermission() && isAudioRequired().not()) ||
                    requireContext().hasRecordAudioPermission()
                ) {
                    bindCaptureUsecase()
                }
                return@registerForActivityResult
            }

            // The first denied permission for which ActivityCompat.A returns false is reported
            // alone; otherwise every denied permission is reported together.
            val permanentlyDenied = deniedPermissions.firstOrNull {
                ActivityCompat.A(requireActivity(), it).not()
            }
            if (permanentlyDenied != null) {
                onPermissionPermanentlyDenied(permanentlyDenied)
                return@registerForActivityResult
            }

            onPermissionDenied(*deniedPermissions.toTypedArray())
        }

    /**
     * Events of type i_2.d_2 are not stored, so lastRecordEvent holds the latest other event;
     * recordVideo and stopRecording decide from it.
     */
    private val recordListener: a_2<i_2> = a_2<i_2> { recordEvent ->
        when (recordEvent) {
            is i_2.d_2 -> {
                // no-op
            }

            else -> {
                lastRecordEvent = recordEvent
            }
        }

        if (recordEvent is i_2.a_2) {
            // finalize events with error code 8 are not published as recorded
            if (recordEvent.h() != 8) {
                stateFlow.value = CameraState.Recorded(recordEvent)
            }

            // An i_2.a_2 event ends the recording, so the pending TimerFinished is cancelled even
            // when the Recorded state is held back.
            cancelTimer()
        }
    }

    private fun setUpTimer() {
        // Tied to the view lifecycle, so the timer dies with the view; TimerFinished is emitted
        // once after recordingDurationMillis unless cancelTimer runs first.
        timerJob = viewLifecycleOwner.lifecycleScope.c {
            i0_2.a(recordingDurationMillis)
            stateFlow.value = CameraState.TimerFinished
        }
    }

    /**
     * Starts only when nothing was recorded yet or the last stored event is i_2.a_2; a call in any
     * other state is ignored.
     */
    protected fun recordVideo(fileName: String) {
        lastRecordEvent.let { event ->
            when {
                event == null -> startRecording(fileName)
                event is i_2.a_2 -> startRecording(fileName)
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startRecording(fileName: String) {
        val path = "${AppFileManager.getVideoDirectory(requireContext())}/$fileName.mp4"
        val outputOptions = j_2.a_2(File(path)).a()

        // Any earlier handle gets f() before being replaced so it is not left behind.
        recording?.f()
        recording =
            videoCapture.Z().b0(requireActivity(), outputOptions).apply {
                if (isAudioRequired()) h()
            }.g(
                mainThreadExecutor,
                recordListener,
            )

        setUpTimer()
        stateFlow.value = CameraState.Recording

        Logger.info("Recording started")
    }

    protected fun stopRecording() {
        val activeRecord = recording
        val event = lastRecordEvent

        // Acts only on a recording that has events and has not reached i_2.a_2; later calls do
        // nothing because recording is cleared.
        if (activeRecord != null && event != null && event !is i_2.a_2) {
            activeRecord.f()
            recording = null
        }
    }

    override fun checkPermissionAndOpenCamera() {
        val permissionList = mutableListOf<String>()

        if (requireContext().hasCameraPermission().not()) {
            permissionList.add(Manifest.permission.CAMERA)
        }

        if (isAudioRequired()) {
            if (requireContext().hasRecordAudioPermission().not()) {
                permissionList.add(Manifest.permission.RECORD_AUDIO)
            }
        }

        if (permissionList.isNotEmpty()) {
            permissionLauncher.a(permissionList.toTypedArray())
        } else {
            bindCaptureUsecase()
        }
    }

    private fun bindCaptureUsecase() {
        viewLifecycleOwner.lifecycleScope.launch {
            // get() waits for the provider, so it runs on the Dispatchers.IO dispatcher instead of the
            // launching one.
            cameraProvider = withContext(Dispatchers.IO) {
                g_2.g(requireContext()).get()
            }

            // -1 covers both a missing provider and no camera for lensFacing.
            val cameraId = cameraProvider?.getCameraId(lensFacing) ?: -1

            if (cameraId == -1) {
                // NoProvider is replaced by Failure at once; a StateFlow collector that is not
                // already running may only see Failure.
                stateFlow.value = CameraState.NoProvider
                cameraProvider?.n()
                stateFlow.value = CameraState.Failure
                return@launch
            }

            val cameraSelector = e0.l_2.a_2()
                .d(cameraId)
                .b()

            var quality = defaultQuality

            try {
                // This first binding to the activity only reads the camera's supported qualities;
                // it is unbound again before the real use cases are bound.
                cameraProvider?.n()
                val camera = cameraProvider?.f(requireActivity(), cameraSelector)
                    ?: error("Camera provider must not be null")

                val cameraQualities = p0.p_2.i(camera.a())

                // Takes the first supported entry in preference order; if none match,
                // defaultQuality stays.
                for (availableQuality in availableQualities) {
                    if (cameraQualities.contains(availableQuality)) {
                        quality = availableQuality
                        break
                    }
                }
            } catch (e: Exception) {
                Logger.error("Use case binding failed: ${e.message}")
                stateFlow.value = CameraState.Failure
                // On failure the whole permission check and bind is retried.
                checkPermissionAndOpenCamera()
                return@launch
            }

            val qualitySelector = p0.p_2.d(quality)

            val imageCapture = androidx.camera.core.p_2
                .b_2()
                .i(previewTargetFor(quality))
                .e()
                .also {
                    it.T(previewView.surfaceProvider)
                }

            val recorder = Recorder.f_2()
                .d(qualitySelector)
                .b()

            videoCapture = h_2.i0(recorder)

            try {
                // Clears the probe binding before binding preview and video to the parent
                // fragment.
                cameraProvider?.n()

                cameraProvider?.f(
                    requireParentFragment(),
                    cameraSelector,
                    videoCapture,
                    imageCapture,
                ) ?: error("Camera provider must not be null")

                stateFlow.value = CameraState.Ready
            } catch (e: Exception) {
                Logger.error("Use case binding failed: ${e.message}")
                stateFlow.value = CameraState.Failure
                checkPermissionAndOpenCamera()
            }
        }
    }

    private fun cancelTimer() {
        timerJob?.cancel()
        timerJob = null
    }

    protected fun showReady() {
        stateFlow.value = CameraState.Ready
    }

    protected fun toggleCamera() {
        // Flips between 0 and 1; Failure is set first so no Ready state is shown while the other
        // camera binds.
        lensFacing = if (lensFacing == 0) 1 else 0

        stateFlow.value = CameraState.Failure
        checkPermissionAndOpenCamera()
    }

    override fun onPause() {
        super.onPause()

        // Releases the camera while paused; onResume binds it again.
        cameraProvider?.n()
        cameraProvider = null
    }

    override fun onResume() {
        super.onResume()

        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            if (pendingDeferred != null) {
                pendingDeferred!!.K()
                pendingDeferred = null
            }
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
                val storage = d4.a_2.j(applicationContext, StorageManager::class.java)!!
                var enoughSpaceLocal = true

                val uuid = storage.getUuidForPath(context.cacheDir)
                val allocatableBytes = storage.getAllocatableBytes(uuid)

                if (allocatableBytes < rewardSpace) {
                    try {
                        storage.allocateBytes(uuid, rewardSpace)
                    } catch (e: IOException) {
                        enoughSpaceLocal = false
                    }
                }

                enoughSpaceLocal
            }

            // Without enough space the action is skipped and an out-of-space error screen with a
            // retry button is shown.
            if (enoughSpace) {
                action()
            } else {
                navigation.navigate(
                    BaseErrorFragment.newInstance(
                        ErrorAnalyticsFactory.createError(
                            iconId = DrawableIds.metamap_ic_disk_space,
                            title = getString(StringResources.metamap_label_out_of_space_error_title),
                            subTitle = getString(StringResources.metamap_label_out_of_space_error_description),
                            btnText = getString(StringResources.metamap_label_retry),
                        ),
                    ),
                )
            }
        }
    }

    sealed class CameraState {
        object NoProvider : CameraState()
        object Failure : CameraState()
        object TimerFinished : CameraState()
        object Ready : CameraState()
        object Recording : CameraState()
        data class Recorded(val event: i_2.a_2) : CameraState()
    }
}
