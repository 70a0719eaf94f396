package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.os.Vibrator
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnNextLayout
import b9.j0_2
import b9.l_2
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import kotlin.jvm.internal.Ref
import kotlin.math.min
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources
import io.reactivex.disposables.CompositeDisposable

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View, PermissionsMandatoryContract.View {

    lateinit var presenter: VideoRecordingPresenter

    var facePositionConstraint: FacePositionConstraint? = null

    private lateinit var binding: OnboardSdkFragmentVideoRecordingBinding
    private var exitConfirmationAction: Runnable? = null
    private var progressListener: VideoSelfieProgressListener? = null
    private var idBlurActive: Boolean = false
    private var idGlareActive: Boolean = false
    private var spoofThreshold: String? = null
    private var isFirstStart = true
    private var isFirstResume = true
    private var maskMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var vibrator: Vibrator? = null
    var closeButtonScale = 1f
    private val subscriptions = CompositeDisposable()

    private fun getIdFrameRect(type: IdScan.IdType, callback: (Rect)->Unit) {
        val rect = Rect()
        val idView = viewForIdType(type)
        idView.getGlobalVisibleRect(rect)

        // The frame renders too narrow: widen it and report its bounds after the next layout
        if (rect.width() < 500f / closeButtonScale) {
            val idViewParams = idView.layoutParams as ConstraintLayout.b_2
            // The width is derived from a 500 px minimum plus 150 px, capped by the preview width
            // plus 130 px, and turned into a fraction of the screen width no larger than 1. For
            // example, with scale 1, a preview of 1000 and a screen of 1080, min(650, 1130) / 1080
            // ≈ 0.60.
            idViewParams.V = min(min(500f / closeButtonScale + 150f, getNormalizedPreviewWidth() / closeButtonScale + 130f) / getScreenWidth(), 1f)
            idView.layoutParams = idViewParams
            // The bounds are read again only after the new params are laid out, because an
            // immediate read would still return the old, narrow rect. The callback runs exactly
            // once on either path.
            idView.doOnNextLayout {
                idView.getGlobalVisibleRect(rect)
                callback(rect)
            }
        } else {
            callback(rect)
        }
    }

    private fun onExitClicked(view: View) {
        // Repeat taps are blocked for 1600 ms. With no exit action set, the tap does nothing.
        view.preventDoubleClick(1600L)
        exitConfirmationAction?.run()
    }

    /**
     * Every type except FRONT maps to the back view.
     */
    private fun viewForIdType(type: IdScan.IdType): View = when (type) {
        IdScan.IdType.FRONT -> binding.idFrontView
        else -> binding.idBackView
    }

    private fun setCloseIcon(isLight: Boolean) {
        val resId = if (isLight) DrawableIds.onboard_sdk_close_button_inverted else DrawableIds.onboard_sdk_close_button
        binding.closeButton.setImageResource(resId)
    }

    private fun setIdFrameBackground(state: UiState, ref: Ref.IntRef, fragment: VideoRecordingFragment, type: IdScan.IdType) {
        when (state) {
            UiState.SUCCESS -> {
                ref.element = DrawableIds.onboard_sdk_video_selfie_id_placeholder_success
            }
            UiState.PROCESSING -> {
                ref.element = DrawableIds.onboard_sdk_video_selfie_id_placeholder_processing_dashed_line
            }
            UiState.NORMAL -> {
                ref.element = DrawableIds.onboard_sdk_video_selfie_id_placeholder
            }
            else -> {
                ref.element = DrawableIds.onboard_sdk_video_selfie_id_placeholder_error
            }
        }
        // The chosen drawable stays in the IntRef so the caller can read it afterwards. Any state
        // other than SUCCESS, PROCESSING or NORMAL gets the error placeholder.
        fragment.viewForIdType(type).setBackgroundResource(ref.element)
    }

    companion object {

        private fun applyRecognitionVisibility(fragment: VideoRecordingFragment, vis: Boolean) {
            fragment.binding.recognitionView.apply {
                visibility = if (vis) View.VISIBLE else View.GONE
            }
        }

        private fun hideOverlay(view: OverlayWithHoleImageView, runnable: Runnable?, fragment: VideoRecordingFragment) {
            view.visibility = View.INVISIBLE
            view.clear()
            runnable?.run()
            // The constraint is cleared only after the runnable, so the runnable still sees it.
            fragment.facePositionConstraint = null
        }

        private fun toggleWhenDone(fragment: VideoRecordingFragment) {
            if (fragment.idBlurActive) {
                fragment.subscriptions.clear()
                fragment.presenter.onTapWhenDoneButtonClicked()
            } else {
                fragment.presenter.apply {
                    setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.RECONITION_POSITION_CORRECT_START_RECORDING)
                    restartAudioRecording()
                    tagRecordingSegmentROIStart()
                }
                fragment.setStatusColor(ColorRes.onboard_sdk_colorPrimary)
                applyRecognitionVisibility(fragment, true)
                fragment.onRecordingStarted()
                fragment.showDoneButton(
                    StringResources.onboard_sdk_video_selfie_tap_when_done,
                    DrawableIds.onboard_sdk_ButtonPrimary_Background,
                    ColorRes.onboard_sdk_white,
                    0
                )
            }
            // Both branches read the old flag and it flips only afterwards, so the calls alternate
            // between starting the recording and finishing it.
            fragment.idBlurActive = !fragment.idBlurActive
        }

        private fun applyMask(fragment: VideoRecordingFragment) {
            j0_2.b(fragment.binding.maskView, l_2().d(fragment.binding.maskTargetView))
            fragment.updateRecordingState(false)
            fragment.idGlareActive = false
        }

        private fun updateLabels(fragment: VideoRecordingFragment, working: Boolean, idActive: Boolean) {
            TextViewUtils.applyAutoSize(fragment.binding.idGlareTitle)
            TextViewUtils.applyAutoSize(fragment.binding.recognitionTitle)
            fragment.binding.recognitionContainer.visibility = if (working) View.VISIBLE else View.GONE
            fragment.binding.faceHintView.visibility = if (idActive) View.VISIBLE else View.GONE
        }
    }
}
