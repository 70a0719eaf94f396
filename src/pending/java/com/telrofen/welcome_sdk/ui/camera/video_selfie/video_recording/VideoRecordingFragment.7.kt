package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.j_2
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener,
    VideoRecordingContract.View, PermissionsMandatoryContract.View {

    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

    lateinit var presenter: VideoRecordingPresenter
    private val subscriptions = CompositeDisposable()

    private lateinit var fragmentContext: Context
    private var vibrator: Vibrator? = null

    private var voiceConsentInProgress = false
    private var recognitionEnabled: Boolean = false
    private var commonConfigEnabled = true
    private var cameraEnabled = true
    private var faceDetectionEnabled = true
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var valueFlag = false
    private var commonConfigBuilder = false
    private var spoofCheckEnabled = true
    private var closeButtonShown = false
    private var exitConfirmationShown: Boolean = false
    private var localizationEnabled: Boolean = false
    private var glareEnabled: Boolean = false
    private var idBlurEnabled: Boolean = false
    private var idGlareCount: Int = 3
    private var placeholderResId: Int = 0
    var facePositionConstraint: FacePositionConstraint? = null

    private var themeQuestions = ArrayList<VideoSelfieLocalQuestion>()

    private var introText: String = ""
    private var spoofEnabled: Boolean = false
    private var recognitionTimeoutMs: Int = 300

    private var progressListener: VideoSelfieProgressListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // presenter and fragmentContext are lateinit and are first read below, so injection must
        // come first or the reads throw.
        injectDependencies()

        val setupBinding = dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
        listOf(
            setupBinding.onboardSdkOnbfragInstructionTextview,
            setupBinding.titleText,
            setupBinding.subtitleText,
            setupBinding.hintText
        ).forEach {
            TextViewUtils.rememberTextSize(it)
        }

        j_2.m(setupBinding.cameraButton, 0)

        setupBinding.continueButton.setOnClickListener { onContinueButtonClick(this, it) }
        setupBinding.cameraButton.setOnClickListener { onCameraButtonClick(this, it) }
        setupBinding.skipWaitLayout.skipWaitButton.setOnClickListener { onSkipWaitButtonClick(this, it) }

        // The vibrator service name is decoded at runtime
        val serviceContext = fragmentContext
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0) + 8,
            (26034 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 71,
            serviceName
        )
        // Both casts throw if decodeString leaves the slot empty or the service lookup returns
        // null. A failure here happens before presenter.onCreate runs.
        vibrator = serviceContext.getSystemService((serviceName[0] as String).intern()) as Vibrator

        // These values are copied into the call once, and the question list is passed as a new
        // ArrayList. Changing these fields after this point does not change what the presenter
        // received.
        presenter.onCreate(
            cameraEnabled,
            faceDetectionEnabled,
            selfieMode,
            recognitionEnabled,
            spoofCheckEnabled,
            commonConfigEnabled,
            valueFlag,
            closeButtonShown,
            localizationEnabled,
            exitConfirmationShown,
            idBlurEnabled,
            idGlareCount,
            ArrayList(themeQuestions),
            glareEnabled,
            spoofEnabled,
            introText,
            commonConfigBuilder, recognitionTimeoutMs
        )

        val contentBinding = dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding

        //Check placeholderResId and instructionsImage size to set visibility of instructionsImage
        val instructionImage: Drawable?
        if (placeholderResId != 0) {
            // The placeholder is resolved against the activity theme. requireActivity throws if
            // the fragment is not attached.
            instructionImage =
                ResourcesCompat.getDrawable(resources, placeholderResId, requireActivity().theme)
        } else {
            instructionImage = contentBinding.onboardSdkOnbfragBoardingImage.drawable
        }
        // The image is hidden only when both its minimum width and height are at most 1dp. A null
        // drawable counts as 0 by 0 and is hidden. For example, a 1×1 px drawable at density 2 is
        // 0.5dp each way, so it is hidden too.
        if (LayoutUtils.convertPxToDp(fragmentContext, instructionImage?.minimumWidth?.toFloat() ?: 0f) <= 1f &&
            LayoutUtils.convertPxToDp(fragmentContext, instructionImage?.minimumHeight?.toFloat() ?: 0f) <= 1f) {
            contentBinding.onboardSdkOnbfragBoardingImage.visibility = View.GONE
        } else if (placeholderResId != 0) {
            contentBinding.onboardSdkOnbfragBoardingImage.setImageDrawable(instructionImage)
        }

        // Blank or whitespace-only help text is removed from the layout rather than left as an
        // empty gap.
        if (contentBinding.onboardSdkOnbfragTxtScanningHelp.text.isNullOrBlank()) {
            contentBinding.onboardSdkOnbfragTxtScanningHelp.visibility = View.GONE
        }


        (activity as BaseActivity).setNoNetworkSnackbarRetryAction {
            // Any state not listed only gets the reset below and starts no retry.
            when (currentVideoSelfieScanState) {
                VideoSelfieScanState.VOICE_CONSENT -> presenter.downloadQuestionsAndVoiceConsentText(
                    true
                )
                VideoSelfieScanState.RECOGNITION -> {
                    // The question and progress are hidden and the record button is shown again,
                    // so recording can restart after processing is retried.
                    binding.instructionQuestion.visibility = View.INVISIBLE
                    binding.recordButton.visibility = View.VISIBLE
                    binding.progressContainer.visibility = View.INVISIBLE
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.ANALYSIS, VideoSelfieScanState.RECORDING -> {
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.SPEECH -> {
                    presenter.onSpeechToTextTryAgainClicked()
                }
                else -> {
                }
            }

            // The state is reset after every retry tap, including states that trigger nothing. A
            // second tap does nothing until the state is set again.
            currentVideoSelfieScanState = VideoSelfieScanState.NONE
        }

        // Only child fragments attached after this registration reach onChildFragmentAttached.
        childFragmentManager.addFragmentOnAttachListener { manager, child ->
            onChildFragmentAttached(this, manager, child)
        }
    }

    override fun onVoiceConsentDialogDoneButtonClick() {
        tapToAnswerGroupHandled()
        dispatch(arrayOf<Any>(this), 1370618474, -1370618474, System.identityHashCode(this))
        // The flag is cleared on each way out of voice consent: done, try again and restart.
        voiceConsentInProgress = false
    }

    override fun onVoiceConsentDialogTryAgainButtonClick() {
        tapToAnswerGroupHandled()
        dispatch(arrayOf<Any>(this, false), -662967166, 662967169, System.identityHashCode(this))
        setCameraVoiceConsentIcon(
            StringResources.onboard_sdk_video_selfie_tap_to_speak,
            DrawableIds.onboard_sdk_btn_secondary,
            ColorRes.onboard_sdk_text_colors_button_secondary,
            DrawableIds.onboard_sdk_ic_tap_to_speak
        )
        // The answer content is hidden on retry only when spoofEnabled is set.
        if (spoofEnabled) setTapToAnswerContentVisible(false)
        voiceConsentInProgress = false
        // The presenter is notified last, after the button and flag have been reset.
        presenter.onVoiceConsentDialogTryAgain()
    }

    override fun onVoiceConsentTotalFailure(e: Throwable) {
        // Total failure closes the consent UI and ends the fragment with an ERROR result that
        // carries the cause.
        setVoiceConsentUIDone(false)
        finishWithResult(VideoSelfieResult(ResultCode.ERROR, e))
    }

    override fun playWaveformAnimation(isPlay: Boolean) {
        val waveformBinding = dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
        if (isPlay) {
            waveformBinding.fragmentVoiceConsent.startWaveform()
        } else {
            waveformBinding.fragmentVoiceConsent.stopWaveform()
        }
    }

    override fun restartVoiceConsentUiOnStart() {
        (dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
            .tapToAnswerOnboardSdkTxtVoiceTimeLeft.visibility = View.GONE
        (dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
            .instructionQuestion.visibility = View.GONE
        setVoiceConsentUIVisible(false)
        setVoiceConsentPlaceholderFaceVisible(true)
        setVoiceConsentCameraOverlay(true) { onVoiceConsentCameraOverlayShown(this) }
        tapToAnswerGroupHandled()
        setCameraVoiceConsentIcon(
            StringResources.onboard_sdk_video_selfie_tap_to_speak,
            DrawableIds.onboard_sdk_btn_secondary,
            ColorRes.onboard_sdk_text_colors_button_secondary,
            DrawableIds.onboard_sdk_ic_tap_to_speak
        )
        setVoiceConsentFaceRecognitionUIState(
            UiState.WAITING_FOR_FACE,
            StringResources.onboard_sdk_video_selfie_center_face_in_frame
        )
        // The consent state is reset after the UI is back at waiting for a face, and the
        // in-progress flag is cleared last.
        resetVoiceConsentState()
        voiceConsentInProgress = false
    }

    companion object {
        // State used by decodeString
        private var decodeChars: CharArray? = null
        private var decodeSeed: Long = 0L
    }

}
