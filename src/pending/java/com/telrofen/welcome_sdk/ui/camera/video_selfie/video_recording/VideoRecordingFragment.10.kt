package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import androidx.core.view.isVisible
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.util.concurrent.TimeUnit
import resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoRecordingFragment :
    CameraFragment(),
    VoiceConsentDialogListener,
    VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    lateinit var presenter: VideoRecordingPresenter
    private lateinit var progressListener: VideoSelfieProgressListener
    internal lateinit var facePositionConstraint: FacePositionConstraint
    private var cameraReady: Boolean = true
    private var showCameraOverlay: Boolean = true
    private var consentUiDone: Boolean = false
    private var faceRecognitionActive: Boolean = false
    private var tapToAnswerEnabled: Boolean = true
    private var voiceConsentText: String? = null
    private lateinit var binding: OnboardSdkFragmentVideoRecordingBinding
    private var questions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()

    private val subscriptions = CompositeDisposable()
    private val retrySubscriptions = CompositeDisposable()

    private var scanState: VideoSelfieScanState

    override fun setVoiceConsentRetryFaceRecognitionUiState() {

        // The state goes back to INITIAL here and only moves to IN_PROGRESS after the delayed task
        // below runs.
        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.INITIAL)
        faceRecognitionActive = false

        // the view binding is obtained through the member dispatcher
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkTvVoiceConsentProcessing.isVisible = false
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkIcNoFace.isVisible = false

        setVoiceConsentFaceRecognitionUIVisible(true)
        setVoiceConsentPlaceholderFaceVisible(true)
        setVoiceConsentCameraOverlay(true, null)
        resetVoiceConsentState()

        setTapToAnswerButton(
            StringResources.onboard_sdk_video_selfie_tap_to_speak,
            DrawableIds.onboard_sdk_btn_secondary,
            ColorResources.onboard_sdk_text_colors_button_secondary,
            DrawableIds.onboard_sdk_ic_tap_to_speak
        )

        setVoiceConsentFaceRecognitionUIState(
            UiState.NEUTRAL,
            StringResources.onboard_sdk_video_selfie_center_face_in_frame,
        )

        // restart face recognition after a short delay
        subscriptions.add(Single.I(1500L, TimeUnit.MILLISECONDS).z(AndroidSchedulers.mainThread())
            .E { presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.IN_PROGRESS) })
    }

    override fun setVoiceConsentText(text: String) {
        voiceConsentText = text
    }

    override fun setVoiceConsentUIDone(done: Boolean) {
        // A false value leaves the current UI untouched, so it never hides a success result
        // already shown.
        if (done) {
            hideProcessingUI()

            setTapToAnswerResultVisible(true)

            setTapToAnswerResult(
                StringResources.onboard_sdk_video_selfie_voice_consent_success,
                DrawableIds.onboard_sdk_ic_capture_success
            )
        }
    }

    override fun setVoiceConsentUIVisible(visible: Boolean) {
        val binding = dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        if (visible) {
            binding.onboardSdkTvVoiceConsentInstruction.setText(StringResources.onboard_sdk_video_selfie_say_out_loud)

            // Restarting the preview is queued as a camera action, so it runs on the camera's own
            // schedule instead of inside this call.
            postCameraAction { restartCameraPreview(this) }
        } else {
            dispatch(arrayOf(this, false), -662967166, 662967169, System.identityHashCode(this))
            setTapToAnswerContentVisible(false)

            resetTapToAnswer()
        }

        binding.onboardSdkContainerVoiceConsentUi.isVisible = visible

        setImageVisibility(binding.onboardSdkCrop, visible)
        // The TTS text is hidden whether the consent UI is being shown or hidden.
        setTextVisibility(binding.onboardSdkTvVoiceConsentTtsText, false)
    }

    override fun shouldRecordScreen(): Boolean {
        return true
    }

    override fun showAllDone() {
        hideProcessingUI()

        setTapToAnswerResultVisible(true)

        setTapToAnswerResult(
            StringResources.onboard_sdk_video_selfie_voice_consent_success,
            DrawableIds.onboard_sdk_ic_capture_success
        )
    }

    override fun showCameraReconfigurationUi(visible: Boolean) {
        val binding = dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        // The message container and close button are shown in both branches; only the camera
        // switch indicator depends on visible.
        if (!visible) {
            binding.onboardSdkUserMessageTextView.setText(StringResources.onboard_sdk_vs_improving_resolution)
            binding.onboardSdkCloseButton.rotationY = 180f
        } else {
            // When the active camera id is 1, the prompt asks for the back camera and the close
            // button is mirrored.
            if (mActiveCameraId == 1) {
                binding.onboardSdkUserMessageTextView.setText(StringResources.onboard_sdk_vs_switch_to_back_camera)
                binding.onboardSdkCloseButton.rotationY = 180f
            } else {
                binding.onboardSdkUserMessageTextView.setText(StringResources.onboard_sdk_vs_switch_to_front_camera)
                binding.onboardSdkCloseButton.rotationY = 0f
            }

            binding.onboardSdkCameraSwitchIndicator.isVisible = true
        }

        binding.onboardSdkUserMessageTextView.isVisible = true
        binding.onboardSdkUserMessageContainer.isVisible = true
        binding.onboardSdkCloseButton.isVisible = true

        applyCameraFacingViews(binding, true)
    }

    override fun showCircleCameraOutline() {
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkFlCameraSelfieContainer.isVisible = true
    }

    override fun showFeedbackBottom(stringRes: Int) {
        // Auto-size is set up before the text is assigned, so the new string is measured with it.
        TextViewUtils.applyAutoSize((dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkUserMessageLabelBottom)

        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkUserMessageLabelBottom.setText(stringRes)
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkUserMessageLabelBottom.isVisible = true
    }

    override fun showFeedbackCenter(feedback: String?) {
        // Null feedback is passed on unchanged, using the default text color.
        showFeedbackCenter(feedback, ColorResources.onboard_sdk_TextColorDefault)
    }

    override fun showFeedbackId(validationFeedback: ValidationFeedback, stringRes: Int) {
        // If the fragment is no longer attached, activity is null and this feedback is skipped.
        activity?.runOnUiThread { showFeedbackOnUi(this, validationFeedback, stringRes) }
    }

    override fun showNoNetworkMessage(state: VideoSelfieScanState) {
        // Repeated calls with the same state do nothing, so the no-network dialog appears once per
        // state change rather than once per call.
        if (scanState == state) return

        // The new state is stored before the dialog is posted, so a second call with the same
        // state that arrives before the UI thread runs is still ignored.
        scanState = state
        // requireActivity throws IllegalStateException if the fragment is detached, unlike
        // showFeedbackId, which silently drops its feedback in that case.
        requireActivity().runOnUiThread { showNoNetworkDialog(this) }
    }

    override fun showPassportOverlay() {
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkCaptureFlagger.isVisible = true
    }
}
