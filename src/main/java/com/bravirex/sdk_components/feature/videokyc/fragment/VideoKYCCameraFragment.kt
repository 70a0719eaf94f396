/*
 * Runs the video KYC recording screen on top of VideoCameraFragment. It supplies the preview view,
 * audio requirement, duration and quality settings to the base class, and reacts to the base
 * class's uiState through StateCollector. The ready layout offers a start button that checks free
 * disk space before recording. The recording layout shows consent text, a countdown and a stop
 * button that is unlocked after the minimum duration. Recording ends from the stop button or the
 * TimerFinished state, and the finalize event then leads to the preview screen with the file path,
 * to an error screen, or to nothing. Back presses are swallowed while the view exists.
 */
package com.bravirex.sdk_components.feature.videokyc.fragment

import android.os.Bundle
import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.lifecycle.lifecycleScope
import app.imaging.setOnSafeClickListener
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.ui.binding.CameraPreviewBinding
import viewbinding.ViewBindingDelegate
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import analytics.biometry.BiometryUploadEvent
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import errors.ErrorAnalyticsFactory
import analytics.Analytics
import navigation.MetamapDestination
import params.MediaSourceParam
import analytics.screen.ScreenEvent
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class VideoKYCCameraFragment : VideoCameraFragment(LayoutIds.metamap_fragment_videokyc_camera) {

    override val screenName = "videoKYCCamera"

    private var toolbar: MetamapToolbar? = null

    /**
     * Built from requireView(), so any access before the view exists or after it is destroyed
     * throws.
     */
    private val binding by ViewBindingDelegate { fragment ->
        CameraPreviewBinding.bind(fragment.requireView())
    }

    override val previewView: PreviewView
        get() = binding.previewView

    override fun isAudioRequired(): Boolean = true

    /**
     * Compared with 0 in onVideoTaken to build the flag passed to the preview screen.
     */
    override var lensFacing: Int = 0

    /**
     * 45 seconds becomes 45000 ms.
     */
    override val recordingDurationMillis: Long
        get() = TimeUnit.SECONDS.toMillis(VIDEO_MAX_DURATION_IN_SEC.toLong())

    override val qualityPreference: VideoQualityPreference = VideoQualityPreference.HIGH_TO_LOW

    /**
     * Read once, on first access, from the arguments set by createArguments. If the parcelable is
     * missing, it falls back to a default VideoKycFlowData, so consentText can still be read.
     */
    private val consentString by lazy {
        requireArguments().getParcelable<VideoKycFlowData>(KEY_ARG_VKYC_CAMERA_FRAGMENT) ?: VideoKycFlowData("")
    }


    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
        this.toolbar = toolbar
    }


    override fun initPoweredByView(poweredBy: View, showPoweredBy: Boolean) {
        // Always forces showPoweredBy to false, whatever the caller passes.
        super.initPoweredByView(poweredBy, false)
    }

    override fun onPermissionDenied(vararg permission: String) {
        // A plain denial is handled the same way as a shown rationale.
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collector is cancelled when the view is destroyed, and a recreated view launches a
        // new one.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState.collect(StateCollector(
                this@VideoKYCCameraFragment
            )
            )
        }

        binding.consentText.text = consentString.consentText
        // The start button's label is inserted as the format argument of the instruction string.
        binding.titleText.text =
            resources.getString(StringResources.metamap_label_tap_start_recording, getString(StringResources.metamap_selfieVideoSteps_mobileStart_button))

        binding.cancelImage.setOnSafeClickListener {
            navigation.navigate(ExitFragment.create())
        }

        // Registered against viewLifecycleOwner, so the no-op callback is removed along with the
        // view.
        registerBackHandler()
    }

    /**
     * Called from StateCollector on the Recorded state.
     */
    fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            // Hitting the file size limit still finalizes a usable file, so that case takes the
            // success path.
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                Analytics.track(BiometryUploadEvent(MediaSourceParam(MediaSource.NATIVE_CAMERA.id), BiometryType.SELFIE_VIDEO.id))
                val uri = event.outputResults.outputUri
                val videoFilePath = uri.toFile().absolutePath
                navigation.navigate(VideoKYCPreviewFragment.newInstance(videoFilePath, lensFacing == 0))
            }

            // no error screen for an inactive source
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> Unit

            else -> {
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    navigation.navigate(
                        BaseErrorFragment.newInstance(
                            ErrorAnalyticsFactory.create(
                                heading = getString(StringResources.metamap_hardware_error_heading),
                                subHeading = "",
                                primaryButtonName = getString(StringResources.metamap_label_try_again))))
                }
            }
        }
        // Reached from every branch, including the inactive-source case that shows no screen.
        showReady()
    }

    /**
     * Called on the NoProvider state. Unlike the recording-error path, it includes a description
     * line and navigates without launching a coroutine.
     */
    fun showHardwareError() {
        val hardwareErrorModel = ErrorAnalyticsFactory.create(
            heading = getString(StringResources.metamap_hardware_error_heading),
            subHeading = getString(StringResources.metamap_hardware_error_desc),
            primaryButtonName = getString(StringResources.metamap_label_try_again))
        navigation.navigate(BaseErrorFragment.newInstance(hardwareErrorModel))
    }


    fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback())
    }

    /**
     * Entry point for both the Failure and Ready states.
     */
    fun resetToReady() {
        resetActionIv()
    }

    /**
     * Restores the pre-recording layout and cancels any running countdown. The start button's
     * click listener is reassigned on every call, replacing the previous one.
     */
    fun resetActionIv() {
        binding.progressWithTime.root.setVisibility(View.GONE)
        binding.consentText.setVisibility(View.GONE)
        binding.titleText.setVisibility(View.VISIBLE)

        binding.overlay.setVisibility(View.VISIBLE)
        binding.progressWithTime.circularProgressbar.cancelTimer()
        binding.button.setVisibility(View.VISIBLE)
        binding.button.setOnSafeClickListener {
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "startRecordingButton"))
            // 262144000 bytes = 250 MB
            handleFullDiskSpaceOrElse(262144000L) {
                recordVideo("video_kyc")
                Analytics.track(BiometryUploadEvent(ScreenEvent(), BiometryType.SELFIE_VIDEO.id))
            }
        }
    }

    /**
     * Called on the Recording state. It mirrors resetActionIv, switching to the countdown layout.
     */
    fun startRecording() {
        binding.progressWithTime.root.setVisibility(View.VISIBLE)
        binding.consentText.setVisibility(View.VISIBLE)
        binding.titleText.setVisibility(View.GONE)

        binding.overlay.setVisibility(View.GONE)
        binding.button.setVisibility(View.GONE)
        // The progress bar counts the same 45 seconds as recordingDurationMillis.
        binding.progressWithTime.circularProgressbar.startTimer(VIDEO_MAX_DURATION_IN_SEC)
        val stopButton = binding.progressWithTime.iBStop
        stopButton.setEnabled(false)
        stopButton.setOnSafeClickListener {
            Analytics.track(UserActionEvent(ClickedEvent(), screenName, "stopRecordingButton"))
            stopKycRecording()
        }
        // the stop button is enabled once the minimum duration has passed
        viewLifecycleOwner.lifecycleScope.launch {
            // 15 seconds is 15000 ms. The coroutine is cancelled with the view, so the enable
            // never runs on a destroyed view.
            delay(VIDEO_MIN_DURATION_IN_SEC.secondsToMillis())
            stopButton.setEnabled(true)
        }
    }

    /**
     * Reached from the stop button and from the TimerFinished state. Cancelling the countdown
     * first keeps the progress bar from running on after stopRecording.
     */
    fun stopKycRecording() {
        binding.progressWithTime.circularProgressbar.cancelTimer()
        stopRecording()
    }


    companion object {

        const val KEY_ARG_VKYC_CAMERA_FRAGMENT = "videoKYCCameraFragmentArgKeyForConsent"

        const val VIDEO_MAX_DURATION_IN_SEC = 45
        const val VIDEO_MIN_DURATION_IN_SEC = 15

        /**
         * Builds the navigation destination, putting the data under the same key that
         * consentString reads.
         */
        internal fun createArguments(videoKYCFlowData: VideoKycFlowData): MetamapDestination {
            return MetamapDestination(
                ViewIds.toVideoKYCCamera,
                Bundle().apply { putParcelable(KEY_ARG_VKYC_CAMERA_FRAGMENT, videoKYCFlowData) }
            )
        }

        /**
         * For example, 15.secondsToMillis() gives 15000.
         */
        fun Int.secondsToMillis(): Long = TimeUnit.SECONDS.toMillis(this.toLong())
    }
}
