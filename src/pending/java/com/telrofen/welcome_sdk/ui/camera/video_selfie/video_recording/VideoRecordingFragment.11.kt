package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Color
import android.os.SystemClock
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
        PermissionsMandatoryContract.View {

    /**
     * Throws IllegalArgumentException if read before the view binding is set or after it is
     * cleared.
     */
    private val binding: OnboardSdkFragmentVideoRecordingBinding
        get() = requireNotNull(_binding)
    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null

    lateinit var presenter: VideoRecordingPresenter
    private var progressListener: VideoSelfieProgressListener? = null
    private var showBottomOverlay = true
    private var showFeedback = true
    private var showTimer = true
    private var isFirstAttempt = true
    private var currentFacePositionConstraint: FacePositionConstraint? = null

    private var voiceConsentDialog: VoiceConsentDialog? = null
    private lateinit var consentText: String

    private var isDeviceFlat = false
    private var switchingCamera = false

    companion object

    interface VideoSelfieProgressListener {

        fun onStartVsProgressStep(step: VideoSelfieScanState)

        fun onFinishVsProgressStep(step: VideoSelfieScanState)
    }

    override fun showProcessingUI() {
        binding.processingLayout.visibility = View.VISIBLE
        setBindingVisibility(binding, true)
    }

    override fun showQuestion(options: String?, instructions: Boolean) {
        val fragmentBinding = binding
        // The consent dialog is opened only when instructions is true; otherwise the runnable does
        // nothing.
        val postDialog = Runnable { if (instructions) getVoiceConsentDialog() }
        updateHintRunnable(postDialog)

        showFeedbackCenter(options)
        setViewVisible(fragmentBinding.questionIcon, true)
        setViewVisible(fragmentBinding.instructionsText, false)
    }

    override fun showTextToSpeechInstructions() {
        hideProcessingUI()
        setRecordingVisible(true)
    }

    override fun startVideoSelfieProgressStep(state: VideoSelfieScanState) {
        // Every state except Idle counts as processing.
        setProcessing(state != VideoSelfieScanState.Idle)
        progressListener?.onStartVsProgressStep(state)
    }

    override fun updateRecordingTimer(remainingTime: String?) {
    }

    private fun getVoiceConsentDialog() {
        // The face recognition state is marked Started before the dialog is created and shown.
        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.Started)
        val voiceConsentDialog =
                VoiceConsentDialog.newInstance(consentText)
        voiceConsentDialog.setVoiceConsentDialogListener(this@VideoRecordingFragment)
        voiceConsentDialog.dialog?.setOnDismissListener {
            // Drops the held reference on dismissal so a closed dialog is not kept.
            this@VideoRecordingFragment.voiceConsentDialog = null
        }
        this.voiceConsentDialog = voiceConsentDialog
        // The dialog tag is decoded at runtime
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val tag = arrayOfNulls<Any>(1)
        decodeString(elapsedRealtimeNanos.compareTo(0L) + 17, Color.green(0).toChar(),
                Color.rgb(0, 0, 0) + 16777823, tag)
        voiceConsentDialog.show(childFragmentManager, (tag[0] as String).intern())
    }

    private fun setRecordingVisible(isVisible: Boolean) {
        // INVISIBLE rather than GONE, so the layout keeps its space.
        binding.textToSpeechLayout.root.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        // The other binding views take the opposite visibility.
        setBindingVisibility(binding, !isVisible)
    }

    fun showFeedbackCenter(textId: String?, colorId: Int) {
        with(binding.feedbackCenterText) {
            // Text longer than three lines scrolls inside the view instead of growing it.
            maxLines = 3
            movementMethod = ScrollingMovementMethod()
            TextViewCompat.m(this, 0)

            text = textId
            setTextColor(d4.a_2.c(context, colorId))
            visibility = View.VISIBLE
        }
    }

    private fun addLayoutListener() {
        val binding = (activity as? VideoSelfieActivity)?.getBinding()
        // Returns without a listener when the host is not a VideoSelfieActivity or it has no
        // bottom container.
        val bottomContainer = binding?.bottomContainer ?: return

        // The listener removes itself on its first callback, so the bottom margin is set once,
        // after the container has been measured and its height is known.
        bottomContainer.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val activityBinding = (activity as? VideoSelfieActivity)?.getBinding()
                activityBinding?.bottomContainer?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                this@VideoRecordingFragment.binding.overlayView.setMarginBottom(
                        activityBinding?.bottomContainer?.height?.toFloat() ?: 0f)
            }
        })
    }

    /**
     * Hide spoof overlay
     */
    private fun hideSpoofOverlay() {
        binding.spoofOverlay.visibility = View.INVISIBLE
    }

    private fun updateMaskVisibility(isVisible: Boolean) {
        binding.maskOverlay.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}
