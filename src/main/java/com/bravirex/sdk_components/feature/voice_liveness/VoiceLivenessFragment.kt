/*
 * Camera screen for voice liveness: it shows a digit prompt, records a video with audio for up to
 * 20 seconds, and passes the file to the upload screen. onViewCreated collects the base camera
 * fragment's uiState and routes each CameraState to a handler. The usual flow runs in this order.
 * Ready arms the start image, and tapping it calls recordVideo. The resulting Recording state
 * swaps in the record button. A tap on that button, or TimerFinished, calls stopRecording. The
 * finished file then arrives as Recorded and is handled in onRecordingResult.
 */
package com.bravirex.sdk_components.feature.voice_liveness

import analytics.Analytics
import params.MediaSourceParam
import analytics.screen.ScreenEvent
import android.os.Bundle
import android.view.View
import androidx.camera.video.VideoRecordEvent
import androidx.camera.view.PreviewView
import androidx.core.net.toFile
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import analytics.biometry.BiometryUploadEvent
import com.bravirex.metamap_sdk.R
import app.ui.binding.VoiceLivenessBinding
import com.bravirex.sdk_components.common.models.clean.MediaSource
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.featue_common.ui.camera.VideoCameraFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.featue_common.ui.liveness.VideoUploadFragment
import com.bravirex.sdk_components.featue_common.ui.permission_denial.PermissionDenialInfoFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import navigation.MetamapDestination
import errors.ErrorAnalyticsFactory
import extensions.countryCodeToFlagEmoji
import app.imaging.setOnSafeClickListener
import sdk.init.SdkModules
import repository.VoiceConfig
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import viewbinding.ViewBindingDelegate
import kotlin.time.Duration.Companion.seconds

internal class VoiceLivenessFragment: VideoCameraFragment(R.layout.metamap_fragment_voice_liveness) {

    /**
     * Backing value for lensFacing; it starts at 0 and changes only through the lensFacing setter.
     */
    private var page = 0

    private val binding by ViewBindingDelegate { fragment: Fragment ->
        VoiceLivenessBinding.bind(fragment.requireView())
    }

    /**
     * Looked up again on each access, so each showPrompt call reads the prompt from the current
     * repository module.
     */
    private val voiceConfig: VoiceConfig
        get() = SdkModules.getRepoModule().voiceConfig

    /**
     * A denial that is not permanent only shows the rationale, through the base class method.
     */
    override fun onPermissionDenied(vararg permission: String) {
        onPermissionRationaleShown()
    }

