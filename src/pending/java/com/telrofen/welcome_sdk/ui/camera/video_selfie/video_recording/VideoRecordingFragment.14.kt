package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import b9.j0_2
import b9.l_2
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View, PermissionsMandatoryContract.View {

    private var isActive: Boolean = true
    private var isCancelled: Boolean = false
    private var isFirstRun: Boolean = true
    private var pendingResume: Boolean = false
    private var isFinished: Boolean = false
    private var hasStarted: Boolean = false

    private var questions: ArrayList<VideoSelfieLocalQuestion> = arrayListOf()
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH

    private var progressListener: VideoSelfieProgressListener? = null
    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null
    lateinit var presenter: VideoRecordingPresenter

    private var pendingExit: Runnable? = null

    private val messageKey: String

    private lateinit var scanState: VideoSelfieScanState

    private val exitRunnable: Runnable
    private val closeRunnable: Runnable

    private fun animateTransition(shouldDecrementCounter: Boolean) {
        // The binding is obtained through the dispatcher.
        val binding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding

        // With a screen width of 1080 px, views first slide to -1080 (past the left edge) and are
        // then placed at 1080 (past the right edge), so they re-enter from the opposite side.
        val slideOut = -getScreenWidth().toFloat()
        val slideIn = getScreenWidth().toFloat()

        // Read the current offsets before any animator runs, so the final animators return the
        // views to where they started.
        val titleX = binding.titleText.translationX
        val buttonX = binding.actionButton.translationX

        val animOutTitle = dispatch(arrayOf<Any?>(binding.titleText, slideOut, true), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator
        val animInTitle = dispatch(arrayOf<Any?>(binding.titleText, slideIn, false), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator
        // The final animators get false whenever shouldDecrementCounter is true. Otherwise the
        // flag comes from the counter parity.
        val titleFlag: Boolean
        if (!shouldDecrementCounter) {
            val i = guardCounter + 75
            guardIndex = i % 128
            titleFlag = i % 2 != 0
        } else {
            titleFlag = false
        }
        val animFinalTitle = slideAnimator(binding.titleText, titleX, titleFlag)

        val animOutButton = dispatch(arrayOf<Any?>(binding.actionButton, slideOut, true), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator
        val animInButton = dispatch(arrayOf<Any?>(binding.actionButton, slideIn, false), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator
        val buttonFlag: Boolean
        if (!shouldDecrementCounter) {
            var counter = guardCounter
            val i = counter + 63
            guardIndex = i % 128
            buttonFlag = i % 2 != 0
            counter += 55
            guardIndex = counter % 128
        } else {
            buttonFlag = false
        }
        val animFinalButton = slideAnimator(binding.actionButton, buttonX, buttonFlag)

        val animOutContainer = dispatch(arrayOf<Any?>(binding.contentLayout, slideOut, true), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator
        val animInContainer = dispatch(arrayOf<Any?>(binding.contentLayout, slideIn, false), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator

        val animatorsOut = listOf(animOutTitle, animOutButton, animOutContainer)
        val animatorsIn = listOf(animInTitle, animInButton, animInContainer)
        val animatorsResult = listOf(animFinalTitle, animFinalButton)

        // The title, button and content move as one group in each phase.
        val animOutSet = AnimatorSet().apply { playTogether(animatorsOut) }
        val animInSet = AnimatorSet().apply { playTogether(animatorsIn) }
        val animResultSet = AnimatorSet().apply {
            playTogether(animatorsResult)
            // The listener sits only on the last phase, so it fires once, after the whole out, in
            // and return sequence has ended.
            addListener(animatorListener())
        }

        // The order matters: everything slides out, then is placed off the right edge, then
        // returns.
        AnimatorSet().apply {
            playSequentially(animOutSet, animInSet, animResultSet)
            start()
        }

        val i = guardCounter + 105
        guardIndex = i % 128
        if (i % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    private fun pendingExitSetter(pendingExitSetter: Runnable?) {
        val i = guardCounter + 115
        guardIndex = i % 128
        if (i % 2 == 0) {
            pendingExit = pendingExitSetter
            throw ArithmeticException("/ by zero")
        } else {
            pendingExit = pendingExitSetter
        }
    }

    /**
     * The presenter is torn down before the listener sees the result.
     */
    private fun finishWithResult(result: VideoSelfieResult) {
        val i = guardCounter + 5
        guardIndex = i % 128
        if (i % 2 != 0) {
            presenter.onDestroy()
            getListener().onFinishUsingCamera(result)
            // Audio and video are joined only in capture-only mode, and only after the listener
            // has already received the result.
            if (!IncodeWelcome.getInstance().isCaptureOnlyMode) {
                return
            }
        } else {
            presenter.onDestroy()
            getListener().onFinishUsingCamera(result)
            val captureOnlyMode = IncodeWelcome.getInstance().isCaptureOnlyMode
            throw ArithmeticException("/ by zero")
        }
        presenter.concatAudioVideo(result)
        val i1 = guardIndex + 33
        guardCounter = i1 % 128
    }

    companion object Helpers {

        // Counters driving the guarded branches.
        private var guardCounter = 0
        private var guardIndex = 0

        @JvmStatic
        private fun Array<Any?>.applyFeedbackArgs(): Any? {
            // This drops any close still pending from earlier feedback, so it cannot hide the
            // message about to be shown. It removes from feedbackContainer, the same view the
            // close is posted on in showFeedback.
            val fragment = this[0] as VideoRecordingFragment
            val feedback = this[1] as ValidationFeedback
            (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).feedbackContainer
                .removeCallbacks(fragment.closeRunnable)

            j0_2.c((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).frontCameraView)
            TextViewUtils.applyAutoSize((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).messageText)
            j0_2.b((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).frontCameraView,
                l_2().d((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                    System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).feedbackContainer))
            (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).messageText.text =
                fragment.getString(feedback.messageResId)
            (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).messageText
                .setCompoundDrawablesWithIntrinsicBounds(0, feedback.drawableResId, 0, 0)
            val feedbackIcon: View = (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).feedbackIcon
            val visibility: Int
            // The icon can show only for SHOW_INDICATOR. Every other feedback removes it from
            // layout.
            if (feedback == ValidationFeedback.SHOW_INDICATOR) {
                val i2 = guardCounter + 67
                guardIndex = i2 % 128
                visibility = if (i2 % 2 == 0) 1 else 0
            } else {
                visibility = View.GONE
            }
            feedbackIcon.visibility = visibility

            // The camera state is updated only after the message, drawable and icon are in place.
            fragment.updateCameraState(true)
            val i2 = guardIndex + 57
            guardCounter = i2 % 128
            if (i2 % 2 == 0) {
                return null
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun resetOverlay(fragment: VideoRecordingFragment) {
            j0_2.b((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).frontCameraView,
                l_2().d((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                    System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).overlayView))
            dispatch(arrayOf<Any?>(fragment, false), -988190388, 988190389, System.identityHashCode(fragment))
            // Clearing isCancelled lets showFeedback accept cancelable feedback again.
            fragment.isCancelled = false
            val i = guardIndex + 1
            guardCounter = i % 128
        }

        @JvmStatic
        private fun showFeedback(
            fragment: VideoRecordingFragment,
            feedback: ValidationFeedback,
            mode: Int
        ) {
            val i1 = guardCounter + 113
            guardIndex = i1 % 128
            // While a non-cancelable feedback is active, isCancelled stays set and cancelable
            // feedback is dropped. Non-cancelable feedback is always applied.
            if (fragment.isCancelled && feedback.isCancelable) return
            val cancelled: Boolean
            if (!feedback.isCancelable) {
                cancelled = true
            } else {
                val i3 = guardIndex + 7
                guardCounter = i3 % 128
                cancelled = false
            }
            fragment.isCancelled = cancelled

            // Mode 1 applies the feedback through handleFeedback and, if timed, later runs
            // exitRunnable. Any other mode goes through the dispatcher and later runs
            // closeRunnable.
            if (mode != 1) {
                dispatch(arrayOf<Any?>(fragment, feedback), 2078623038, -2078623026, System.identityHashCode(fragment))
            } else fragment.handleFeedback(feedback)

            // Persistent feedback schedules nothing, so it stays until other feedback or a reset
            // replaces it. Timed feedback is removed after feedback.delayMillis.
            if (!feedback.isPersistent) {
                val i3 = guardIndex + 1
                guardCounter = i3 % 128
                if (mode == 1) {
                    (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                        System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).overlayView
                        .postDelayed(fragment.exitRunnable,
                            feedback.delayMillis
                        )
                    return
                }
                (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                    System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).feedbackContainer
                    .postDelayed(fragment.closeRunnable,
                        feedback.delayMillis
                    )
            }
            val i3 = guardIndex + 39
            guardCounter = i3 % 128
        }

        @JvmStatic
        private fun onRecordingToggled(fragment: VideoRecordingFragment, shouldDecrementCounter: Boolean) {
            val i = guardIndex + 1
            guardCounter = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            // pendingResume alternates on every toggle. When it is set, the recording is reset and
            // the transition plays. When it is clear, the primary status colour and the
            // tap-when-done hint are shown.
            if (fragment.pendingResume) {
                fragment.resetRecording()
                fragment.animateTransition(shouldDecrementCounter)
            } else {
                dispatch(arrayOf<Any?>(fragment, true), -662967166, 662967169, System.identityHashCode(fragment))
                fragment.setStatusColor(ColorRes.onboard_sdk_colorPrimary)
                fragment.showHint(StringResources.onboard_sdk_video_selfie_tap_when_done,
                    DrawableIds.onboard_sdk_ButtonPrimary_Background, ColorRes.onboard_sdk_white, 0)
                val i1 = guardIndex + 103
                guardCounter = i1 % 128
            }
            // The flag is inverted here, after both branches have read the old value.
            var nextPendingResume = true
            if (fragment.pendingResume) {
                val i1 = guardIndex + 43
                guardCounter = i1 % 128
                nextPendingResume = false
            }
            fragment.pendingResume = nextPendingResume
        }

        @JvmStatic
        private fun clearCallbacks(fragment: VideoRecordingFragment) {
            val i = guardIndex + 85
            guardCounter = i % 128
            // Both the tap-to-answer layout and the voice consent face recognition UI are made
            // visible together.
            fragment.setTapToAnswerLayoutVisible(true)
            fragment.setVoiceConsentFaceRecognitionUIVisible(true)
            val i2 = guardIndex + 67
            guardCounter = i2 % 128
            if (i2 % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
    }
}
