package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import androidx.core.content.ContextCompat
import kotlin.jvm.internal.Ref
import res.R
import io.reactivex.disposables.CompositeDisposable

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
    PermissionsMandatoryContract.View {
    private var progressListener: VideoSelfieProgressListener? = null
    /**
     * Dagger field injection writes this field directly, so it must stay non-private.
     */
    @JvmField
    var videoRecordingPresenter: VideoRecordingPresenter? = null
    private var isRecording = false
    internal var faceConstraint: FacePositionConstraint? = null
    private lateinit var fragmentContext: Context
    private var isAnswering = false
    private var viewBinding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var voiceConsentDialog: VoiceConsentDialog? = null
    private var isFaceDetected = false
    private var isExitDialogShown = false
    private var isPaused = false
    private var isFirstQuestion = true
    private var isCameraAvailable = true
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var localQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    private var currentText: String = ""
    private var delayMillis = 300
    internal var previewScale = 1.0f
    private val subscriptions = CompositeDisposable()

    companion object {
        // Call counters; their parity decides the guarded throws in the methods below.
        @JvmField
        internal var primaryCounter = 0
        @JvmField
        internal var secondaryCounter = 0
    }

    /**
     * The component must be injected before super.safeOnCreate, because getPresenter() is passed
     * there and reads the injected presenter.
     */
    override fun safeOnCreate(bundle: Bundle?) {
        DaggerVideoRecordingComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
            .videoRecordingPresenterModule(VideoRecordingPresenterModule(this))
            .build().inject(this)
        // requireContext() throws if the fragment is not attached, so this cannot run before
        // attachment.
        fragmentContext = requireContext()
        super.safeOnCreate(bundle, getPresenter())
        // Both counters are kept modulo 128, so they stay in 0..127.
        val count = primaryCounter + 109
        secondaryCounter = count % 128
    }

    override fun safeOnDestroy() {
        val count = primaryCounter + 27
        secondaryCounter = count % 128
        // Subscriptions are disposed before the presenter's onDestroy, so no pending emission
        // reaches it afterwards.
        subscriptions.dispose()
        getPresenter().onDestroy()
        super.safeOnDestroy()
        val next = secondaryCounter + 123
        primaryCounter = next % 128
        // The throw comes after super.safeOnDestroy, so teardown has already finished. Example:
        // with primaryCounter 0, secondaryCounter becomes 27, next is 150, which is even, so
        // nothing is thrown.
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setBackgroundFullscreenOverlayVisible(visible: Boolean) {
        // The dispatch call with these keys returns the fragment's view binding.
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding)
            .overlay
            .setMode(OverlayWithHoleImageView.Mode.FULLSCREEN)
        // The mode is set to FULLSCREEN even when the overlay is being hidden.
        val overlay: View = (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).overlay
        var visibility = View.VISIBLE
        if (visible) {
            val count = secondaryCounter + 121
            primaryCounter = count % 128
        } else {
            visibility = View.INVISIBLE
        }
        overlay.visibility = visibility
        val next = secondaryCounter + 9
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun setFeedbackBottomVisible(visible: Boolean) {
        val feedbackBottom: View = (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).feedbackBottom
        val visibility: Int
        if (visible) {
            val count = primaryCounter + 25
            secondaryCounter = count % 128
            visibility = View.VISIBLE
        } else {
            visibility = View.INVISIBLE
            val count = primaryCounter + 21
            secondaryCounter = count % 128
        }
        // Visibility is applied before the parity check, so a throw leaves the view already
        // updated.
        feedbackBottom.visibility = visibility
        val next = secondaryCounter + 1
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun setFeedbackCenterVisible(visible: Boolean) {
        val count = primaryCounter + 35
        secondaryCounter = count % 128
        var visibility = View.VISIBLE
        // With an even count, no view is changed and the method throws.
        if (count % 2 != 0) {
            val feedbackCenter: View = (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                    as OnboardSdkFragmentVideoRecordingBinding).feedbackCenter
            if (visible) {
                val next = primaryCounter + 77
                secondaryCounter = next % 128
            } else {
                visibility = View.INVISIBLE
            }
            feedbackCenter.visibility = visibility
            return
        }
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).feedbackCenter
        throw NullPointerException()
    }

    override fun setFeedbackIdVisible(visible: Boolean, rotationDegrees: Int) {
        val count = secondaryCounter + 47
        primaryCounter = count % 128
        // Previous ID feedback is reset first, on both paths, so an earlier state never stays
        // shown.
        resetIdFeedback()
        // A rotation value of 1 goes through the dispatch call instead of setIdFeedbackVisible.
        if (rotationDegrees == 1) {
            dispatch(arrayOf<Any?>(this, visible), -988190388, 988190389, System.identityHashCode(this))
            return
        }
        setIdFeedbackVisible(visible)
        val next = secondaryCounter + 39
        primaryCounter = next % 128
    }

    override fun setFeedbackTopVisible(visible: Boolean, hasGlare: Boolean) {
        val count = secondaryCounter + 111
        primaryCounter = count % 128
        if (count % 2 == 0) {
            val hostActivity = activity
            // With no host activity, nothing is posted and the method returns quietly.
            if (hostActivity != null) {
                hostActivity.runOnUiThread {
                    applyFeedbackTopVisible(this, visible, hasGlare)
                }
                val next = primaryCounter + 15
                secondaryCounter = next % 128
                if (next % 2 != 0) {
                    return
                }
                throw NullPointerException()
            }
            return
        }
        getActivity()
        throw NullPointerException()
    }

    override fun setIdFrameColor(idType: IdScan.IdType, uiState: UiState, textResId: Int) {
        // The IntRef is shared with the posted runnable, so applyIdFrameColor can read and write
        // it there.
        val indicatorRotationDegrees = Ref.IntRef()
        val hostActivity = activity
        if (hostActivity != null) {
            val count = primaryCounter + 47
            secondaryCounter = count % 128
            hostActivity.runOnUiThread {
                applyIdFrameColor(uiState, indicatorRotationDegrees, this, idType)
            }
            // The runnable is posted before this check, so the UI update still runs if the
            // exception is thrown.
            if (count % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    override fun setIdFrameVisible(idType: IdScan.IdType, visible: Boolean, rotationDegrees: Int) {
        val count = secondaryCounter + 19
        primaryCounter = count % 128
        val idFrame = getIdFrameView(idType)
        val binding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        if (visible) {
            // When showing, both views become visible only in the callback of requestIdFrameRect,
            // not right away.
            requestIdFrameRect(idType) {
                binding.overlay.visibility = View.VISIBLE
                idFrame.visibility = View.VISIBLE
            }
        } else {
            binding.overlay.visibility = View.INVISIBLE
            idFrame.visibility = View.INVISIBLE
            // Hiding clears faceConstraint, so a bound from an old frame is not reused.
            faceConstraint = null
        }
        onFrameVisibilityChanged(binding, visible)
        val next = secondaryCounter + 87
        primaryCounter = next % 128
    }

    fun setPresenter(presenter: VideoRecordingPresenter) {
        val count = primaryCounter + 83
        secondaryCounter = count % 128
        // The presenter is assigned before the parity check, so it is set even if the method
        // throws.
        videoRecordingPresenter = presenter
        if (count % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setSelfieUIState(uiState: UiState?, textResId: Int) {
        val count = secondaryCounter + 15
        primaryCounter = count % 128
        val hostActivity = activity
        // An odd count throws before anything is posted to the UI thread.
        if (count % 2 == 0) {
            if (hostActivity == null) {
                val next = secondaryCounter + 11
                primaryCounter = next % 128
                return
            }
        } else {
            throw ArithmeticException("/ by zero")
        }
        hostActivity.runOnUiThread {
            applySelfieUIState(this, uiState, textResId)
        }
    }

    override fun setSelfieUIVisible(visible: Boolean, onDone: Runnable?) {
        val textColor = ContextCompat.getColor(fragmentContext, R.color.onboard_sdk_TextColorDefault)
        val binding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        binding.feedbackBottom.setTextColor(textColor)
        val selfieCountdown = binding.selfieCountdown
        selfieCountdown.setTextColor(textColor)
        selfieCountdown.setDrawableTint(textColor)

        val previewWithoutMaskingTips = binding.previewWithoutMaskingTips
        previewWithoutMaskingTips.setTextColor(textColor)
        previewWithoutMaskingTips.setDrawableTint(textColor)
        // The bias is read from the face frame's layout params and then used to scale the
        // constraint.
        val verticalBias = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias

        if (visible) {
            val count = secondaryCounter + 47
            primaryCounter = count % 128
            // Preview scale is the face frame width over the layout width; 540 / 1080 gives 0.5.
            mPreview?.prepareCameraPreviewScaleAnimation(binding.faceFrame.width.toFloat() / layoutWidth)

            binding.selfieTopPanel.visibility = View.VISIBLE
            binding.selfieBottomPanel.visibility = View.VISIBLE

            binding.overlay.setMode(OverlayWithHoleImageView.Mode.FACE_HOLE)
            binding.overlay.visibility = View.VISIBLE
            binding.overlay.animateColor(ContextCompat.getColor(fragmentContext, R.color.onboard_sdk_white)) {
                onSelfieOverlayShown(this, onDone)
            }
            // The steps are order-dependent: undo the camera scale, shift by the preview offset,
            // apply previewScale about the origin, then shrink to 90% about the centre. For
            // example, a 600 px wide frame ends 540 px wide after the last step.
            faceConstraint = FacePositionConstraint(binding.faceFrame.left, binding.faceFrame.top,
                    binding.faceFrame.right, binding.faceFrame.bottom)
                    .apply {
                        scaleWithVerticalBias(1f / (mPreview?.cameraScale ?: 1f), verticalBias)
                        offsetBy(-getPreviewOffsetX(), -getPreviewOffsetY())
                        scaleFromOrigin(previewScale)
                        scaleFromCenter(0.9f)
                    }
        } else {
            val preview = mPreview
            if (preview != null) {
                // Resets the preview to full scale before the hide animation.
                preview.prepareCameraPreviewScaleAnimation(1f)
            } else {
                val count = primaryCounter + 1
                secondaryCounter = count % 128
            }

            binding.selfieTopPanel.visibility = View.INVISIBLE
            binding.selfieBottomPanel.visibility = View.INVISIBLE
            binding.questionPanel.visibility = View.INVISIBLE
            binding.answerPanel.visibility = View.INVISIBLE
            binding.recordingIndicator.visibility = View.INVISIBLE
            binding.progressIndicator.visibility = View.INVISIBLE
            binding.timerText.visibility = View.INVISIBLE

            val overlay = (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                    as OnboardSdkFragmentVideoRecordingBinding).overlay
            // If mPreview is null the lambda never runs, so onSelfieUIHidden and onDone are not
            // called.
            mPreview?.animateCameraPreviewScale {
                onSelfieUIHidden(overlay, onDone, this)
            }
        }
        // Runs for both show and hide, straight away, before any animation callback.
        onFrameVisibilityChanged(binding, visible)
    }

    override fun setTapToAnswerButtonText(textResId: Int) {
        val count = secondaryCounter + 93
        primaryCounter = count % 128
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding)
                .tapToAnswerButton.text = resources.getString(textResId)
        val next = secondaryCounter + 49
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }
}