    override fun onPermissionPermanentlyDenied(permission: String) {
        navigation.navigate(PermissionDenialInfoFragment.newInstance(permission))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is scoped to the view lifecycle, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            uiState.collect {
                when (it) {
                    is CameraState.Failure -> showPrompt(false)
                    is CameraState.Ready -> showPrompt(true)
                    is CameraState.Recording -> changeActionBehaviour()
                    is CameraState.Recorded -> onRecordingResult(it.event)
                    is CameraState.NoProvider -> showHardwareError()
                    is CameraState.TimerFinished -> stopRecordingUi()
                }
            }
        }
    }

    /**
     * Hides the start image and shows the record button, passing it 1000 ms and 20000 ms. Tapping
     * the button ends recording the same way the timer does.
     */
    private fun changeActionBehaviour() {
        with(binding) {
            primaryImage.visibility = View.INVISIBLE
            recordButton.visibility = View.VISIBLE
            recordButton.startRecording(1.seconds.inWholeMilliseconds, 20.seconds.inWholeMilliseconds)
            recordButton.setOnRecordClickListener {
                Analytics.track(
                    UserActionEvent(
                        ClickedEvent(),
                        screenName,
                        "finishRecordingButton"
                    )
                )
                stopRecordingUi()
            }
        }
    }

    /**
     * Shared by the record-button tap and TimerFinished. It resets the buttons first, then asks
     * the base class to stop. The file arrives later as a Recorded state.
     */
    private fun stopRecordingUi() {
        with(binding) {
            primaryImage.visibility = View.VISIBLE
            recordButton.reset()
            recordButton.visibility = View.GONE
        }
        stopRecording()
    }

    override val screenName: String = "voicelivenessCamera"

    override fun configureToolbar(toolbar: MetamapToolbar) {
        toolbar.setTheme(MetamapToolbar.Theme.NONE)
    }

    override fun initPoweredByView(poweredBy: View, darkTheme: Boolean) {
        super.initPoweredByView(poweredBy, false)
    }

    /**
     * ERROR_FILE_SIZE_LIMIT_REACHED is handled like ERROR_NONE, since CameraX still finalizes the
     * file written up to the limit.
     */
    private fun onRecordingResult(recordEvent: VideoRecordEvent.Finalize) {
        when (recordEvent.error) {
            VideoRecordEvent.Finalize.ERROR_NONE, VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED -> {
                Analytics.track(
                    BiometryUploadEvent(
                        MediaSourceParam(MediaSource.NATIVE_CAMERA.id),
                        BiometryType.VOICE_LIVENESS.id
                    )
                )
                // toFile from core-ktx throws unless the Uri has the file scheme.
                val videoFile = recordEvent.outputResults.outputUri.toFile()
                navigation.navigate(
                    VideoUploadFragment.newInstance(
                        videoFile.absolutePath,
                        0,
                        frontLens = true,
                        type = BiometryType.VOICE_LIVENESS
                    )
                )
                with(binding) {
                    primaryImage.visibility = View.VISIBLE
                    recordButton.visibility = View.GONE
                }
            }

            // Neither navigates nor tracks, but still falls through to showReady below.
            VideoRecordEvent.Finalize.ERROR_SOURCE_INACTIVE -> {
                // An inactive source shows no error screen
            }

            else -> {
                val errorModel = ErrorAnalyticsFactory.create(
                    heading = getString(R.string.metamap_hardware_error_heading),
                    subHeading = "",
                    primaryButtonName = getString(R.string.metamap_label_retry)
                )
                navigation.navigate(BaseErrorFragment.newInstance(errorModel))
            }
        }
        // Runs after every branch, including those that have just navigated to another screen.
        showReady()
    }

    /**
     * Used when no camera provider is available; unlike the recording-failure screen, it also
     * fills in the description text.
     */
    private fun showHardwareError() {
        val errorModel = ErrorAnalyticsFactory.create(
            heading = getString(R.string.metamap_hardware_error_heading),
            subHeading = getString(R.string.metamap_hardware_error_desc),
            primaryButtonName = getString(R.string.metamap_label_retry)
        )
        navigation.navigate(BaseErrorFragment.newInstance(errorModel))
        showReady()
    }

    /**
     * On Failure, withActionButton is false: the prompt and title are still shown, but the start
     * image does nothing when tapped.
     */
    private fun showPrompt(withActionButton: Boolean) {
        resetActionButton(withActionButton)
        with(binding){
            digitsText.text = voiceConfig.prompt
            val titleMessage = requireContext().getString(R.string.metamap_LivenessVoiceCapture_sayDigits)
            var result = titleMessage
            // Each {...} placeholder is replaced by the text built from its content
            while (result.contains("{",ignoreCase = true)){
                val countryCode = result.substringAfter("{").substringBefore('}')
                result = result.replaceFirst(Regex("""\{(.*?)\}"""), countryCodeToFlagEmoji(countryCode))
            }
            titleText.text = result
        }
    }

    private fun resetActionButton(interactive: Boolean) {
        binding.primaryImage.visibility = View.VISIBLE
        binding.recordButton.visibility = View.GONE
        if (interactive) {
            with(binding.primaryImage) {
                setOnSafeClickListener {
                    Analytics.track(
                        UserActionEvent(
                            ClickedEvent(),
                            screenName,
                            "startRecordingButton"
                        )
                    )
                    // Recording starts, and the biometry event is tracked, only inside the block
                    // given to handleFullDiskSpaceOrElse.
                    handleFullDiskSpaceOrElse {
                        recordVideo("voice_liveness")
                        Analytics.track(
                            BiometryUploadEvent(
                                ScreenEvent(),
                                BiometryType.VOICE_LIVENESS.id
                            )
                        )
                    }
                }
            }
        } else {
            // With no interactive button, the image's click listener is cleared.
            binding.primaryImage.setOnClickListener(null)
        }
    }
    override val previewView: PreviewView
        get() = binding.previewView
    /**
     * Audio is required because the capture is a spoken prompt.
     */
    override fun isAudioRequired(): Boolean = true
    /**
     * 20 seconds, that is 20000 ms, matching the upper value passed to the record button.
     */
    override val recordingDurationMillis: Long
        get() = 20.seconds.inWholeMilliseconds
    /**
     * lensFacing reads and writes page, so the base class's lens choice is stored in that field.
     */
    override var lensFacing: Int
        get() = page
        set(value) {
            page = value
        }

    companion object {

        /**
         * Navigation target for this screen, using an empty argument Bundle.
         */
        internal fun toVoiceLivenessNavigation() =
            MetamapDestination(R.id.toVoiceLiveness, Bundle())
    }
}
