package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.content.DialogInterface
import android.view.View
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.util.concurrent.TimeUnit
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers

class VideoRecordingFragment : CameraFragment(),
        VoiceConsentDialogListener,
        VideoRecordingContract.View,
        PermissionsMandatoryContract.View {

    private var progressListener: VideoSelfieProgressListener? = null
    lateinit var presenter: VideoRecordingPresenter
    private var isCompleted = false

    @JvmField
    internal var facePositionConstraint: FacePositionConstraint? = null

    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var voiceConsentDialog: VoiceConsentDialog? = null
    private var gate: Boolean = false
    private var ready = true
    private var enabled: Boolean = true

    private var localQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    private var recognitionThreshold: Int = 300
    private val subscriptionHolder: CompositeDisposable = CompositeDisposable()

    private fun updateState(flag: Boolean) {
        dispatch(arrayOf<Any?>(this, flag), -662967166, 662967169, System.identityHashCode(this))
    }

    private fun viewBinding(): OnboardSdkFragmentVideoRecordingBinding {
        return dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
    }

    private fun applyLabel(textRes: Int, bgRes: Int) {
        val i2 = primaryCounter + 25
        secondaryCounter = i2 % 128
        if (i2 % 2 != 0) {
            val binding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                    System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
            binding.statusLabel.setText(resources.getString(textRes))
            binding.statusContainer.setBackgroundResource(bgRes)
        } else {
            val binding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                    System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
            binding.statusLabel.setText(resources.getString(textRes))
            binding.statusContainer.setBackgroundResource(bgRes)
            46 / 0
        }
        val i3 = primaryCounter + 65
        secondaryCounter = i3 % 128
    }

    private fun displayExit(okAction: () -> Unit, closeAction: () -> Unit) {
        val i = secondaryCounter + 23
        primaryCounter = i % 128
        if (i % 2 == 0) {
            (activity as BaseActivity).handleExit(
                    DialogInterface.OnClickListener { dialog, which -> onExitConfirmed(okAction, dialog, which) },
                    DialogInterface.OnClickListener { dialog, which -> onExitCancelled(closeAction, dialog, which) })
            val i1 = secondaryCounter + 41
            primaryCounter = i1 % 128
            if (i1 % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
        (activity as BaseActivity).handleExit(
                DialogInterface.OnClickListener { dialog, which -> onExitConfirmed(okAction, dialog, which) },
                DialogInterface.OnClickListener { dialog, which -> onExitCancelled(closeAction, dialog, which) })
        throw NullPointerException()
    }

    // Passes the result on unless the camera permission is missing, or recognition is not ready
    // and the recording has not completed; then a permission error result is sent instead.
    private fun handleResult(result: VideoSelfieResult) {
        var passResult = result.error is ScreenRecordingPermissionDeniedException
        if (!passResult) {
            if (isCameraPermissionGranted) {
                if (isRecognitionReady()) {
                    passResult = true
                } else {
                    val i1 = primaryCounter + 5
                    secondaryCounter = i1 % 128
                    if (i1 % 2 != 0) {
                        if (isCompleted) {
                            passResult = true
                        }
                    } else {
                        val completed = isCompleted
                        52 / 0
                        if (completed) {
                            passResult = true
                        }
                    }
                }
            }
            if (!passResult) {
                finishWithResult(VideoSelfieResult(ResultCode.ERROR, permissionDeniedError()))
                return
            }
        }
        finishWithResult(result)
        val i = secondaryCounter + 71
        primaryCounter = i % 128
        if (i % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    private fun bindLabels(binding: OnboardSdkFragmentVideoRecordingBinding, view: View) {
        val i = primaryCounter + 33
        secondaryCounter = i % 128
        setBindingEnabled(binding, true)
        val hintIcon = (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).hintIcon
        dispatch(arrayOf<Any?>(view, hintIcon), 1361626411, -1361626401,
                System.currentTimeMillis().toInt())
        val hintLabel = (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).hintLabel
        dispatch(arrayOf<Any?>(view, hintLabel), 1361626411, -1361626401,
                System.currentTimeMillis().toInt())
        val i2 = secondaryCounter + 91
        primaryCounter = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        // Counters that drive the branch choices throughout the class.
        @JvmField
        internal var primaryCounter: Int = 0

        @JvmField
        internal var secondaryCounter: Int = 0

        private var stringData: ByteArray? = null
        private var stringSeed: Int = 0

        @JvmStatic
        private fun setupPreview(binding: OnboardSdkFragmentVideoRecordingBinding,
                                 fragment: VideoRecordingFragment,
                                 runnable: Runnable?) {
            val i = secondaryCounter + 47
            primaryCounter = i % 128
            binding.faceFrameImage.visibility = View.VISIBLE
            val preview: CameraPreview? = fragment.mPreview
            if (preview == null) return
            val i3 = primaryCounter + 101
            secondaryCounter = i3 % 128
            val frameImage = (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                    System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).faceFrameImage
            val presenter = fragment.presenter
            CameraPreviewUtils.calculateMinFaceWidth(frameImage, preview) { minFaceSize ->
                presenter.setMinFaceWidth(minFaceSize)
            }
            if (runnable != null) {
                runnable.run()
                val i5 = secondaryCounter + 53
                primaryCounter = i5 % 128
                if (i5 % 2 == 0) {
                    return
                }
                throw NullPointerException()
            }
            val i5 = primaryCounter + 63
            secondaryCounter = i5 % 128
        }

        // Waits ten seconds on the main thread, then starts the countdown.
        @JvmStatic
        private fun scheduleTimeout(os: Array<Any?>): Any? {
            val fragment = os[0] as VideoRecordingFragment
            val i = primaryCounter + 15
            secondaryCounter = i % 128
            fragment.subscriptionHolder.add(wy.a_2.H(10L, TimeUnit.SECONDS).w(AndroidSchedulers.mainThread())
                    .p { startCountdown(fragment) }.z())
            val i2 = primaryCounter + 125
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                return null
            }
            throw NullPointerException()
        }

        @JvmStatic
        private fun invokeCallback(function: (Any?) -> Unit, any: Any?) {
            val i = primaryCounter + 35
            secondaryCounter = i % 128
            if (i % 2 != 0) {
                function.invoke(any)
                val i1 = secondaryCounter + 15
                primaryCounter = i1 % 128
                return
            }
            function.invoke(any)
            throw NullPointerException()
        }

        @JvmStatic
        private fun hideOverlay(view: OverlayWithHoleImageView, runnable: Runnable?, fragment: VideoRecordingFragment) {
            val i = primaryCounter + 11
            secondaryCounter = i % 128
            view.visibility = View.INVISIBLE
            view.resetHole()
            if (runnable != null) {
                val i2 = secondaryCounter + 71
                primaryCounter = i2 % 128
                runnable.run()
            } else {
                val i2 = primaryCounter + 125
                secondaryCounter = i2 % 128
            }
            fragment.facePositionConstraint = null
        }

        @JvmStatic
        private fun postRunnable(fragment: VideoRecordingFragment, runnable: Runnable?) {
            dispatch(arrayOf<Any?>(fragment, runnable), -1742709463, 1742709476,
                    System.currentTimeMillis().toInt())
        }

        @JvmStatic
        private fun updateVisibility(view: View, b: Boolean) {
            val i = primaryCounter + 41
            secondaryCounter = i % 128
            val skip: Int
            if (view.visibility == View.GONE) {
                val i6 = primaryCounter + 57
                secondaryCounter = i6 % 128
                skip = if (i6 % 2 != 0) 1 else 0
            } else {
                skip = 0
            }
            if (skip == 0) {
                view.visibility = if (b) View.VISIBLE else View.INVISIBLE
            }
        }

        @JvmStatic
        private fun startAnimation(fragment: VideoRecordingFragment, view: View) {
            dispatch(arrayOf<Any?>(fragment, view), -1627081936, 1627081944,
                    System.currentTimeMillis().toInt())
        }

        // Builds a string from the bytes of stringData and stores it in os[0].
        @JvmStatic
        private fun decodeString(b1: Byte, b2: Byte, i: Int, os: Array<Any?>) {
            val table = stringData
            var index = 4 - i * 4
            val length = 1 - b2 * 2
            var value = 99 - b1 * 2
            val out = ByteArray(length)
            var pos: Int
            if (table == null) {
                value += index
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                index++
                out[pos] = value.toByte()
                if (next == length) {
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                value += table!![index]
                pos = next
            }
        }

        @JvmStatic
        fun initStringData() {
            stringData = byteArrayOf()
            stringSeed = 34
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }

    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(vsState: VideoSelfieScanState)
        fun onStartVsProgressStep(uiState: VideoSelfieScanState)
    }
}
