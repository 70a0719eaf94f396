package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import kotlin.jvm.functions.Function0

class VideoRecordingFragment : CameraFragment(), VideoRecordingContract.View,
    PermissionsMandatoryContract.View, VoiceConsentDialogListener {

    private var progressListener: VideoSelfieProgressListener? = null

    lateinit var videoPresenter: VideoRecordingPresenter

    private lateinit var binding: OnboardSdkFragmentVideoRecordingBinding

    private var exitConfirmation: Runnable? = null

    private var spoofFlag: Boolean = false
    private var idGlareFlag: Boolean = false
    private var gestureEndFlag: Boolean = false

    private var voiceConsentDialog: VoiceConsentDialog? = null

    private lateinit var appContext: Context

    private var animationsEnabled: Boolean = true

    private var previewToLayoutScale = 1.0F

    private var facePositionConstraint: FacePositionConstraint? = null
    private var recognitionThreshold: Int = 300

    private val audioPermission: String = Manifest.permission.RECORD_AUDIO

    private lateinit var currentVideoSelfieScanState: VideoSelfieScanState

    /**
     * Checked on every read, so a grant made after the request is seen. appContext must be set
     * before the first read, or access throws.
     */
    private val isAudioPermissionGranted
        get() = ContextCompat.checkSelfPermission(
            appContext,
            audioPermission
        ) == PackageManager.PERMISSION_GRANTED

    // Runs the implementation selected through the shared dispatcher.
    private fun invokeDispatchedTask() {
        dispatch(arrayOf(this), -1839911276, 1839911278, System.identityHashCode(this))
    }

    /**
     * Builds three question and answer pairs from string resources, as a new list on each call.
     * The fragment must be attached for getString to work.
     */
    private fun getDefaultQuestions() = arrayListOf(
        VideoSelfieLocalQuestion(
            getString(StringResources.onboard_sdk_video_selfie_default_question_1),
            getString(StringResources.onboard_sdk_video_selfie_default_answer_1)
        ),
        VideoSelfieLocalQuestion(
            getString(StringResources.onboard_sdk_video_selfie_default_question_2),
            getString(StringResources.onboard_sdk_video_selfie_default_answer_2)
        ),
        VideoSelfieLocalQuestion(
            getString(StringResources.onboard_sdk_video_selfie_default_question_3),
            getString(StringResources.onboard_sdk_video_selfie_default_answer_3)
        )
    )

    private fun requestAudioAndCameraPermissions() {
        // Audio and camera are requested together. The results come back under request code 1003.
        requestPermissions(
            arrayOf(audioPermission, getCameraPermission()),
            1003
        )
    }

    private fun createAnimatorListener(): Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            // Do nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            // Puts the button back at its resting position once the slide ends, so the next slide
            // starts from zero.
            binding.tapToAnswerButton.translationX = 0F
        }

        override fun onAnimationCancel(animation: Animator) {
            // Do nothing
        }

        // The presenter is told to continue and the button is restyled as the slide begins, not
        // when it ends.
        override fun onAnimationStart(animation: Animator) {
            presenter.onContinueClicked()
            updateTapToAnswerButton(
                StringResources.onboard_sdk_video_selfie_tap_to_answer,
                DrawableIds.onboard_sdk_btn_secondary,
                ColorRes.onboard_sdk_text_colors_button_secondary,
                DrawableIds.onboard_sdk_ic_tap_to_speak
            )
        }
    }

    private fun onVoiceConsentDialogDismissed(dialog: DialogInterface) {
        // Drops the reference so a dismissed dialog is not held.
        voiceConsentDialog = null
    }

    companion object {
        private fun obtainTranslationAnimator(
            view: View,
            value: Float,
            show: Boolean
        ): ObjectAnimator {
            // The dispatcher's result is cast, so any other return type throws ClassCastException.
            return dispatch(
                arrayOf(view, value, show),
                1726200089,
                -1726200085,
                System.currentTimeMillis().toInt()
            ) as ObjectAnimator
        }

        private fun createTranslationAnimator(
            view: View,
            value: Float,
            show: Boolean
        ): ObjectAnimator {
            // Slides the view horizontally to the given offset over 250 ms, easing in and out.
            return ObjectAnimator.ofFloat(view, View.TRANSLATION_X, value).apply {
                duration = 250
                interpolator = AccelerateDecelerateInterpolator()
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        // Do nothing
                    }

                    override fun onAnimationStart(animation: Animator) {
                        // The view is made visible at the start so a slide-in can be seen. When
                        // hiding, visibility is left as it was, so the view stays visible at its
                        // new offset.
                        if (show) view.visibility = View.VISIBLE
                    }
                })
            }
        }

        /**
         * The dialog and button index are ignored, so the action runs the same for any button.
         */
        private fun runDialogAction(action: Function0<Unit>, dialog: DialogInterface, which: Int) {
            action.invoke()
        }

        private fun runAlternateDialogAction(action: Function0<Unit>, dialog: DialogInterface, which: Int) {
            action.invoke()
        }
    }
}
