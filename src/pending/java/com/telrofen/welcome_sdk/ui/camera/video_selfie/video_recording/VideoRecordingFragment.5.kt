package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.Context
import android.graphics.Color
import android.graphics.PointF
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener,
    VideoRecordingContract.View, PermissionsMandatoryContract.View {

    interface VideoSelfieProgressListener {
        fun onStartVsProgressStep(scanState: VideoSelfieScanState)
        fun onFinishVsProgressStep(scanState: VideoSelfieScanState)
    }

    private var valueFlag: Boolean = false
    private var positionConstraint: FacePositionConstraint? = null
    lateinit var presenter: VideoRecordingPresenter

    private var progressListener: VideoRecordingFragment.VideoSelfieProgressListener? = null
    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var valuesFlag: Boolean = true
    private var apiFlag: Boolean = true

    private var shouldShowCameraPermissions: Boolean = false
    private var spoofFlag: Boolean = false
    private var spoofEnabled: Boolean = true
    private var commonEnabled: Boolean = true
    private var recognitionThreshold: Int = 300

    override fun continueWithVoiceConsentAnswerProcess() {
        // The speech tint goes back to white before the consent answer is processed.
        resetSpeechTint()
        dispatch(arrayOf<Any?>(this), 1370618474, -1370618474, System.identityHashCode(this))
    }

    // Click handler for trying speech-to-text again
    private fun retrySpeechToText() {
        // Capture stays disabled while speech is retried, and the button returns to its
        // tap-to-speak look before the presenter restarts recognition.
        setCaptureEnabled(false)
        val tapSpeakBtnText =
            StringResources.onboard_sdk_video_selfie_tap_to_speak
        setSpeechButton(
            tapSpeakBtnText,
            DrawableIds.onboard_sdk_btn_secondary,
            ColorRes.onboard_sdk_text_colors_button_secondary,
            DrawableIds.onboard_sdk_ic_tap_to_speak
        )
        presenter.onSpeechToTextTryAgainClicked()
    }

    private fun resetSpeechTint() {
        applyTint(0, ContextCompat.getColor(context, ColorRes.onboard_sdk_white))
    }

    /**
     * The permission check runs only when permissions must be shown or recognition is enabled.
     * Otherwise the spoof state is refreshed instead.
     */
    override fun checkCameraPermissions() {
        if(shouldShowCameraPermissions) {
           super.checkCameraPermissions()
        } else if (isRecognitionEnabled()) {
            super.checkCameraPermissions()
        } else {
            refreshSpoofState()
        }
    }

    override fun done() {
        // In capture-only mode the fragment completes with SUCCESS at once and skips the dispatch
        // below.
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            completeWithResult(VideoSelfieResult(ResultCode.SUCCESS))
            return
        }
        dispatch(arrayOf<Any?>(this), -1808600540, 1808600549, System.currentTimeMillis().toInt())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Progress callbacks reach the host only if it implements the listener. Otherwise
        // progressListener stays null and progress steps are silently dropped.
        if (context is VideoRecordingFragment.VideoSelfieProgressListener) {
            progressListener = context
        }
    }

    /**
     * The presenter hears of the back press first. Capture-only mode reports SUCCESS even on back;
     * otherwise the user has cancelled. Returning true consumes the press.
     */
    override fun onBackPressed(): Boolean {
        presenter.onBackPressed()
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            finishWith(VideoSelfieResult(ResultCode.SUCCESS))
        } else {
            finishWith(VideoSelfieResult(ResultCode.USER_CANCELLED))
        }
        return true
    }

    /**
     * The permission group is hidden before the call is forwarded. The activity is called only if
     * it implements the permissions contract.
     */
    override fun onBtnOpenSettingsClicked() {
        super.onBtnOpenSettingsClicked()
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).permissionGroup.setVisibility(View.GONE)
        (activity as? PermissionsMandatoryContract.View)?.onBtnOpenSettingsClicked()
    }

    override fun getVideoRecordingFileName(): String {
        val fileNameArgs = arrayOfNulls<Any>(1)
        decodeText(
            TextUtils.getOffsetAfter("", 0) + 23,
            (31639 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
            (ViewConfiguration.getPressedStateDuration() shr 16) + 536,
            fileNameArgs
        )
        return (fileNameArgs[0] as String).intern()
    }

    override fun getDefaultCameraId(): Int {
        val reasonArgs = arrayOfNulls<Any>(1)
        decodeText(
            8 - Color.alpha(0),
            View.MeasureSpec.getSize(0).toChar(),
            android.os.Process.getGidForName("") + 32,
            reasonArgs
        )
        val reason = (reasonArgs[0] as String).intern()
        val builder = StringBuilder()
        val length = PointF.length(0.0f, 0.0f)
        val prefixArgs = arrayOfNulls<Any>(1)
        decodeText(
            (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 33,
            (-1 - TextUtils.indexOf("", '0', 0)).toChar(),
            39 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            prefixArgs
        )
        val message = builder.append((prefixArgs[0] as String).intern()).append(reason).toString()
        throw NotImplementedError(message)
    }

    /**
     * Order matters here: the permission prompt is hidden and the steps are prepared before the
     * CAMERA_PERMISSION step is reported finished.
     */
    override fun onCameraPermissionGranted() {
        super.onCameraPermissionGranted()
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).permissionGroup.setVisibility(View.GONE)
        presenter.prepareVideoSelfieSteps()
        finishVideoSelfieProgressStep(VideoSelfieScanState.CAMERA_PERMISSION)
    }

    override fun finishVideoSelfieProgressStep(scanState: VideoSelfieScanState) {
        progressListener?.onFinishVsProgressStep(scanState)
    }

    override fun getCameraType(): CameraPreviewType {
        return CameraPreviewType.FULLSCREEN
    }

    override fun getPositionConstraint(): FacePositionConstraint? {
        return positionConstraint
    }

    override fun hideCameraReconfigurationUi() {
        // Looks up the view binding
        val currentBinding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        // INVISIBLE rather than GONE keeps these views' layout space, so the rest of the screen
        // does not shift.
        currentBinding.apply {
            reconfigurationTitle.visibility = View.INVISIBLE
            reconfigurationMessage.visibility = View.INVISIBLE
            reconfigurationAction.visibility = View.INVISIBLE
            reconfigurationImage.visibility = View.INVISIBLE
        }
    }

    override fun hideCircleCameraOutline() {
        // This hops to the UI thread because callers may be off it. If the fragment is detached,
        // activity is null and nothing happens.
        activity?.runOnUiThread {
            restoreCircleOutline(this)
        }
    }

    override fun hidePassportOverlay() {
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).passportOverlay.setVisibility(View.INVISIBLE)
    }

    override fun hideProcessingUI() {
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).processingView.setVisibility(View.INVISIBLE)
        // Both the processing view and the processing state on the binding are cleared.
        setProcessingVisible(
            dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                    as OnboardSdkFragmentVideoRecordingBinding, false
        )
    }
}
