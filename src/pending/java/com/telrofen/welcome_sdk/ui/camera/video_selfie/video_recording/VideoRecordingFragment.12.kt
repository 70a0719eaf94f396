package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.app.Dialog
import android.os.Vibrator
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import b9.j0_2
import b9.l_2
import com.telrofen.welcome_sdk.commons.extensions.isOverlapping
import com.telrofen.welcome_sdk.commons.extensions.setTextColorRes
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import com.telrofen.welcome_sdk.views.IncodeTextView
import app.resources.DrawableIds
import d4.a_2
import java.util.ArrayList

class VideoRecordingFragment :
    CameraFragment(),
    VideoRecordingContract.View,
    VoiceConsentDialogListener,
    PermissionsMandatoryContract.View {

    private var isBlurThresholdEnabled: Boolean = false
    private var isGlareThresholdEnabled: Boolean = false
    private var isSpoofThresholdEnabled: Boolean = false

    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null
    private lateinit var vibrator: Vibrator
    private var voiceConsentDialog: VoiceConsentDialog? = null
    private var isValuesEnabled = true
    private var isApiEnabled = true
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var introScreenText: String = ""
    private var recognitionThreshold: Int = 300
    /**
     * Starts empty rather than null.
     */
    private var localQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    /**
     * Kept as one instance so that removeCallbacks in applyValidationFeedback can cancel it. A
     * newly created lambda would not match the posted one, and the old callback would still run.
     */
    private val exitConfirmationRunnable = Runnable { dispatch(arrayOf<Any?>(this), 1370618474, -1370618474, System.identityHashCode(this)) }
    private var isSpoofEnabled: Boolean = true
    private var isCommonConfigEnabled: Boolean = true

    lateinit var presenter: VideoRecordingPresenter
    /**
     * 1.0f leaves the close button at its normal size.
     */
    var closeButtonScale = 1.0f

    private var progressListener: VideoSelfieProgressListener? = null
    private var isExitConfirmationShown = false
    private var isFlagSet = false

    private fun dismissVoiceConsentDialog() {
        val consentDialog: VoiceConsentDialog? = voiceConsentDialog
        var shouldDismiss = false
        if (consentDialog != null) {
            val i1 = branchState + 89
            branchCounter = i1 % 128
            // A consent dialog with no Dialog yet, or one already being removed, is left alone.
            // Dismiss is only called on one that is actually showing.
            if (consentDialog.dialog != null && !consentDialog.isRemoving) {
                val dialog: Dialog? = consentDialog.dialog
                val showing: Boolean
                if (dialog != null) {
                    val i3 = branchState + 11
                    branchCounter = i3 % 128
                    showing = dialog.isShowing
                } else {
                    showing = false
                }
                shouldDismiss = showing
            }
        }
        if (shouldDismiss) {
            val dialogFragment: DialogFragment? = voiceConsentDialog
            if (dialogFragment != null) {
                dialogFragment.dismiss()
                val i1 = branchState + 23
                branchCounter = i1 % 128
                if (i1 % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
        }
    }

    /**
     * The pending exit-confirmation callback is cancelled before anything else, so a callback
     * scheduled for an earlier message does not run after this one is shown.
     */
    private fun applyValidationFeedback(feedback: ValidationFeedback) {
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
            .feedbackText.removeCallbacks(exitConfirmationRunnable)
        j0_2.c((dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).feedbackContainer)
        TextViewUtils.applyAutoSize((dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).feedbackText)
        j0_2.b(
            (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).feedbackContainer,
            l_2().d((dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).feedbackText),
        )
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
            .feedbackText.setText(feedback.messageResId)
        val feedbackText: IncodeTextView = (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).feedbackText
        feedbackText.setTextColorRes(feedbackTextColor(feedback))
        // Only ICON_HINT shows the icon. Otherwise the icon is INVISIBLE, which keeps its space so
        // the text does not shift.
        if (feedback == ValidationFeedback.ICON_HINT) {
            val i = branchCounter + 67
            branchState = i % 128
            (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
                .feedbackIcon.visibility = View.VISIBLE
        } else {
            (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
                .feedbackIcon.visibility = View.INVISIBLE
            val i = branchCounter + 55
            branchState = i % 128
        }
        dispatch(arrayOf<Any?>(this, true), -988190388, 988190389, System.identityHashCode(this))
    }

    private fun runDelayedAction() {
        dispatch(arrayOf<Any?>(this), 1370618474, -1370618474, System.identityHashCode(this))
    }

    companion object {
        private var seed: Long = 0

        // Counters driving the obfuscated branch checks
        internal var branchCounter = 0
        /**
         * Every update adds a constant and takes the remainder by 128, so both counters stay
         * within 0..127. For example, 100 + 89 = 189 gives 61.
         */
        internal var branchState = 0

        @JvmStatic
        private fun applyUiState(fragment: VideoRecordingFragment, state: UiState?, i: Int) {
            val binding = dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397, System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding
            // A null state falls into the else branch, which resets every view to the idle layout.
            when (state) {
                UiState.SPEAK_AFTER_BEEP -> {
                    binding.timeoutView.visibility = View.INVISIBLE
                    binding.overlayView.visibility = View.INVISIBLE
                    binding.successView.visibility = View.VISIBLE
                    binding.statusIcon.setImageResource(DrawableIds.onboard_sdk_ic_capture_success)
                    binding.statusIcon.visibility = View.VISIBLE
                }
                UiState.TIMEOUT_BOTH -> {
                    binding.timeoutView.visibility = View.VISIBLE
                    binding.statusIcon.visibility = View.INVISIBLE
                    // TIMEOUT_BOTH is the only state that passes true to the haptic call. The
                    // other error states pass false, and SPEAK_AFTER_BEEP gives no haptic
                    // feedback.
                    HapticFeedbackUtils.performHapticFeedback(fragment.vibrator, true)
                }
                UiState.TIMEOUT_BEEP, UiState.TIMEOUT_VOICE -> {
                    binding.timeoutView.visibility = View.INVISIBLE
                    binding.statusIcon.setImageResource(DrawableIds.onboard_sdk_ic_capture_error)
                    binding.statusIcon.visibility = View.VISIBLE
                    HapticFeedbackUtils.performHapticFeedback(fragment.vibrator, false)
                    binding.errorView.visibility = View.VISIBLE
                    binding.promptView.visibility = View.INVISIBLE
                }
                UiState.FAILURE -> {
                    binding.timeoutView.visibility = View.INVISIBLE
                    HapticFeedbackUtils.performHapticFeedback(fragment.vibrator, false)
                    binding.failureView.visibility = View.VISIBLE
                    binding.promptView.visibility = View.INVISIBLE
                }
                else -> {
                    binding.timeoutView.visibility = View.INVISIBLE
                    binding.idleView.visibility = View.VISIBLE
                    binding.promptView.visibility = View.INVISIBLE
                    binding.successView.visibility = View.INVISIBLE
                    binding.errorView.visibility = View.INVISIBLE
                    binding.failureView.visibility = View.INVISIBLE
                    // GONE rather than INVISIBLE, so the caption views give up their layout space
                    // in the idle state.
                    binding.captionView.visibility = View.GONE
                    binding.subCaptionView.visibility = View.GONE
                    binding.statusIcon.setImageResource(DrawableIds.onboard_sdk_ic_face_capture)
                    binding.statusIcon.visibility = View.VISIBLE
                }
            }
            // Runs for every state, including null.
            fragment.showFeedbackBottom(i)
        }

        @JvmStatic
        private fun notifyFragment(os: Array<Any?>): Any? {
            // os must hold the fragment at index 0 and a View at index 1. Any other layout fails
            // the casts.
            val fragment = os[0] as VideoRecordingFragment
            val view = os[1] as View
            val i = branchCounter + 91
            branchState = i % 128
            if (i % 2 != 0) {
                dispatch(arrayOf<Any?>(fragment), -1839911276, 1839911278, System.identityHashCode(fragment))
                val i1 = branchState + 125
                branchCounter = i1 % 128
                return null
            }
            dispatch(arrayOf<Any?>(fragment), -1839911276, 1839911278, System.identityHashCode(fragment))
            throw NullPointerException()
        }

        @JvmStatic
        private fun clearVideoSelfieResult(os: Array<Any?>): Any? {
            val fragment = os[0] as VideoRecordingFragment
            val i = branchState + 57
            branchCounter = i % 128
            val isOdd = i % 2 != 0
            // A null result is passed, so no result object is handed back.
            fragment.finishWithResult(null)
            if (isOdd) {
                53 / 0
            }
            val i4 = branchCounter + 61
            branchState = i4 % 128
            if (i4 % 2 == 0) {
                76 / 0
            }
            return null
        }

        @JvmStatic
        private fun showNoNetworkDialog(fragment: VideoRecordingFragment) {
            val i = branchState + 119
            branchCounter = i % 128
            (fragment.activity as BaseActivity).showNoNetworkMessage()
            val i2 = branchCounter + 105
            branchState = i2 % 128
        }

        @JvmStatic
        private fun hideIfOverlapping(os: Array<Any?>): Any? {
            // os[0] is the reference view and os[1] the view that gets hidden. Only os[1] is ever
            // changed, and only when the two overlap.
            val view = os[0] as View
            val view2 = os[1] as View
            val i1 = branchCounter + 41
            branchState = i1 % 128
            if (i1 % 2 == 0) {
                val overlapping = view.isOverlapping(view2)
                3 / 0
                if (!overlapping) {
                    return null
                }
            } else if (!view.isOverlapping(view2)) {
                return null
            }
            setViewVisible(view2, false)
            val i2 = branchCounter + 51
            branchState = i2 % 128
            return null
        }

        @JvmStatic
        private fun setPermissionListener(
            fragment: VideoRecordingFragment,
            manager: FragmentManager,
            result: Fragment,
        ) {
            val i = branchState + 85
            branchCounter = i % 128
            if (i % 2 != 0) {
                // Only an AudioPermissionMandatoryDialog gets this fragment as its listener. Any
                // other fragment is ignored.
                if (result is AudioPermissionMandatoryDialog) {
                    result.setListener(fragment)
                }
                val i1 = branchCounter + 63
                branchState = i1 % 128
                if (i1 % 2 == 0) {
                    7 / 0
                }
                return
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun showOverlayWithHole(
            view: OverlayWithHoleImageView,
            runnable: Runnable?,
            fragment: VideoRecordingFragment,
        ) {
            val i = branchCounter + 65
            branchState = i % 128
            if (i % 2 != 0) {
                OverlayWithHoleImageView.dispatchCall(arrayOf<Any?>(view), 750171594, -750171593, System.identityHashCode(view))
                // Fades the overlay to transparent, then hands the runnable, which may be null, to
                // onOverlayAnimated from the animation callback.
                view.animateOverlayColor(a_2.c(view.context, android.R.color.transparent)) {
                    onOverlayAnimated(view, runnable, fragment)
                }
                val i1 = branchState + 47
                branchCounter = i1 % 128
                return
            }
            OverlayWithHoleImageView.dispatchCall(arrayOf<Any?>(view), 750171594, -750171593, System.identityHashCode(view))
            view.animateOverlayColor(a_2.c(view.context, android.R.color.transparent)) {
                onOverlayAnimated(view, runnable, fragment)
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun animatePreview(fragment: VideoRecordingFragment, runnable: Runnable?) {
            val i = branchCounter + 69
            branchState = i % 128
            if (i % 2 != 0) {
                // With no camera preview there is nothing to scale, so onPreviewScaled and the
                // runnable are not reached.
                val preview: CameraPreview? = fragment.mPreview
                if (preview == null) {
                    val i1 = branchCounter + 81
                    branchState = i1 % 128
                    if (i1 % 2 != 0) {
                        return
                    }
                    throw NullPointerException()
                }
                preview.animateCameraPreviewScale { onPreviewScaled(fragment, runnable) }
                return
            }
            fragment.mPreview
            throw NullPointerException()
        }
    }
}
