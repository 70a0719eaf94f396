/*
 * Runs the selfie liveness video screen: a camera preview with a looping guide video, a start
 * image and an animated record button. The base class's uiState drives everything through the
 * collector in onViewCreated. Ready and Failure return the views to the idle layout with the start
 * image enabled or disabled. Recording switches to the recording layout, and TimerFinished or a
 * stop tap switches back. The finished recording then leads to the preview screen or an error
 * screen. The views are toggled between idle and recording layouts by several methods, so each one
 * sets every view it depends on.
 */
package com.bravirex.sdk_components.feature.liveness

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.imaging.setOnSafeClickListener
import analytics.biometry.BiometryUploadEvent
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import params.MediaSourceParam
import analytics.screen.ScreenEvent
import analytics.Analytics
import com.bravirex.metamap_sdk.R
import app.ui.binding.LivenessCameraBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import errors.ErrorAnalyticsFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import navigation.MetamapDestination
import viewbinding.ViewBindingDelegate

internal class VideoLivenessFragment :
    VideoCameraFragment(R.layout.metamap_fragment_liveness) {

    companion object {
        /**
         * Builds the navigation destination for this screen; the Bundle is empty because the
         * screen reads no arguments.
         */
        fun createLivenessNavigation() = MetamapDestination(
            R.id.toLiveness,
            Bundle()
        )
    }

    /**
     * Used as the screen label in the click events tracked for the start and stop buttons.
     */
    override val screenName: String = "livenessCamera"

    /**
     * Bound from requireView, so it is only usable while the fragment's view exists.
     */
    private val binding by ViewBindingDelegate { fragment: Fragment ->
        LivenessCameraBinding.bind(fragment.requireView())
    }
    /**
     * Backing field for lensFacing; onVideoTaken reports the lens as front only when this value is
     * 0.
     */
    private var cameraFacing: Int = 0
    override var lensFacing: Int
        get() = cameraFacing
        set(value) {
            cameraFacing = value
        }
    override val previewView: PreviewView
        get() = binding.previewView

    override fun isAudioRequired(): Boolean = false
    /**
     * Twenty seconds, the same duration passed to the record button animation in startLiveness.
     */
    override val recordingDurationMillis = 20000L

    /**
     * Handler for the rotate-camera image: restores the idle prompt and guide video, resets the
     * record button, then toggles the camera.
     */
    private fun onRecordButtonClick(view: View) {
        binding.recordButton.isVisible = false
        binding.livenessVideo.isVisible = true

        binding.recordButton.reset()
        binding.noseCircleText.setText(R.string.metamap_position_your_face_video)
        toggleCamera()
    }

    /**
     * Shown when the camera state reports no provider; this error screen has a description, unlike
     * the one for a failed recording.
     */
    private fun showHardwareError() {
        navigation.navigate(
            BaseErrorFragment.newInstance(
                ErrorAnalyticsFactory.create(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = getString(R.string.metamap_hardware_error_desc),
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
            )
        )
    }

    /**
     * Handles the finalize event of a recording. A clean finish and one stopped by the file-size
     * limit both count as a usable video.
     */
    private fun onVideoTaken(event: VideoRecordEvent.Finalize) {
        when (event.error) {
            VideoRecordEvent.Finalize.ERROR_NONE,
            VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                Analytics.track(
                    BiometryUploadEvent(
                        MediaSourceParam(MediaSource.NATIVE_CAMERA.id),
                        BiometryType.SELFIE_VIDEO.id
                    )
                )

                // androidx toFile accepts only file-scheme URIs and throws on any other scheme.
                val file = event.outputResults
                    .outputUri
                    .toFile()

                // The preview screen receives the absolute file path and whether the front lens
                // was in use.
                navigation.navigate(
                    VideoLivenessPreviewFragment.createDestination(
                        path = file.absolutePath,
                        isFrontLens = lensFacing == 0
                    )
                )
            }

            // An inactive source leads to neither the preview nor an error screen
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> {}

            else -> {
                // Dispatchers.Main queues this navigation instead of running it inline, so
                // showReady below runs first.
                viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                    navigation.navigate(
                        BaseErrorFragment.newInstance(
                            ErrorAnalyticsFactory.create(
                                heading = getString(R.string.metamap_hardware_error_heading),
                                primaryButtonName = getString(R.string.metamap_label_retry)
                            )
                        )
                    )
                }
            }
        }

        // Runs for every finalize outcome, including an inactive source.
        showReady()
    }

    /**
     * Restores the idle layout. When isEnabled is false, the click listener is removed as well as
     * disabling the view, so taps do nothing.
     */
    private fun resetActionIv(isEnabled: Boolean) {
        binding.primaryImage.isVisible = true
        binding.livenessVideo.isVisible = true
        binding.recordButton.isVisible = false
        binding.recordButton.reset()
        binding.noseCircleText.setText(R.string.metamap_position_your_face_video)
        binding.primaryImage.isEnabled = isEnabled

        val imageView = binding.primaryImage

        if (isEnabled) {
            imageView.setOnSafeClickListener {
                Analytics.track(
                    UserActionEvent(ClickedEvent(), screenName, "startRecordingButton")
                )
                // Recording and its tracking event run only inside the block given to
                // handleFullDiskSpaceOrElse.
                handleFullDiskSpaceOrElse {
                    recordVideo("video_liveness")
                    Analytics.track(
                        BiometryUploadEvent(
                            ScreenEvent(),
                            BiometryType.SELFIE_VIDEO.id
                        )
                    )
                }
            }
        } else {
            imageView.setOnClickListener(null)
        }
    }

    private fun resetActionPrimary(isEnabled: Boolean) {
        resetActionIv(isEnabled)
    }

    /**
     * Switches to the recording layout. isInvisible keeps the start image's layout space so the
     * screen does not shift. The record button enables its stop tap after 1000 ms and animates for
     * the same 20000 ms as recordingDurationMillis.
     */
    private fun startLiveness() {
        binding.primaryImage.isInvisible = true
        binding.recordButton.isVisible = true
        binding.livenessVideo.isVisible = false
        binding.noseCircleText.setText(R.string.metamap_slowly_make_two_circles_with_your_nose)
        binding.recordButton.startRecording(enableDelay = 1000L, duration = 20000L)
        binding.recordButton.setOnRecordClickListener {
            Analytics.track(
                UserActionEvent(ClickedEvent(), screenName, "stopRecordingButton")
            )
            stopLiveness()
        }
    }

    /**
     * Used both for a stop tap and for TimerFinished. The start image stays disabled until a later
     * Ready state re-enables it through resetActionPrimary(true).
     */
    private fun stopLiveness() {
        binding.primaryImage.isVisible = true
        binding.primaryImage.isEnabled = false

        binding.recordButton.isVisible = false
        binding.livenessVideo.isVisible = true
        binding.noseCircleText.setText(R.string.metamap_position_your_face_video)

        binding.recordButton.reset()
        stopRecording()
    }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(
        poweredBy: View,
        isSystemNavKeyBoard: Boolean,
    ) {
        // The keyboard flag is always replaced with false.
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * A plain denial is handled like a shown rationale; only permanent denial leaves this screen.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(
            PermissionDenialInfoFragment.newInstance(permission)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plays the raw guide video through an android.resource URI built from the package name
        // and the numeric resource id.
        binding.livenessVideo.playVideo(
            Uri.parse(
                "android.resource://" + requireContext().packageName
                        + "/" + R.raw.ic_liveness
            )
        )
        // Collection is tied to the view's lifecycle, so it stops when the view is destroyed;
        // unlisted states are ignored.
        viewLifecycleOwner.lifecycleScope.launch {
            uiState.collect {
                when (it) {
                    is CameraState.Failure -> resetActionPrimary(false)
                    is CameraState.Ready -> resetActionPrimary(true)
                    is CameraState.Recording -> {
                        startLiveness()
                    }
                    is CameraState.Recorded -> onVideoTaken(it.event)
                    is CameraState.NoProvider -> showHardwareError()
                    is CameraState.TimerFinished -> stopLiveness()
                    else -> {}
                }
            }
        }

        // True when any verification step is e-sign; exactly one of the e-sign text and the nose
        // prompt is then shown.
        val isESign = verificationFlow.verificationSteps
            .any { it is ESignVerificationStep }

        binding.esignText.isGone = !isESign
        binding.noseCircleText.isGone = isESign

        binding.rotateCameraImage.setOnClickListener {
            onRecordButtonClick(it)
        }
    }
}
