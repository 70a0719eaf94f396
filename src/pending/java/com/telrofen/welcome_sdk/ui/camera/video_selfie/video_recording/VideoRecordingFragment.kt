package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.os.Vibrator
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieScanState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.AudioPermissionMandatoryDialog
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.util.ArrayList
import io.reactivex.disposables.CompositeDisposable

class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    /**
     * Listeners are told when a step for a given VideoSelfieScanState starts and when it finishes.
     */
    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(state: VideoSelfieScanState)

        fun onStartVsProgressStep(state: VideoSelfieScanState)
    }

    /**
     * This is nullable, so any code that notifies progress must allow for no listener being set.
     */
    private var progressListener: VideoSelfieProgressListener? = null
    lateinit var presenter: VideoRecordingPresenter
    private var recordingStarted: Boolean = false
    private var currentQuestionIndex: Int = 0
    private var idScanCompleted: Boolean = false
    internal var facePositionConstraint: FacePositionConstraint? = null
    private var attachedContext: Context? = null
    private var pendingAction: Runnable? = null
    private var faceDetected: Boolean = false
    private var vibrator: Vibrator? = null
    private var _binding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var voiceConsentShown: Boolean = false
    private var processingShown: Boolean = false
    private var voiceConsentDialog: VoiceConsentDialog? = null
    private var finishRequested: Boolean = false
    private var permissionsRequested: Boolean = false
    private var tapToAnswerShown: Boolean = false
    private var exitDialogShown: Boolean = false
    private var questionsFinished: Boolean = false
    private var consentText: String? = null
    private var idUploadStarted: Boolean = false
    private var firstLaunch: Boolean = true
    private var audioEnabled: Boolean = true
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var allowRetry: Boolean = true
    private var vibrationEnabled: Boolean = true
    private var maxAttempts: Int = 3
    private var localQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    private var lastAnswer: String = ""
    private var animationDelayMillis: Int = 300
    internal var overlayAlpha: Float = 1.0f
    private val primarySubscriptions: CompositeDisposable = CompositeDisposable()
    private val secondarySubscriptions: CompositeDisposable = CompositeDisposable()
    private val logTag: String
    private var currentVideoSelfieScanState: VideoSelfieScanState
    private val primaryTask: Runnable
    private val secondaryTask: Runnable

    init {
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The sign of the elapsed CPU time chooses 31, 32 or 33. For example, a positive time
        // gives 32 - 1 = 31.
        val i = 32 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val c = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
        val trimmedLength = TextUtils.getTrimmedLength("")
        val os = arrayOfNulls<Any>(1)
        decodeString(i, c, trimmedLength, os)
        // decodeString writes its result into os[0]. It is cast to String, so a null or non-String
        // result would throw.
        logTag = (os[0] as String).intern()
        // Every instance starts in the INITIAL scan state.
        currentVideoSelfieScanState = VideoSelfieScanState.INITIAL
        val fragment = this
        // Both tasks capture this instance, so they keep a reference to the fragment for as long
        // as they are held.
        primaryTask = Runnable { performPrimaryTask(fragment) }
        secondaryTask = Runnable { performSecondaryTask(fragment) }
    }

    private fun resetRecordingUi() {
        // The counters are stored modulo 128, so they stay in 0..127. Because of that, adding a
        // small constant never overflows.
        val i = flowCounter + 19
        flowCounterAlt = i % 128
        val i1 = i % 2
        // The order is: stop the questions, hide the instructions (selector sum 1 with false),
        // then hide the question.
        stopQuestions()
        dispatch(arrayOf<Any?>(this, false), -988190388, 988190389, System.identityHashCode(this))
        setQuestionVisible(false)
        val i2 = flowCounterAlt + 39
        flowCounter = i2 % 128
        val i3 = i2 % 2
    }

    companion object {
        private val encodedBytes: ByteArray? = null
        private val encodedBytesOffset: Int = 0
        private var cipherChars: CharArray? = null
        private var cipherSeed: Long = 0L
        private var decoderCounter: Int = 0
        private var decoderCounterAlt: Int = 0
        internal var flowCounter: Int = 0
        internal var flowCounterAlt: Int = 0

        init {
            // The encoded bytes and counters are set up before initCipher runs. The decoder
            // counters start at 0 and 1, and so do the flow counters.
            initEncodedBytes()
            decoderCounter = 0
            decoderCounterAlt = 1
            flowCounter = 0
            flowCounterAlt = 1
            initCipher()
            // Calls without effect on the fragment's state
            View.getDefaultSize(0, 0)
            ViewConfiguration.getMaximumDrawingCacheSize()
            ViewConfiguration.getDoubleTapTimeout()
            SystemClock.currentThreadTimeMillis()
            ViewConfiguration.getDoubleTapTimeout()
            ExpandableListView.getPackedPositionForGroup(0)
            KeyEvent.normalizeMetaState(0)
            ViewConfiguration.getKeyRepeatDelay()
            ViewConfiguration.getTouchSlop()
            ViewConfiguration.getKeyRepeatTimeout()
            ViewConfiguration.getZoomControlsTimeout()
            TextUtils.getTrimmedLength("")
            android.os.Process.getGidForName("")
            TextUtils.indexOf("", "", 0)
            ViewConfiguration.getEdgeSlop()
            Color.alpha(0)
            android.os.Process.myTid()
            ViewConfiguration.getLongPressTimeout()
            View.getDefaultSize(0, 0)
            TextUtils.indexOf("", "", 0, 0)
            SystemClock.currentThreadTimeMillis()
            ViewConfiguration.getGlobalActionKeyTimeout()
            ViewConfiguration.getTapTimeout()
            SystemClock.elapsedRealtime()
            View.combineMeasuredStates(0, 0)
            TextUtils.indexOf("", "")
            Color.red(0)
            TextUtils.indexOf("", "")
            ViewConfiguration.getScrollDefaultDelay()
            ExpandableListView.getPackedPositionGroup(0L)
            Color.rgb(0, 0, 0)
            TextUtils.getTrimmedLength("")
            ViewConfiguration.getMaximumDrawingCacheSize()
            TextUtils.indexOf("", "")
            KeyEvent.getModifierMetaStateMask()
            SystemClock.elapsedRealtimeNanos()
            SystemClock.uptimeMillis()
            ViewConfiguration.getKeyRepeatTimeout()
            SystemClock.uptimeMillis()
            ViewConfiguration.getKeyRepeatDelay()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            ViewConfiguration.getGlobalActionKeyTimeout()
            Color.red(0)
            ViewConfiguration.getMinimumFlingVelocity()
            SystemClock.currentThreadTimeMillis()
            View.getDefaultSize(0, 0)
            View.resolveSize(0, 0)
            View.MeasureSpec.makeMeasureSpec(0, 0)
            SystemClock.uptimeMillis()
            SystemClock.uptimeMillis()
            Drawable.resolveOpacity(0, 0)
            CdmaCellLocation.convertQuartSecToDecDegrees(0)
            KeyEvent.keyCodeFromString("")
            ViewConfiguration.getMaximumFlingVelocity()
            android.os.Process.myPid()
            ExpandableListView.getPackedPositionType(0L)
            View.resolveSizeAndState(0, 0, 0)
            val i = flowCounter + 97
            flowCounterAlt = i % 128
            if ((if (i % 2 == 0) 57 else 73) == 57) {
                try {
                    val i1 = 46 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        // The selector expression evaluates to i + i1.
        @JvmStatic
        fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
            val i3 = i.inv()
            var o: Any? = null
            // The selector values used in this file resolve as follows: -988190388 + 988190389 = 1
            // (setInstructionsVisible), -662967166 + 662967169 = 3 (setRecordingControlsVisible)
            // and -1834708392 + 1834708397 = 5 (requireBinding). Any sum that is not 1 to 14 falls
            // through to the else branch.
            when (i * -380 + i1 * 382 + (i1 or i2 or i3) * -381 +
                ((i or i1).inv() or ((i2.inv() or i1).inv() or (i1.inv() or i3).inv())) * 381 +
                (i3 or i1).inv() * 381) {
                1 -> o = setInstructionsVisible(os)
                2 -> {
                    // If os[0] is not a VideoRecordingFragment, this cast throws
                    // ClassCastException.
                    val fragment: Fragment = os[0] as VideoRecordingFragment
                    val i4 = flowCounterAlt + 33
                    flowCounter = i4 % 128
                    val dialog: DialogFragment
                    val childFragmentManager: FragmentManager
                    val tag: Any?
                    if ((if (i4 % 2 != 0) 1 else 0) != 0) {
                        dialog = AudioPermissionMandatoryDialog.newInstance()
                        childFragmentManager = fragment.childFragmentManager
                        val i5 = 1 shl (ViewConfiguration.getLongPressTimeout() * 70)
                        val c = (ViewConfiguration.getTouchSlop() shl 31).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i6 = 13144 shr (if (zoomControlsTimeout < 1L) -1 else if (zoomControlsTimeout == 1L) 0 else 1)
                        val os1 = arrayOfNulls<Any>(1)
                        decodeString(i5, c, i6, os1)
                        tag = os1[0]
                    } else {
                        dialog = AudioPermissionMandatoryDialog.newInstance()
                        childFragmentManager = fragment.childFragmentManager
                        val i5 = 24 - (ViewConfiguration.getLongPressTimeout() shr 16)
                        val c = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val i6 = (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 558
                        val os1 = arrayOfNulls<Any>(1)
                        decodeString(i5, c, i6, os1)
                        tag = os1[0]
                    }
                    dialog.show(childFragmentManager, (tag as String).intern())
                    val i5 = flowCounterAlt + 121
                    flowCounter = i5 % 128
                    val i6 = i5 % 2
                }
                3 -> o = setRecordingControlsVisible(os)
                4 -> {
                    val view = os[0] as View
                    val targetX = (os[1] as Number).toFloat()
                    val visibleAfter = os[2] as Boolean
                    // os holds the view, the target X translation (any Number) and whether the
                    // view ends up visible. The animator comes back configured but not started.
                    val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, targetX)
                    animator.duration = 250L
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            // The view becomes VISIBLE when the animation starts so that a
                            // slide-in can be seen. It is set to GONE only once the animation
                            // ends, so a slide-out plays out fully first.
                            if (visibleAfter) {
                                view.visibility = View.VISIBLE
                            }
                        }

                        override fun onAnimationEnd(animation: Animator) {
                            if (!visibleAfter) {
                                view.visibility = View.GONE
                            }
                        }
                    })
                    val i4 = flowCounter + 87
                    flowCounterAlt = i4 % 128
                    val i5 = i4 % 2
                    o = animator
                }
                5 -> o = requireBinding(os)
                6 -> o = updateTimer(os)
                7 -> o = updateFeedback(os)
                8 -> o = updateQuestion(os)
                9 -> o = updateOverlay(os)
                10 -> o = updateFacePosition(os)
                11 -> o = updateVoiceConsent(os)
                12 -> o = updateScanState(os)
                13 -> o = updateIdCapture(os)
                14 -> o = updateResult(os)
                else -> {
                    // The else branch expects os[0] to be this fragment. It hides the recording
                    // controls and the voice consent UI, shows processing, and only then calls the
                    // presenter. The presenter is lateinit, so it throws if it was never assigned.
                    val fragment = os[0] as VideoRecordingFragment
                    val i4 = flowCounter + 27
                    flowCounterAlt = i4 % 128
                    // Both parity paths do the same work except for tap-to-answer visibility. It
                    // is hidden on one path and shown on the other.
                    if ((if (i4 % 2 == 0) 1 else 0) != 1) {
                        dispatch(arrayOf<Any?>(fragment, false), -662967166, 662967169,
                            System.identityHashCode(fragment))
                        fragment.setVoiceConsentUIVisible(false)
                        fragment.setTapToAnswerContentVisible(false)
                    } else {
                        dispatch(arrayOf<Any?>(fragment, false), -662967166, 662967169,
                            System.identityHashCode(fragment))
                        fragment.setVoiceConsentUIVisible(false)
                        fragment.setTapToAnswerContentVisible(true)
                    }
                    fragment.showProcessingUI()
                    fragment.presenter.onVoiceConsentContinueClicked()
                }
            }
            return o
        }

        @JvmStatic
        private fun hidePermissionsLayoutAndAsk(fragment: VideoRecordingFragment) {
            // The binding comes from dispatch branch 5 and is cast directly. The permissions
            // layout is always hidden, but permissions are only requested while the fragment is
            // resumed.
            val i = flowCounterAlt + 81
            flowCounter = i % 128
            val i1 = i % 2
            (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).permissionsLayout.visibility = View.GONE
            // A fragment that is not resumed skips the request entirely. Nothing is queued for
            // later.
            if ((if (fragment.isResumed) 1 else 0) == 1) {
                val i2 = flowCounter + 37
                flowCounterAlt = i2 % 128
                if ((if (i2 % 2 == 0) 20 else 72) != 72) {
                    fragment.askForPermissions()
                    try {
                        throw NullPointerException()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                fragment.askForPermissions()
            }
        }

        @JvmStatic
        private fun handleViewClick(fragment: VideoRecordingFragment, view: View) {
            val i = flowCounter + 63
            flowCounterAlt = i % 128
            val i1 = i % 2
            // Click handling forwards straight to onControlClicked. The counter updates around it
            // do not change which view is handled.
            fragment.onControlClicked(view)
            val i2 = flowCounterAlt + 91
            flowCounter = i2 % 128
            val i3 = i2 % 2
        }
    }
}
