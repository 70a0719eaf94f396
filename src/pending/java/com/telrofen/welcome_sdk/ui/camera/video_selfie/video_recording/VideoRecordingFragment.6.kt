package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.ScreenRecordingUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.util.concurrent.TimeUnit
import app.resources.ColorRes
import app.resources.StringResources
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    lateinit var presenter: VideoRecordingPresenter

    private var progressListener: VideoSelfieProgressListener? = null

    private var isPermissionCheckPending = false

    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private var recognitionThresholdReady = false

    private var closeButtonShown = false

    private var isRecordingEnabled = true
    private var isDetectionEnabled = true

    private var isOverlayEnabled = true

    private var delayedIntroText = ""

    private var thresholdValue = 300

    internal var previewAspectRatio = 1f

    private val spoofSubscriptions = CompositeDisposable()
    private val recognitionSubscriptions = CompositeDisposable()

    private lateinit var scanState: VideoSelfieScanState

    override fun onCameraSourceCreated() {
        super.onCameraSourceCreated()
        // The preview takes the container's vertical bias so it sits where the layout puts the
        // container.
        mPreview?.let { preview ->
            preview.verticalBias = (binding!!.previewContainer.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        }
        onCameraSourceReady()
    }

    override fun onCompletedConcatAudioVideo(result: VideoSelfieResult) {
        listener.onFinishConcatAudioVideo(result)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container)
        initViews()
        val screenRecordingSubtitle: TextView = binding!!.screenRecordingSubtitle
        val subtitle = getString(StringResources.onboard_sdk_video_selfie_allow_screen_recording_subtitle)
        val highlight = getString(StringResources.onboard_sdk_video_selfie_allow_screen_recording_subtitle_highlight)
        screenRecordingSubtitle.text = StringUtils.getSpannableStringWithHighlightedSection(
            subtitle, highlight, context, ColorRes.onboard_sdk_white
        )
        // With no close button and detection off, the full-screen overlay shows from the start.
        if (!closeButtonShown && !isDetectionEnabled) {
            setBackgroundFullscreenOverlayVisible(true)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        // Any binding!! after this point throws until onCreateView runs again.
        binding = null
        spoofSubscriptions.d()
        recognitionSubscriptions.d()
        super.onDestroyView()
    }

    // Face detection results are not used on this screen.
    override fun onDetectionResult(state: FaceProcessingUtils.FaceProcessingState?) {
    }

    override fun onError(e: Throwable) {
        // A lost-connectivity error returns here, so no result is produced for it.
        if (e.isNoConnectivityException()) {
            return
        }
        // Errors other than lost connectivity reach checkPermissions after a one-second timer, and
        // a failure of the timer itself is reported the same way with its own error.
        spoofSubscriptions.c(
            wy.m_2
                .timer(1000L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    checkPermissions(VideoSelfieResult(ResultCode.ERROR, e))
                }, {
                    checkPermissions(VideoSelfieResult(ResultCode.ERROR, it))
                })
        )
    }

    override fun onPause() {
        handlePause()
        super.onPause()
    }

    override fun onPreviewLayoutChanged(x: Int, y: Int, width: Int, height: Int) {
        super.onPreviewLayoutChanged(x, y, width, height)
        previewAspectRatio = width.toFloat() / x
    }

    override fun onReadyToCreateCamera() {
        // An already started presenter only needs the camera rebuilt; a never-started one is
        // started unless the scan is FINISHED, so a completed session is not run again.
        if (presenter.isStarted) {
            getMCameraPresenter().createCameraSourceAndFaceProcessor(getMActiveCameraId())
        } else if (scanState != VideoSelfieScanState.FINISHED) {
            presenter.start()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // While a permission check is pending, this result is not handled; the camera permissions
        // are checked again instead.
        if (isPermissionCheckPending) {
            super.checkCameraPermissions()
            return
        }
        if (shouldDelegatePermissionsResult()) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            return
        }
        handlePermissionsResult()
    }

    override fun onResume() {
        super.onResume()
        // The mandatory-permissions dialog waits until the fragment is resumed, and clearing the
        // flag shows it only once.
        if (getPendingShowPermissionsMandatoryDialog()) {
            showCameraPermissionsMandatory()
            setPendingShowPermissionsMandatoryDialog(false)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        setMSaveInstanceStateCalled(true)
    }

    override fun onStart() {
        super.onStart()
        // Without screen recording, the warning stays up for 3000 ms before the flow continues;
        // otherwise the camera permission check starts at once.
        if (!ScreenRecordingUtils.canRecordScreen()) {
            binding!!.screenRecordingWarning.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                afterScreenRecordingWarning(this)
            }, 3000L)
        } else {
            checkCameraPermissions()
        }
    }

    override fun onVideoRecordingPermissionDenied() {
        // One callback reports the screen-recording denial through onError, so it gets the same
        // one-second delay; the other goes back to the camera permission check.
        onVideoRecordingPermissionDeniedHandler(
            {
                onError(ScreenRecordingPermissionDeniedException())
            },
            {
                checkCameraPermissions()
            }
        )
    }
}
