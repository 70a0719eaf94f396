package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.resources.ColorRes
import app.resources.DimensionResourceIds
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    /**
     * All four tap-to-answer views are always toggled together.
     */
    override fun setTapToAnswerContentVisible(visible: Boolean) {
        binding.apply {
            tapToAnswerTitle.isVisible = visible
            tapToAnswerSubtitle.isVisible = visible
            brazilContractNumber.isVisible = visible
            voiceConsentStartTapToAnswer.isVisible = visible
        }
    }

    override fun setTapToAnswerLayoutVisible(enabled: Boolean) {
        binding.tapToAnswerLayout.isVisible = enabled
    }

    override fun setTapToAnswerResultVisible(enabled: Boolean) {
        binding.tapToAnswerResult.isVisible = enabled
    }

    override fun setVoiceConsentCameraOverlay(enabled: Boolean, callback: Runnable) {
        val viewBinding = binding
        // The guide's vertical bias is read up front because the face constraint built below is
        // scaled by it.
        val biasY = (viewBinding.faceGuide.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        // Hiding fades the overlay to transparent, runs the callback only after the fade ends, and
        // returns early, so the face constraint is rebuilt only when the overlay is shown.
        if (!enabled) {
            viewBinding.cameraOverlayFrame.visibility = View.INVISIBLE
            viewBinding.placeholderFace.visibility = View.INVISIBLE
            val overlay = binding.voiceConsentCameraOverlay
            OverlayWithHoleImageView.dispatch(
                arrayOf<Any?>(overlay), 750171594, -750171593,
                System.identityHashCode(overlay)
            )
            overlay.animateOverlayColor(
                ContextCompat.getColor(overlay.context, android.R.color.transparent),
                Runnable { onOverlayHidden(overlay, callback, this) }
            )
            return
        }
        viewBinding.voiceConsentCameraOverlay.setMode(OverlayWithHoleImageView.Mode.SQUARE)
        // After a Questions step the hole uses the fixed video-selfie diameter, and invalidate()
        // redraws it with that size; other steps restore the default diameter.
        if (presenter.previousStep != null && presenter.previousStep is Questions) {
            viewBinding.voiceConsentCameraOverlay.setCircleDiameter(resources.getDimension(DimensionResourceIds.onboard_sdk_video_selfie_circle_camera_diameter))
            viewBinding.voiceConsentCameraOverlay.invalidate()
        } else {
            viewBinding.voiceConsentCameraOverlay.resetCircleDiameter()
        }
        viewBinding.cameraOverlayFrame.visibility = View.VISIBLE
        viewBinding.apply {
            voiceConsentCameraOverlay.isVisible = true
        }
        // The callback runs only once the fade-in animation finishes.
        viewBinding.voiceConsentCameraOverlay.animateOverlayColor(
            ContextCompat.getColor(fragmentContext, ColorRes.onboard_sdk_video_selfie_camera_overlay),
            Runnable { onOverlayShown(viewBinding, this, callback) }
        )

        // Built from the guide's current pixel bounds, so it is all zeros if the guide has not
        // been laid out yet.
        facePositionConstraint = FacePositionConstraint(
            viewBinding.faceGuide.left,
            viewBinding.faceGuide.top,
            viewBinding.faceGuide.right,
            viewBinding.faceGuide.bottom
        )
        facePositionConstraint?.scaleWithVerticalBias(1f, biasY)
        // With the default scale of 1.0 this step leaves the constraint unchanged.
        facePositionConstraint?.scaleFromOrigin(scale)
    }

    override fun setVoiceConsentFaceMatchErrorUiState() {
        binding.faceMatchErrorIcon.isVisible = true
        binding.faceMatchErrorMessage.isVisible = true
        // The error state hides the consent and feedback UI and switches to the destructive
        // background.
        setVoiceConsentUIVisible(false)
        setFeedbackCenterVisible(false)
        setBackground(ColorRes.onboard_sdk_state_destructive)
    }

    override fun setVoiceConsentFaceRecognitionUIState(uiState: UiState, timeLeft: Int) {

        // If the fragment is detached, activity is null and the update is dropped.
        activity?.runOnUiThread {
            applyFaceRecognitionUiState(this, uiState, timeLeft)
        }
    }

    override fun setVoiceConsentFaceRecognitionUIVisible(enabled: Boolean) {
        binding.apply {
            faceRecognitionLayout.isVisible = enabled
        }
    }

    override fun setVoiceConsentPlaceholderFaceVisible(visible: Boolean) {
        binding.apply {
            placeholderFace.isVisible = visible
        }
    }

    // The view binding is resolved through the class dispatcher on every access.
    private val binding: OnboardSdkFragmentVideoRecordingBinding
        get() = dispatch(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding

    private var progressListener: VideoSelfieProgressListener? = null

    lateinit var presenter: VideoRecordingPresenter

    internal var facePositionConstraint: FacePositionConstraint? = null

    private lateinit var fragmentContext: Context

    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private var voiceConsentDialog: VoiceConsentDialog? = null

    private var requiresPermissionFirst = false

    private var isFinishedRecording = false

    private var listenToSounds = true

    private var showGoodRecordingTipsIfVolumeIsZero = true

    private var glareThreshold = 3

    internal var scale = 1.0f

}
