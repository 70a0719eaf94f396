/*
 * Runs the video selfie recording screen. It shows and hides the camera overlays, feedback labels,
 * voice consent and tap-to-answer controls and the ID frames, while a VideoRecordingPresenter
 * makes the flow decisions and calls back through VideoRecordingContract.View. Many view updates,
 * and every binding lookup, go through the companion's dispatch. dispatch picks a routine from the
 * sum of its first two integer arguments, so each key pair stands for one routine and the last
 * argument never changes the choice. Lifecycle order matters: onAttach captures the progress
 * listener, safeOnCreate injects dependencies, onViewCreated wires clicks and hands the settings
 * fields to presenter.onCreate, and onStart checks screen recording before permissions. Counters
 * in the companion, each updated as a sum modulo 128, choose between otherwise parallel branches
 * in many methods.
 */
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
import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import app.resources.ColorRes
import app.resources.DrawableIds
import app.resources.StringResources
import kotlin.jvm.functions.Function0
import android.os.Process
import android.widget.ImageView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import java.lang.reflect.Method
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.view.MotionEvent
import android.widget.TextView
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.CameraPermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import kotlin.jvm.functions.Function1
import timber.log.Timber
import android.graphics.PointF
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.VideoSelfieResult
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.ScreenRecordingPermissionDeniedException
import com.telrofen.welcome_sdk.commons.extensions.isNoConnectivityException
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.ScreenRecordingUtils
import java.util.concurrent.TimeUnit
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.j_2
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.TextViewUtils
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView
import com.telrofen.welcome_sdk.modules.IdScan
import kotlin.jvm.internal.Ref
import res.R
import androidx.core.view.isVisible
import app.resources.DimensionResourceIds
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Questions
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationFeedback
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentFaceRecognitionState
import resources.ColorResources
import io.reactivex.Single
import android.text.method.ScrollingMovementMethod
import android.view.ViewTreeObserver
import androidx.core.widget.TextViewCompat
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VideoSelfieActivity
import android.app.Dialog
import b9.j0_2
import b9.l_2
import com.telrofen.welcome_sdk.commons.extensions.isOverlapping
import com.telrofen.welcome_sdk.commons.extensions.setTextColorRes
import com.telrofen.welcome_sdk.commons.utils.HapticFeedbackUtils
import com.telrofen.welcome_sdk.views.IncodeTextView
import d4.a_2
import android.graphics.Rect
import androidx.core.view.doOnNextLayout
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import kotlin.math.min
import android.animation.AnimatorSet
import android.graphics.drawable.GradientDrawable
import com.telrofen.welcome_sdk.views.IncodeButton
import java.nio.ByteBuffer

/**
 * Implements the recording view contract and the permissions-mandatory view, and receives the
 * voice consent dialog callbacks through VoiceConsentDialogListener, so the presenter, the dialogs
 * and the permission flow all report back to this one fragment.
 */
class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View,
    PermissionsMandatoryContract.View {

    /**
     * Implemented by the host context. onAttach stores the context here when it implements this
     * interface, and startVideoSelfieProgressStep and finishVideoSelfieProgressStep forward scan
     * states to it.
     */
    interface VideoSelfieProgressListener {
        fun onFinishVsProgressStep(state: VideoSelfieScanState)

        fun onStartVsProgressStep(state: VideoSelfieScanState)
    }

    /**
     * Stays null until onAttach sees a context that implements VideoSelfieProgressListener; both
     * progress forwards use ?. so they do nothing while it is null.
     */
    private var progressListener: VideoSelfieProgressListener? = null
    /**
     * Reading it before it is assigned throws UninitializedPropertyAccessException, so any path
     * that calls presenter methods must run after injection.
     */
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
    /**
     * Assigned once, in the init block, from the text decodeString writes into its out array, then
     * interned.
     */
    private val logTag: String
    /**
     * Starts at INITIAL; the no-network retry action installed in onViewCreated switches on this
     * value and then sets it to NONE.
     */
    private var currentVideoSelfieScanState: VideoSelfieScanState
    /**
     * Both tasks are built in init and capture this fragment, so whenever they are posted they
     * call performPrimaryTask or performSecondaryTask on this instance.
     */
    private val primaryTask: Runnable
    private val secondaryTask: Runnable

    /**
     * Derives the decodeString arguments from system queries, stores the decoded text as logTag,
     * then builds the two Runnables; logTag and the tasks are vals, so this block is their only
     * assignment.
     */
    init {
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // The sign of the elapsed CPU time is subtracted from 32, so a positive time gives 31,
        // zero gives 32 and a negative time gives 33.
        val i = 32 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val c = (1 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
        val trimmedLength = TextUtils.getTrimmedLength("")
        val os = arrayOfNulls<Any>(1)
        decodeString(i, c, trimmedLength, os)
        logTag = (os[0] as String).intern()
        currentVideoSelfieScanState = VideoSelfieScanState.INITIAL
        val fragment = this
        primaryTask = Runnable { performPrimaryTask(fragment) }
        secondaryTask = Runnable { performSecondaryTask(fragment) }
    }

    /**
     * Stops the questions, sends the key pair that sums to 1 with false (dispatch routes it to
     * setInstructionsVisible), then hides the question. The counter arithmetic around these calls
     * only updates flowCounter and flowCounterAlt and does not change which calls run.
     */
    private fun resetRecordingUi() {
        val i = flowCounter + 19
        flowCounterAlt = i % 128
        val i1 = i % 2
        stopQuestions()
        dispatch(arrayOf<Any?>(this, false), -988190388, 988190389, System.identityHashCode(this))
        setQuestionVisible(false)
        val i2 = flowCounterAlt + 39
        flowCounter = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Holds the decoding tables, the counters that steer branch choices, and dispatch, the entry
     * point that most view updates and every binding lookup pass through.
     */
    companion object {
        private val encodedBytes: ByteArray? = null
        private val encodedBytesOffset: Int = 0
        private var cipherChars: CharArray? = null
        private var cipherSeed: Long = 0L
        private var decoderCounter: Int = 0
        private var decoderCounterAlt: Int = 0
        /**
         * Every update is (other counter + constant) % 128 starting from non-negative values, so
         * this counter always stays in 0..127; flowCounterAlt follows the same rule.
         */
        internal var flowCounter: Int = 0
        internal var flowCounterAlt: Int = 0

        /**
         * Loads the encoded bytes and cipher state and resets the four counters before anything
         * else in the class can read them; the framework calls after it discard their results.
         */
        init {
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
            // Worked value: flowCounter was just reset to 0, so i is 97, flowCounterAlt becomes
            // 97, and 97 is odd, which selects 73 and skips the block inside.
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
            // Only i + i1 picks the branch, so callers may pass System.identityHashCode or the
            // current time as i2 without changing the route. For example -1834708392 and
            // 1834708397 sum to 5 and select requireBinding, while 1370618474 and -1370618474 sum
            // to 0, which matches no numbered case, so the else branch runs. The return value is
            // o, which stays null for case 2 and the else branch.
            val i3 = i.inv()
            var o: Any? = null
            // Checked over all eight bit combinations of i, i1 and i2, the weighted terms add up
            // to exactly i + i1 and every i2 contribution cancels; Int overflow wraps the same way
            // a plain sum would, so the identity holds for any inputs.
            when (i * -380 + i1 * 382 + (i1 or i2 or i3) * -381 +
                ((i or i1).inv() or ((i2.inv() or i1).inv() or (i1.inv() or i3).inv())) * 381 +
                (i3 or i1).inv() * 381) {
                1 -> o = setInstructionsVisible(os)
                // Case 2 shows a new AudioPermissionMandatoryDialog in the fragment's child
                // FragmentManager under a tag produced by decodeString. The two branches differ
                // only in the arguments given to the decoder, chosen by the parity of
                // flowCounterAlt + 33.
                2 -> {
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
                    // intern() returns the canonical String instance, so every show passes the
                    // same tag object for the same decoded text.
                    dialog.show(childFragmentManager, (tag as String).intern())
                    val i5 = flowCounterAlt + 121
                    flowCounter = i5 % 128
                    val i6 = i5 % 2
                }
                3 -> o = setRecordingControlsVisible(os)
                // Case 4 builds, but does not start, a 250 ms TRANSLATION_X animator to targetX.
                // os[1] may be any Number, since it is converted with toFloat before use.
                4 -> {
                    val view = os[0] as View
                    val targetX = (os[1] as Number).toFloat()
                    val visibleAfter = os[2] as Boolean
                    val animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, targetX)
                    animator.duration = 250L
                    // With visibleAfter true the view becomes visible as soon as the slide starts;
                    // with false it is set GONE only when the slide ends, so it stays on screen
                    // while it moves.
                    animator.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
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
                // Case 5 is the route the binding getter and every binding lookup in this class
                // take.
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
                    val fragment = os[0] as VideoRecordingFragment
                    val i4 = flowCounter + 27
                    flowCounterAlt = i4 % 128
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
                    // Processing is shown before the presenter is notified, so whatever the
                    // presenter does in response already finds the processing layout visible.
                    fragment.showProcessingUI()
                    fragment.presenter.onVoiceConsentContinueClicked()
                }
            }
            return o
        }

        /**
         * Hides the permissions layout in every case but asks for permissions only while the
         * fragment is resumed, so a call during a pause just clears the layout.
         */
        @JvmStatic
        private fun hidePermissionsLayoutAndAsk(fragment: VideoRecordingFragment) {
            val i = flowCounterAlt + 81
            flowCounter = i % 128
            val i1 = i % 2
            (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).permissionsLayout.visibility = View.GONE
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

        /**
         * Forwards a click to onControlClicked; the counter updates around the call do not affect
         * it.
         */
        @JvmStatic
        private fun handleViewClick(fragment: VideoRecordingFragment, view: View) {
            val i = flowCounter + 63
            flowCounterAlt = i % 128
            val i1 = i % 2
            fragment.onControlClicked(view)
            val i2 = flowCounterAlt + 91
            flowCounter = i2 % 128
            val i3 = i2 % 2
        }
    
        /**
         * Goes through dispatch case 4, since 1726200089 and -1726200085 sum to 4; the current
         * time passed as i2 does not change the route. The result is the unstarted ObjectAnimator
         * built there.
         */
        private fun obtainTranslationAnimator(
            view: View,
            value: Float,
            show: Boolean
        ): ObjectAnimator {
            return dispatch(
                arrayOf(view, value, show),
                1726200089,
                -1726200085,
                System.currentTimeMillis().toInt()
            ) as ObjectAnimator
        }

        /**
         * Unlike dispatch case 4, this animator uses an AccelerateDecelerateInterpolator and never
         * hides the view at the end; show only controls making the view visible when the slide
         * starts.
         */
        private fun createTranslationAnimator(
            view: View,
            value: Float,
            show: Boolean
        ): ObjectAnimator {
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
                        if (show) view.visibility = View.VISIBLE
                    }
                })
            }
        }

        /**
         * Adapts a no-argument action to the DialogInterface click signature; the action runs
         * whatever dialog and button index arrive.
         */
        private fun runDialogAction(action: Function0<Unit>, dialog: DialogInterface, which: Int) {
            action.invoke()
        }

        private fun runAlternateDialogAction(action: Function0<Unit>, dialog: DialogInterface, which: Int) {
            action.invoke()
        }
    
        /**
         * Bytes that decodeChars reads at indices 0 and 2 when it first needs the names of the
         * reflective methods.
         */
        private val stringKey: ByteArray? = null
        private var encodedChars: CharArray? = null
        /**
         * Passed as the third argument of the per-character reflective call in decodeChars.
         */
        private var charKey: Long = 0
        private var decodeStepCounter = 0
        private var decodeLoopCounter = 0
        /**
         * Written by requireBinding and applyMinFaceWidth and by several instance methods, always
         * as a sum modulo 128.
         */
        internal var flowState = 0

        // Decodes [count] chars of [encodedChars] starting at [offset] through reflectively
        // resolved helpers and stores the resulting string in result[0].
        private fun decodeChars(count: Int, key: Char, offset: Int, result: Array<Any?>) {
            // DecodeState.index is the cursor for both passes; nothing in this method increments
            // it directly.
            val state = DecodeState()
            val decoded = LongArray(count)
            state.index = 0
            // This loop ends only because the third reflective call, given the state object twice,
            // advances state.index; each pass therefore depends on that call moving the cursor
            // forward by the right amount.
            while (state.index < count) {
                val index = state.index
                val encoded = encodedChars!![offset + index]
                // Resolved Methods are stored in ReflectionCache.methodCache under fixed integer
                // keys, so the class lookup and getMethod happen only the first time and later
                // characters reuse the cached Method.
                val methodCache = ReflectionCache.methodCache
                val value: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    var method = methodCache[1694590816]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 84,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3754
                        ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                        methodCache[1694590816] = method
                    }
                    // Invoked with a null receiver, so the resolved method has to be static; it
                    // turns the encoded char code into a Long.
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException,
                    // so rethrowing the cause surfaces the original exception; the e fallback
                    // covers failures that have no cause.
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val currentKey = charKey
                val decodedValue: Long
                try {
                    // The slots are filled by index, giving the call (value, position, charKey,
                    // key code), which matches the long, long, long, int parameter list requested
                    // from getMethod below.
                    val args = arrayOfNulls<Any?>(4)
                    args[3] = key.code
                    args[2] = currentKey
                    args[1] = position
                    args[0] = value
                    var method = methodCache[1489347031]
                    if (method == null) {
                        val decoderClass = ReflectionCache.resolveClass(
                            (52701 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 84,
                            1001 - ExpandableListView.getPackedPositionChild(0L)
                        ) as Class<*>
                        // The method name itself comes from decryptString applied to stringKey
                        // bytes, so this lookup depends on stringKey being filled before the first
                        // decode.
                        val firstKey = stringKey!![0]
                        val secondKey = firstKey
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decryptString(firstKey, secondKey, secondKey.toInt(), nameHolder)
                        val name = nameHolder[0] as String
                        val longType = Long::class.javaPrimitiveType
                        method = decoderClass.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                        methodCache[1489347031] = method
                    }
                    decodedValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedValue
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = state
                    args[0] = state
                    var method = methodCache[1597948195]
                    if (method == null) {
                        val advanceClass = ReflectionCache.resolveClass(
                            View.getDefaultSize(0, 0).toChar(),
                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 46,
                            2072 - (Process.myPid() shr 22)
                        ) as Class<*>
                        val keyBytes = stringKey
                        val firstKey = keyBytes!![2]
                        val secondKey = keyBytes[0]
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decryptString(firstKey, secondKey, secondKey.toInt(), nameHolder)
                        method = advanceClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache[1597948195] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val step = decodeLoopCounter + 25
                decodeStepCounter = step % 128
            }
            // The second pass narrows each decoded Long to an Int and then to a Char; only the low
            // 16 bits survive, so a value of 65601 becomes char 65.
            val chars = CharArray(count)
            state.index = 0
            // The cursor was reset to 0 above and is again advanced only by the reflective call
            // under the same cache key as in the first loop, so the Method cached there is reused.
            while (state.index < count) {
                val index = state.index
                val step = decodeStepCounter + 77
                decodeLoopCounter = step % 128
                chars[index] = decoded[index].toInt().toChar()
                try {
                    val args = arrayOfNulls<Any?>(2)
                    args[1] = state
                    args[0] = state
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[1597948195]
                    if (method == null) {
                        val classKey = (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar()
                        val classLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val advanceClass = ReflectionCache.resolveClass(
                            classKey,
                            classLength,
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 2073
                        ) as Class<*>
                        val keyBytes = stringKey
                        val firstKey = keyBytes!![2]
                        val secondKey = keyBytes[0]
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decryptString(firstKey, secondKey, secondKey.toInt(), nameHolder)
                        method = advanceClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methodCache[1597948195] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The result goes back through result[0] instead of a return value, the same
            // out-parameter style the other decoders here use.
            result[0] = String(chars)
        }

        /**
         * Dispatch case 5: reads the fragment's binding and asserts it with !!, so a null binding
         * throws NullPointerException right here instead of at the caller.
         */
        private fun requireBinding(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val step = flowCounter + 5
            flowState = step % 128
            val binding = fragment.binding!!
            if (step % 2 != 0) {
                return binding
            }
            throw NullPointerException()
        }

        // Passes the preview's face frame to the presenter as minimum face width, then runs the callback.
        private fun applyMinFaceWidth(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val runnable = args[1] as Runnable?
            val step = flowCounter + 87
            flowState = step % 128
            val preview: CameraPreview? = fragment.mPreview
            if (step % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            // Without a preview nothing is measured, but the callback below still runs.
            if (preview != null) {
                val faceFrame: ImageView = (dispatch(arrayOf<Any?>(fragment),
                    -1834708392, 1834708397, System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).faceFrame
                val presenter = fragment.getPresenter()
                // The minimum face width reaches the presenter through this lambda rather than a
                // return value; the presenter is captured before the call.
                CameraPreviewUtils.calculateMinFaceWidth(faceFrame, preview) { presenter.setMinFaceWidth(it) }
            }
            if (runnable != null) {
                val next = flowState + 123
                flowCounter = next % 128
                if (next % 2 == 0) {
                    runnable.run()
                    return null
                }
                runnable.run()
                throw NullPointerException()
            }
            return null
        }
    
        @JvmField
        internal var predicateSeed: Int = 0
        @JvmField
        internal var predicateState: Int = 0

        /**
         * Unpacks a Function1 and its argument from the array and invokes it; the function's own
         * return value is discarded and null is returned.
         */
        @Suppress("UNCHECKED_CAST")
        private fun invokeCallback(os: Array<Any?>): Any? {
            val function = os[0] as Function1<Any?, Any?>
            val argument = os[1]
            val seed = predicateState + 115
            predicateSeed = seed % 128
            if (seed % 2 == 0) {
                function.invoke(argument)
            } else {
                function.invoke(argument)
                9 / 0
            }
            return null
        }

        // Shows the text for the mapped state, otherwise logs the unexpected state.
        private fun logState(os: Array<Any?>): Any? {
            val videoRecordingFragment = os[0] as VideoRecordingFragment
            val state = os[1] as UiState?
            val textRes = (os[2] as Number).toInt()
            val seed = predicateState + 91
            predicateSeed = seed % 128
            val binding =
                dispatchCall(
                    arrayOf<Any?>(videoRecordingFragment),
                    -1834708392, 1834708397,
                    System.identityHashCode(
                        videoRecordingFragment
                    )
                ) as OnboardSdkFragmentVideoRecordingBinding
            if (seed % 2 != 0) {
                87 / 0
            }
            // A null state maps to -1 without touching ordinal, so null always falls through to
            // the logging path below.
            val mapped = if (state == null) {
                -1
            } else {
                // uiStateMapping turns the enum ordinal into the case number checked next; only
                // the state mapped to 6 updates statusText, every other state is logged.
                val value = WhenMappings.uiStateMapping[state.ordinal]
                predicateState = (predicateSeed + 71) % 128
                value
            }
            if (mapped == 6) {
                predicateState = (predicateSeed + 95) % 128
                binding.statusText.setText(textRes)
                return null
            }
            val logger = Timber.Forest
            // The log line is the decoded prefix followed by the state's toString, built in a
            // builder sized for 40 chars.
            val builder = StringBuilder(40)
            val key = arrayOfNulls<Any>(1)
            decodeKey(
                24 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (5183 - (Process.myTid() shr 22)).toChar(),
                583 - (ViewConfiguration.getFadingEdgeLength() shr 16), key
            )
            logger.d(builder.append((key[0] as String).intern()).append(state).toString())
            return null
        }
    
        // State used by decodeString
        private var decodeChars: CharArray? = null
        private var decodeSeed: Long = 0L
    
        // Counters that drive the branch choices throughout the class.
        @JvmField
        internal var primaryCounter: Int = 0

        @JvmField
        internal var secondaryCounter: Int = 0


        private var seed: Long = 0

        // Counters driving the obfuscated branch checks
        internal var branchCounter = 0
        internal var branchState = 0

        /**
         * Maps each UiState to a set of visibility changes on the status views, plays haptic
         * feedback for the timeout and failure states, and always ends by showing the bottom
         * feedback text with resource i.
         */
        @JvmStatic
        private fun applyUiState(fragment: VideoRecordingFragment, state: UiState?, i: Int) {
            val binding = dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397, System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding
            when (state) {
                // SPEAK_AFTER_BEEP hides the timeout and overlay views and shows the success view
                // with the success icon; it plays no haptic feedback.
                UiState.SPEAK_AFTER_BEEP -> {
                    binding.timeoutView.visibility = View.INVISIBLE
                    binding.overlayView.visibility = View.INVISIBLE
                    binding.successView.visibility = View.VISIBLE
                    binding.statusIcon.setImageResource(DrawableIds.onboard_sdk_ic_capture_success)
                    binding.statusIcon.visibility = View.VISIBLE
                }
                // TIMEOUT_BOTH passes true to performHapticFeedback, while the single timeouts and
                // FAILURE pass false, so the two kinds of timeout give the haptic helper different
                // flags.
                UiState.TIMEOUT_BOTH -> {
                    binding.timeoutView.visibility = View.VISIBLE
                    binding.statusIcon.visibility = View.INVISIBLE
                    HapticFeedbackUtils.performHapticFeedback(fragment.vibrator, true)
                }
                // The beep and voice timeouts share one branch: error icon shown, error view
                // shown, prompt hidden.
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
                    // Every other state, including null, resets to the idle layout: all result
                    // views hidden, both captions GONE and the face capture icon shown.
                    binding.timeoutView.visibility = View.INVISIBLE
                    binding.idleView.visibility = View.VISIBLE
                    binding.promptView.visibility = View.INVISIBLE
                    binding.successView.visibility = View.INVISIBLE
                    binding.errorView.visibility = View.INVISIBLE
                    binding.failureView.visibility = View.INVISIBLE
                    binding.captionView.visibility = View.GONE
                    binding.subCaptionView.visibility = View.GONE
                    binding.statusIcon.setImageResource(DrawableIds.onboard_sdk_ic_face_capture)
                    binding.statusIcon.visibility = View.VISIBLE
                }
            }
            fragment.showFeedbackBottom(i)
        }

        /**
         * Sends dispatch case 2 (-1839911276 + 1839911278), which shows the audio permission
         * dialog for this fragment.
         */
        @JvmStatic
        private fun notifyFragment(os: Array<Any?>): Any? {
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

        /**
         * Casts the host activity to BaseActivity, so a host of another type fails with
         * ClassCastException; showNoNetworkMessage posts this call on the UI thread.
         */
        @JvmStatic
        private fun showNoNetworkDialog(fragment: VideoRecordingFragment) {
            val i = branchState + 119
            branchCounter = i % 128
            (fragment.activity as BaseActivity).showNoNetworkMessage()
            val i2 = branchCounter + 105
            branchState = i2 % 128
        }

        /**
         * Hides the second view when the two views overlap and leaves the first untouched; with no
         * overlap both stay as they are.
         */
        @JvmStatic
        private fun hideIfOverlapping(os: Array<Any?>): Any? {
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

        /**
         * Matches the (manager, fragment) shape of a fragment-attach listener. When the attached
         * child is an AudioPermissionMandatoryDialog, this fragment becomes its listener, so a
         * dialog shown by dispatch case 2 reports back here.
         */
        @JvmStatic
        private fun setPermissionListener(
            fragment: VideoRecordingFragment,
            manager: FragmentManager,
            result: Fragment,
        ) {
            val i = branchState + 85
            branchCounter = i % 128
            if (i % 2 != 0) {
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

        /**
         * Fades the overlay to transparent and, when the animation calls back, hands the view,
         * runnable and fragment to onOverlayAnimated; the dispatchCall on the overlay runs before
         * the fade.
         */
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

        /**
         * Does nothing without a preview; otherwise it scales the camera preview and continues in
         * onPreviewScaled with the same runnable when the scale animation calls back.
         */
        @JvmStatic
        private fun animatePreview(fragment: VideoRecordingFragment, runnable: Runnable?) {
            val i = branchCounter + 69
            branchState = i % 128
            if (i % 2 != 0) {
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
    

        /**
         * GONE rather than INVISIBLE removes recognitionView from the layout, so neighbouring
         * views can take its space.
         */
        private fun applyRecognitionVisibility(fragment: VideoRecordingFragment, vis: Boolean) {
            fragment.binding.recognitionView.apply {
                visibility = if (vis) View.VISIBLE else View.GONE
            }
        }

        /**
         * Hides the overlay and resets its hole, runs the follow-up runnable if there is one, and
         * only then clears facePositionConstraint, so the runnable still sees the old constraint.
         */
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

        /**
         * Two-state toggle on idBlurActive: while active it clears subscriptions and reports the
         * done tap; while inactive it starts recording, shows the recognition view and the
         * tap-when-done button. The flag flips last, so each call handles the state it found and
         * the next call takes the other path.
         */
        private fun toggleWhenDone(fragment: VideoRecordingFragment) {
            if (fragment.idBlurActive) {
                fragment.subscriptions.clear()
                fragment.presenter.onTapWhenDoneButtonClicked()
            } else {
                fragment.presenter.apply {
                    // The presenter calls run in this order: recognition state set, audio
                    // recording restarted, then the segment start tagged.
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
            fragment.idBlurActive = !fragment.idBlurActive
        }

        /**
         * After the j0_2.b call on maskView, turns the recording state off and clears
         * idGlareActive.
         */
        private fun applyMask(fragment: VideoRecordingFragment) {
            j0_2.b(fragment.binding.maskView, l_2().d(fragment.binding.maskTargetView))
            fragment.updateRecordingState(false)
            fragment.idGlareActive = false
        }

        /**
         * Reapplies auto-size to both titles before toggling the containers; working drives
         * recognitionContainer and idActive drives faceHintView, each VISIBLE or GONE.
         */
        private fun updateLabels(fragment: VideoRecordingFragment, working: Boolean, idActive: Boolean) {
            TextViewUtils.applyAutoSize(fragment.binding.idGlareTitle)
            TextViewUtils.applyAutoSize(fragment.binding.recognitionTitle)
            fragment.binding.recognitionContainer.visibility = if (working) View.VISIBLE else View.GONE
            fragment.binding.faceHintView.visibility = if (idActive) View.VISIBLE else View.GONE
        }
    

        // Counters driving the guarded branches.
        private var guardCounter = 0
        private var guardIndex = 0

        /**
         * Array extension used as a routine body, with the fragment at index 0 and the
         * ValidationFeedback at index 1. It first cancels any closeRunnable still pending on
         * feedbackContainer, so an earlier non-persistent feedback cannot close this one, then
         * fills the message text and its top drawable from the feedback's resources and ends with
         * updateCameraState(true).
         */
        @JvmStatic
        private fun Array<Any?>.applyFeedbackArgs(): Any? {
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
            // For any feedback other than SHOW_INDICATOR the icon is set GONE.
            val feedbackIcon: View = (dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).feedbackIcon
            val visibility: Int
            if (feedback == ValidationFeedback.SHOW_INDICATOR) {
                val i2 = guardCounter + 67
                guardIndex = i2 % 128
                visibility = if (i2 % 2 == 0) 1 else 0
            } else {
                visibility = View.GONE
            }
            feedbackIcon.visibility = visibility

            fragment.updateCameraState(true)
            val i2 = guardIndex + 57
            guardCounter = i2 % 128
            if (i2 % 2 == 0) {
                return null
            }
            throw NullPointerException()
        }

        /**
         * Runs the j0_2.b call for frontCameraView, sends dispatch case 1 (-988190388 + 988190389)
         * with false, and clears isCancelled so showFeedback accepts cancelable feedback again.
         */
        @JvmStatic
        private fun resetOverlay(fragment: VideoRecordingFragment) {
            j0_2.b((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).frontCameraView,
                l_2().d((dispatch(arrayOf<Any?>(fragment), -1834708392, 1834708397,
                    System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).overlayView))
            dispatch(arrayOf<Any?>(fragment, false), -988190388, 988190389, System.identityHashCode(fragment))
            fragment.isCancelled = false
            val i = guardIndex + 1
            guardCounter = i % 128
        }

        /**
         * Shows a ValidationFeedback either through handleFeedback (mode 1) or through dispatch
         * case 12 (2078623038 + -2078623026). Unless the feedback is persistent, it then schedules
         * removal after delayMillis: mode 1 posts exitRunnable on overlayView, any other mode
         * posts closeRunnable on feedbackContainer.
         */
        @JvmStatic
        private fun showFeedback(
            fragment: VideoRecordingFragment,
            feedback: ValidationFeedback,
            mode: Int
        ) {
            val i1 = guardCounter + 113
            guardIndex = i1 % 128
            // A non-cancelable feedback sets isCancelled, and while it is set every cancelable
            // feedback is dropped here until resetOverlay clears it. Example: a non-cancelable
            // error followed by a cancelable hint leaves the error on screen.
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

            if (mode != 1) {
                dispatch(arrayOf<Any?>(fragment, feedback), 2078623038, -2078623026, System.identityHashCode(fragment))
            } else fragment.handleFeedback(feedback)

            // Persistent feedback skips both postDelayed calls and stays until something replaces
            // it.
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

        /**
         * Alternates on pendingResume: when true it resets the recording and plays the slide
         * transition; when false it sends dispatch case 3 with true, colors the status and shows
         * the tap-when-done hint. The flag is inverted at the end, so consecutive calls alternate
         * between the two paths.
         */
        @JvmStatic
        private fun onRecordingToggled(fragment: VideoRecordingFragment, shouldDecrementCounter: Boolean) {
            val i = guardIndex + 1
            guardCounter = i % 128
            if (i % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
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
            // Has the effect of pendingResume = !pendingResume: the new value defaults to true and
            // is cleared when the flag was already set.
            var nextPendingResume = true
            if (fragment.pendingResume) {
                val i1 = guardIndex + 43
                guardCounter = i1 % 128
                nextPendingResume = false
            }
            fragment.pendingResume = nextPendingResume
        }

        /**
         * Makes the tap-to-answer layout and the face recognition UI visible, in that order.
         */
        @JvmStatic
        private fun clearCallbacks(fragment: VideoRecordingFragment) {
            val i = guardIndex + 85
            guardCounter = i % 128
            fragment.setTapToAnswerLayoutVisible(true)
            fragment.setVoiceConsentFaceRecognitionUIVisible(true)
            val i2 = guardIndex + 67
            guardCounter = i2 % 128
            if (i2 % 2 == 0) {
                return
            }
            throw NullPointerException()
        }
    
        /**
         * Filled by initCharTable with 625 chars, with charTableKey set beside it.
         */
        private var charTable: CharArray? = null
        private var charTableKey: Long = 0L

        /**
         * Gives iconView and titleText the same visibility through setIconVisible.
         */
        private fun setRecordingIconsVisible(
            binding: OnboardSdkFragmentVideoRecordingBinding,
            visible: Boolean
        ) {
            val i = branchCounter + 35
            branchState = i % 128
            val iconView: ImageView = binding.iconView
            setIconVisible(iconView, visible)
            val titleText: IncodeTextView = binding.titleText
            setIconVisible(titleText, visible)
            val i2 = branchCounter + 101
            branchState = i2 % 128
        }

        /**
         * Packs the fragment, state and flags into one array for dispatchCall, with flags also
         * passed as the last argument.
         */
        private fun handleUiState(fragment: VideoRecordingFragment, state: UiState, flags: Int) {
            dispatchCall(arrayOf<Any?>(fragment, state, flags), 1113539420, -1113539406, flags)
        }

        // Loads the encoded character table
        @JvmStatic
        fun initCharTable() {
            // A ByteBuffer's char view combines each pair of bytes big-endian into one char, so
            // 625 chars take 1250 bytes from the ISO-8859-1 encoding of the literal.
            try {
                val cs = CharArray(625)
                ByteBuffer.wrap(
                    ""
                        .toByteArray(charset("ISO-8859-1"))
                ).asCharBuffer().get(cs, 0, 625)
                charTable = cs
                charTableKey = -5241137918445222879L
            } catch (undeclared: Throwable) {
                // rethrow never returns; the throw here only gives the compiler a statement that
                // ends the block.
                throw rethrow(undeclared)
            }
        }

        /**
         * SUCCESS gets the success state color and every other feedback gets white.
         */
        private fun feedbackColor(feedback: ValidationFeedback): Int {
            val i = branchState + 89
            branchCounter = i % 128
            if (feedback != ValidationFeedback.SUCCESS) {
                val color = ColorRes.onboard_sdk_white
                val i2 = branchState + 9
                branchCounter = i2 % 128
                if (i2 % 2 != 0) {
                    return color
                }
                throw NullPointerException()
            }
            return ColorRes.onboard_sdk_state_success
        }

        private fun runWith(function: Function1<*, *>, value: Any?) {
            dispatchCall(arrayOf<Any?>(function, value), 798048277, -798048270, System.currentTimeMillis().toInt())
        }

        private fun swapViews(toShow: View, toHide: View) {
            dispatchCall(arrayOf<Any?>(toShow, toHide), 1361626411, -1361626401, System.currentTimeMillis().toInt())
        }

        private fun notifyFragment(fragment: VideoRecordingFragment) {
            dispatchCall(arrayOf<Any?>(fragment), -1808600540, 1808600549, System.currentTimeMillis().toInt())
        }

        /**
         * Same unpacking as invokeCallback, with os[0] the Function1 and os[1] its argument; the
         * function runs before any counter check, so its side effects happen on every path.
         */
        private fun invokeFunction(os: Array<Any?>): Any? {
            @Suppress("UNCHECKED_CAST")
            val function = os[0] as Function1<Any?, Any?>
            val value = os[1]
            val i = branchCounter + 59
            branchState = i % 128
            function.invoke(value)
            if (i % 2 == 0) {
                val i1 = branchCounter + 45
                branchState = i1 % 128
                if (i1 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                }
                return null
            }
            throw NullPointerException()
        }

        /**
         * Shows the rationale dialog with two callbacks: the first reports granted permissions to
         * the presenter, the second reports them denied.
         */
        private fun showRationale(fragment: VideoRecordingFragment, view: View) {
            fragment.showRationaleDialog(
                {
                    fragment.presenter.onPermissionsGranted()
                },
                {
                    fragment.presenter.onPermissionsDenied()
                }
            )
            val i = branchState + 85
            branchCounter = i % 128
        }

        private fun invokeLater(function: Function1<*, *>, value: Any?) {
            dispatchCall(arrayOf<Any?>(function, value), 835772214, -835772203, System.currentTimeMillis().toInt())
        }
            /**
             * Byte table read by decodeString: after the first output byte, each byte adds the
             * next table entry to a running value.
             */
            private var stringData: ByteArray? = null
        /**
         * Set together with stringData in initStringData.
         */
        private var stringSeed: Int = 0

        /**
         * Shows faceFrameImage before anything else, so it becomes visible even when there is no
         * preview and the method returns early; with a preview it measures the minimum face width
         * from the frame image and then runs the runnable.
         */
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
            // The subscription goes into subscriptionHolder, so clearSubscriptions disposes it and
            // a timeout that has not fired yet never starts the countdown.
            fragment.subscriptionHolder.add(wy.a_2.H(10L, TimeUnit.SECONDS).w(AndroidSchedulers.mainThread())
                    .p { startCountdown(fragment) }.z())
            val i2 = primaryCounter + 125
            secondaryCounter = i2 % 128
            if (i2 % 2 != 0) {
                return null
            }
            throw NullPointerException()
        }

        /**
         * Overload for a Kotlin function type; the function is invoked with the argument on every
         * path before the counter picks the exit.
         */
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

        /**
         * Routes to dispatch case 13 (-1742709463 + 1742709476), updateIdCapture, with the
         * fragment and the optional runnable.
         */
        @JvmStatic
        private fun postRunnable(fragment: VideoRecordingFragment, runnable: Runnable?) {
            dispatch(arrayOf<Any?>(fragment, runnable), -1742709463, 1742709476,
                    System.currentTimeMillis().toInt())
        }

        /**
         * Sets VISIBLE or INVISIBLE. A view that is currently GONE is left GONE when the parity of
         * primaryCounter + 57 is odd, while any view that is not GONE is always updated.
         */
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

        /**
         * Routes to dispatch case 8 (-1627081936 + 1627081944), updateQuestion, with the fragment
         * and the view.
         */
        @JvmStatic
        private fun startAnimation(fragment: VideoRecordingFragment, view: View) {
            dispatch(arrayOf<Any?>(fragment, view), -1627081936, 1627081944,
                    System.currentTimeMillis().toInt())
        }

        // Builds a string from the bytes of stringData and stores it in os[0].
        @JvmStatic
        private fun decodeString(b1: Byte, b2: Byte, i: Int, os: Array<Any?>) {
            // The output length is 1 - 2*b2, so b2 = -2 gives 5 bytes. The first byte is 99 -
            // 2*b1, and each later byte adds one table entry to the previous value; index is
            // incremented before each read, so with i = 1 the first entry added is stringData[1].
            val table = stringData
            var index = 4 - i * 4
            val length = 1 - b2 * 2
            // toByte keeps only the low 8 bits, so the running Int may exceed 127 or go negative
            // and still yield a byte.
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
                    // java.lang.String(bytes, hibyte) sets each char's high byte to hibyte; with 0
                    // every byte becomes one char in 0..255 and no charset is involved.
                    os[0] = java.lang.String(out, 0).toString()
                    return
                }
                value += table!![index]
                pos = next
            }
        }

        /**
         * Installs the byte table and seed that decodeString reads; decodeString takes a different
         * starting value when stringData is still null.
         */
        @JvmStatic
        fun initStringData() {
            stringData = byteArrayOf()
            stringSeed = 34
        }

        /**
         * Declared to return RuntimeException so callers can write throw rethrow(e); the body
         * always throws the argument itself, and the cast to the erased type T does no runtime
         * check, which lets a checked exception pass undeclared.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        private fun <T : Throwable> rethrow(thrown: Throwable): RuntimeException {
            throw thrown as T
        }
    }
    lateinit var videoPresenter: VideoRecordingPresenter

    // The view binding is resolved through the class dispatcher on every access.
    private val binding: OnboardSdkFragmentVideoRecordingBinding
        get() = dispatch(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding

    private var exitConfirmation: Runnable? = null

    private var spoofFlag: Boolean = false
    private var idGlareFlag: Boolean = false
    private var gestureEndFlag: Boolean = false

    private lateinit var appContext: Context

    private var animationsEnabled: Boolean = true

    private var previewToLayoutScale = 1.0F

    private var recognitionThreshold: Int = 300

    private val audioPermission: String = Manifest.permission.RECORD_AUDIO

    /**
     * Checked on every read, so it follows permission changes made in system settings; appContext
     * is lateinit and has to be set before the first read.
     */
    private val isAudioPermissionGranted
        get() = ContextCompat.checkSelfPermission(
            appContext,
            audioPermission
        ) == PackageManager.PERMISSION_GRANTED

    // Runs the implementation selected through the shared dispatcher.
    private fun invokeDispatchedTask() {
        // The pair -1839911276 and 1839911278 sums to 2, the case that shows
        // AudioPermissionMandatoryDialog.
        dispatch(arrayOf(this), -1839911276, 1839911278, System.identityHashCode(this))
    }

    /**
     * Builds three question-and-answer pairs from string resources; getString needs the fragment
     * attached to a context, so this cannot run before onAttach.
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

    /**
     * Requests microphone and camera in one system prompt; the answer comes back through
     * onRequestPermissionsResult with request code 1003.
     */
    private fun requestAudioAndCameraPermissions() {
        requestPermissions(
            arrayOf(audioPermission, getCameraPermission()),
            1003
        )
    }

    /**
     * When the animation starts it tells the presenter that continue was pressed and restyles the
     * tap-to-answer button; when it ends it snaps the button back to translationX 0, undoing the
     * slide.
     */
    private fun createAnimatorListener(): Animator.AnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            // Do nothing
        }

        override fun onAnimationEnd(animation: Animator) {
            binding.tapToAnswerButton.translationX = 0F
        }

        override fun onAnimationCancel(animation: Animator) {
            // Do nothing
        }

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

    /**
     * Clearing the reference keeps dismissVoiceConsentDialog from acting on a dialog that is
     * already gone.
     */
    private fun onVoiceConsentDialogDismissed(dialog: DialogInterface) {
        voiceConsentDialog = null
    }

    /**
     * Holds the ten-second wait from scheduleTimeout; clearSubscriptions clears it.
     */
    private val subscriptionHolder: CompositeDisposable = CompositeDisposable()

    private var isMaskHidden = false

    private val exitConfirmRunnable: Runnable

    private val closeButtonRunnable: Runnable

    private var pendingRunnable: Runnable? = null

    private var isExitConfirmationShown = false

    private var glareThreshold = 3

    private var isRecordingEnabled = true

    private var idBlurThresholdFlag = false

    /**
     * The pair 2054890794 and -2054890788 sums to 6, so dispatch routes this call to updateTimer.
     */
    private fun refreshMinFaceWidth() {
        dispatch(arrayOf<Any?>(this), 2054890794, -2054890788, System.identityHashCode(this))
    }

    /**
     * clear() disposes every subscription in subscriptionHolder but keeps the container usable, so
     * scheduleTimeout can add to it again afterwards.
     */
    private fun clearSubscriptions() {
        val step = flowState + 47
        flowCounter = step % 128
        subscriptionHolder.clear()
        val next = flowCounter + 13
        flowState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    // Removes the runnables still pending on the binding's views.
    private fun updateCallbacks() {
        val step = flowCounter + 37
        flowState = step % 128
        // Both branches remove the same two runnables; they differ only in isMaskHidden, which the
        // parity of flowCounter + 37 sets to true or false.
        if (step % 2 == 0) {
            (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).exitConfirmationView
                .removeCallbacks(exitConfirmRunnable)
            (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).closeButtonView
                .removeCallbacks(closeButtonRunnable)
            isMaskHidden = true
        } else {
            (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).exitConfirmationView
                .removeCallbacks(exitConfirmRunnable)
            (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397,
                System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding).closeButtonView
                .removeCallbacks(closeButtonRunnable)
            isMaskHidden = false
        }
        val next = flowState + 41
        flowCounter = next % 128
    }

    private var themeQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    private var showCloseButton = false
    private var showExitConfirmation = false

    private var maskMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var recognitionThresholdFlag = false
    private var spoofThresholdFlag = false
    private var idGlareThresholdFlag = false
    private var recognitionThresholdValue = 300
    private var spoofThresholdEnabled = true
    private var idGlareThreshold = 3
    private var idBlurThresholdValue = 0

    private var valueFlag: Boolean = false
    private var valuesFlag: Boolean = true
    private var localizationFlag = false
    private var apiFlag: Boolean = true

    private var commonConfig = true
    private var commonConfigBuilder = false

    /**
     * Runs dispatch with the pair that sums to 0, the else branch that ends voice consent and
     * shows processing; applyValidationFeedback removes it from feedbackText before showing new
     * feedback.
     */
    private val exitConfirmationRunnable = Runnable { dispatch(arrayOf<Any?>(this), 1370618474, -1370618474, System.identityHashCode(this)) }
    // Extra keys are decoded at runtime.
    @Suppress("DEPRECATION")
    private fun readIntentExtras() {
        // Without an activity or an intent every field keeps its default. Each getBooleanExtra and
        // getIntExtra passes the field's current value as the default, so an absent extra leaves
        // the field unchanged.
        val currentActivity = activity
        if (currentActivity != null) {
            predicateState = (predicateSeed + 43) % 128
            val intent = currentActivity.intent
            if (intent != null) {
                var key = arrayOfNulls<Any>(1)
                decodeKey(
                    27 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 17077).toChar(),
                    80 - (ViewConfiguration.getTouchSlop() shr 8), key
                )
                valuesFlag = intent.getBooleanExtra((key[0] as String).intern(), valuesFlag)

                key = arrayOfNulls(1)
                decodeKey(
                    21 - KeyEvent.getModifierMetaStateMask().toByte(),
                    ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 54543).toChar(),
                    106 - MotionEvent.axisFromString(""), key
                )
                apiFlag = intent.getBooleanExtra((key[0] as String).intern(), apiFlag)

                key = arrayOfNulls(1)
                decodeKey(
                    (KeyEvent.getMaxKeyCode() shr 16) + 20,
                    (12959 - Drawable.resolveOpacity(0, 0)).toChar(),
                    129 - Color.argb(0, 0, 0, 0), key
                )
                // getSerializableExtra is the deprecated form that the DEPRECATION suppression on
                // this method covers.
                maskMode = intent.getSerializableExtra((key[0] as String).intern()) as VideoSelfie.SelfieMode

                val scrollFriction = ViewConfiguration.getScrollFriction()
                key = arrayOfNulls(1)
                decodeKey(
                    21 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (Process.myPid() shr 22).toChar(),
                    (Process.myTid() shr 22) + 149, key
                )
                recognitionThresholdFlag = intent.getBooleanExtra((key[0] as String).intern(), recognitionThresholdFlag)

                key = arrayOfNulls(1)
                decodeKey(
                    TextUtils.indexOf("", "", 0, 0) + 27,
                    (Process.myTid() shr 22).toChar(),
                    SystemClock.elapsedRealtime().compareTo(0L) + 168, key
                )
                spoofThresholdEnabled = intent.getBooleanExtra((key[0] as String).intern(), spoofThresholdEnabled)

                key = arrayOfNulls(1)
                decodeKey(
                    23 - View.MeasureSpec.getSize(0),
                    View.resolveSizeAndState(0, 0, 0).toChar(),
                    195 - TextUtils.lastIndexOf("", '0', 0, 0), key
                )
                commonConfig = intent.getBooleanExtra((key[0] as String).intern(), commonConfig)

                val maxVolume = AudioTrack.getMaxVolume()
                key = arrayOfNulls(1)
                decodeKey(
                    20 - TextUtils.indexOf("", '0', 0, 0),
                    ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 62330).toChar(),
                    220 - SystemClock.elapsedRealtimeNanos().compareTo(0L), key
                )
                valueFlag = intent.getBooleanExtra((key[0] as String).intern(), valueFlag)

                key = arrayOfNulls(1)
                decodeKey(
                    ExpandableListView.getPackedPositionGroup(0L) + 18,
                    View.MeasureSpec.getSize(0).toChar(),
                    (KeyEvent.getMaxKeyCode() shr 16) + 240, key
                )
                showCloseButton = intent.getBooleanExtra((key[0] as String).intern(), showCloseButton)

                key = arrayOfNulls(1)
                decodeKey(
                    31 - ImageFormat.getBitsPerPixel(0),
                    (Color.blue(0) + 43157).toChar(),
                    258 - (ViewConfiguration.getPressedStateDuration() shr 16), key
                )
                localizationFlag = intent.getBooleanExtra((key[0] as String).intern(), localizationFlag)

                key = arrayOfNulls(1)
                decodeKey(
                    31 - TextUtils.indexOf("", '0'),
                    (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                    Process.getElapsedCpuTime().compareTo(0L) + 289, key
                )
                showExitConfirmation = intent.getBooleanExtra((key[0] as String).intern(), showExitConfirmation)

                key = arrayOfNulls(1)
                decodeKey(
                    KeyEvent.getDeadChar(0, 0) + 27,
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    322 - Color.alpha(0), key
                )
                idBlurThresholdFlag = intent.getBooleanExtra((key[0] as String).intern(), idBlurThresholdFlag)

                key = arrayOfNulls(1)
                decodeKey(
                    25 - View.getDefaultSize(0, 0),
                    (SystemClock.uptimeMillis().compareTo(0L) + 37994).toChar(),
                    Process.getGidForName("") + 350, key
                )
                idGlareThreshold = intent.getIntExtra((key[0] as String).intern(), idGlareThreshold)

                // The class loader has to be set before the parcelable list is read, or the
                // intent's Bundle cannot find VideoSelfieLocalQuestion to rebuild its items.
                intent.setExtrasClassLoader(VideoSelfieLocalQuestion::class.java.classLoader)
                key = arrayOfNulls(1)
                decodeKey(
                    Color.blue(0) + 25,
                    (23134 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 374, key
                )
                // A missing list becomes an empty ArrayList, never null.
                themeQuestions = intent.getParcelableArrayListExtra<VideoSelfieLocalQuestion>(
                    (key[0] as String).intern()) ?: ArrayList()
                // Only in capture-only mode does an empty question list get the three built-in
                // defaults; otherwise it stays empty.
                if (IncodeWelcome.getInstance().isCaptureOnlyMode() && themeQuestions.size == 0) {
                    val seed = predicateSeed + 25
                    predicateState = seed % 128
                    if (seed % 2 == 0) {
                        themeQuestions = defaultQuestions()
                        80 / 0
                    } else {
                        themeQuestions = defaultQuestions()
                    }
                }

                key = arrayOfNulls(1)
                decodeKey(
                    23 - ExpandableListView.getPackedPositionChild(0L),
                    (View.MeasureSpec.makeMeasureSpec(0, 0) + 64867).toChar(),
                    398 - Process.getGidForName(""), key
                )
                idGlareThresholdFlag = intent.getBooleanExtra((key[0] as String).intern(), idGlareThresholdFlag)

                val maxVolume1 = AudioTrack.getMaxVolume()
                key = arrayOfNulls(1)
                decodeKey(
                    40 - (if (maxVolume1 > 0.0f) 1 else if (maxVolume1 == 0.0f) 0 else -1),
                    (KeyEvent.getDeadChar(0, 0) + 9156).toChar(),
                    ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 422, key
                )
                spoofThresholdFlag = intent.getBooleanExtra((key[0] as String).intern(), spoofThresholdFlag)

                key = arrayOfNulls(1)
                decodeKey(
                    21 - KeyEvent.normalizeMetaState(0),
                    (2435 - (ViewConfiguration.getTapTimeout() shr 16)).toChar(),
                    TextUtils.indexOf("", '0') + 463, key
                )
                consentText = intent.getStringExtra((key[0] as String).intern())
                // In capture-only mode an empty or missing consent text falls back to the default
                // consent string resource.
                if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                    predicateState = (predicateSeed + 109) % 128
                    if (StringUtils.isEmpty(consentText)) {
                        val seed = predicateState + 109
                        predicateSeed = seed % 128
                        if (seed % 2 != 0) {
                            consentText = getString(StringResources.onboard_sdk_video_selfie_default_consent)
                            throw NullPointerException()
                        }
                        consentText = getString(StringResources.onboard_sdk_video_selfie_default_consent)
                    }
                }

                key = arrayOfNulls(1)
                decodeKey(
                    MotionEvent.axisFromString("") + 21,
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    TextUtils.indexOf("", '0', 0, 0) + 484, key
                )
                commonConfigBuilder = intent.getBooleanExtra((key[0] as String).intern(), commonConfigBuilder)

                key = arrayOfNulls(1)
                decodeKey(
                    19 - Color.red(0),
                    (51341 - Process.getGidForName("")).toChar(),
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 503, key
                )
                recognitionThresholdValue = intent.getIntExtra((key[0] as String).intern(), recognitionThresholdValue)

                key = arrayOfNulls(1)
                decodeKey(
                    (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 14,
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    Process.getElapsedCpuTime().compareTo(0L) + 521, key
                )
                idBlurThresholdValue = intent.getIntExtra((key[0] as String).intern(), idBlurThresholdValue)
                // This return skips the counter update at the end, which therefore runs only when
                // there is no activity or no intent.
                return
            }
        }
        predicateSeed = (predicateState + 13) % 128
    }

    /**
     * Picks the most specific denial: microphone when commonConfigBuilder and
     * recognitionThresholdEnabled() are both false, else camera when the camera permission is
     * missing, else the generic PermissionsDeniedException.
     */
    private fun permissionDenial(): PermissionsDeniedException {
        val seed = predicateState + 81
        predicateSeed = seed % 128
        if (seed % 2 == 0) {
            if (!commonConfigBuilder && !recognitionThresholdEnabled()) {
                val exception = MicrophonePermissionDeniedException()
                predicateState = (predicateSeed + 15) % 128
                return exception
            }
            if (!isCameraPermissionGranted()) {
                return CameraPermissionDeniedException()
            }
            return PermissionsDeniedException()
        }
        throw NullPointerException()
    }

    /**
     * Shows the link container, underlines linkText, and wires the close button and the link to
     * onCloseClicked and onLinkClicked with this fragment captured.
     */
    internal fun setupCloseAndLink() {
        predicateState = (predicateSeed + 37) % 128
        val binding = dispatchCall(arrayOf<Any?>(this), -1834708392,
            1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
        binding.linkContainer.visibility = View.VISIBLE
        val linkText: TextView = binding.linkText
        // OR-ing 8, which is Paint.UNDERLINE_TEXT_FLAG, adds underline while keeping every flag
        // already set.
        linkText.paintFlags = linkText.paintFlags or 8
        val fragment = this
        binding.closeButton.setOnClickListener { onCloseClicked(fragment, it) }
        binding.linkText.setOnClickListener { onLinkClicked(fragment, it) }
        predicateState = (predicateSeed + 79) % 128
    }

    /**
     * Sets the window brightness to 1f, the maximum. Assigning attributes back is what applies the
     * change, since editing the returned LayoutParams alone does not update the window; with no
     * activity or window nothing changes.
     */
    private fun applyMaxBrightness() {
        predicateState = (predicateSeed + 61) % 128
        activity?.window?.apply {
            attributes = attributes.apply {
                screenBrightness = 1f
            }
            predicateState = (predicateSeed + 43) % 128
        }
    }
    private var positionConstraint: FacePositionConstraint? = null
    private var shouldShowCameraPermissions: Boolean = false
    private var spoofEnabled: Boolean = false
    private var commonEnabled: Boolean = true
    /**
     * Resets the speech tint to white, then runs dispatch's else branch (pair sum 0), which ends
     * the voice consent UI, shows processing and notifies the presenter.
     */
    override fun continueWithVoiceConsentAnswerProcess() {
        resetSpeechTint()
        dispatch(arrayOf<Any?>(this), 1370618474, -1370618474, System.identityHashCode(this))
    }

    // Click handler for trying speech-to-text again
    private fun retrySpeechToText() {
        // Capture is disabled and the button restyled to tap-to-speak before the presenter is
        // told, so the UI is already reset when the retry starts.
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
     * Runs the parent's camera permission check when shouldShowCameraPermissions is set or
     * recognition is enabled; otherwise the check is skipped and only refreshSpoofState runs.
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

    /**
     * Capture-only mode completes at once with a SUCCESS result; otherwise the pair -1808600540
     * and 1808600549 sums to 9 and dispatch routes to updateOverlay.
     */
    override fun done() {
        if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
            completeWithResult(VideoSelfieResult(ResultCode.SUCCESS))
            return
        }
        dispatch(arrayOf<Any?>(this), -1808600540, 1808600549, System.currentTimeMillis().toInt())
    }

    /**
     * super runs first; the context becomes the progress listener only if it implements the
     * interface, otherwise progressListener keeps its previous value.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is VideoRecordingFragment.VideoSelfieProgressListener) {
            progressListener = context
        }
    }

    /**
     * Lets the presenter react first, then finishes with SUCCESS in capture-only mode and
     * USER_CANCELLED otherwise; returning true marks the back press as consumed.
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
     * After the parent opens settings, hides the permission group and lets the activity handle the
     * same click too when it implements PermissionsMandatoryContract.View.
     */
    override fun onBtnOpenSettingsClicked() {
        super.onBtnOpenSettingsClicked()
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).permissionGroup.setVisibility(View.GONE)
        (activity as? PermissionsMandatoryContract.View)?.onBtnOpenSettingsClicked()
    }

    /**
     * The file name is the text decodeText produces, interned; nothing here adds a path or an
     * extension.
     */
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
     * Once camera permission arrives, the permission group is hidden, the presenter prepares its
     * steps, and CAMERA_PERMISSION is reported finished to the progress listener.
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

    /**
     * INVISIBLE keeps the space of the four reconfiguration views, so hiding them does not shift
     * the rest of the layout.
     */
    override fun hideCameraReconfigurationUi() {
        // Looks up the view binding
        val currentBinding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        currentBinding.apply {
            reconfigurationTitle.visibility = View.INVISIBLE
            reconfigurationMessage.visibility = View.INVISIBLE
            reconfigurationAction.visibility = View.INVISIBLE
            reconfigurationImage.visibility = View.INVISIBLE
        }
    }

    /**
     * Posts to the UI thread, so it may be called from any thread; without an activity nothing
     * happens.
     */
    override fun hideCircleCameraOutline() {
        activity?.runOnUiThread {
            restoreCircleOutline(this)
        }
    }

    override fun hidePassportOverlay() {
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).passportOverlay.setVisibility(View.INVISIBLE)
    }

    /**
     * Hides processingView, then hands the binding to setProcessingVisible with false.
     */
    override fun hideProcessingUI() {
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).processingView.setVisibility(View.INVISIBLE)
        setProcessingVisible(
            dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                    as OnboardSdkFragmentVideoRecordingBinding, false
        )
    }
    private var isPermissionCheckPending = false

    private var recognitionThresholdReady = false

    private var closeButtonShown = false

    private var isDetectionEnabled = true

    private var isOverlayEnabled = true

    private var delayedIntroText = ""

    private var thresholdValue = 300

    internal var previewAspectRatio = 1f

    private val spoofSubscriptions = CompositeDisposable()
    private val recognitionSubscriptions = CompositeDisposable()

    private lateinit var scanState: VideoSelfieScanState

    /**
     * Copies the preview container's vertical bias onto the preview before onCameraSourceReady
     * runs, so the preview sits where its container does.
     */
    override fun onCameraSourceCreated() {
        super.onCameraSourceCreated()
        mPreview?.let { preview ->
            preview.verticalBias = (binding!!.previewContainer.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        }
        onCameraSourceReady()
    }

    override fun onCompletedConcatAudioVideo(result: VideoSelfieResult) {
        listener.onFinishConcatAudioVideo(result)
    }

    /**
     * Inflates the binding, sets up the views, and highlights one section of the screen recording
     * subtitle in white; the fullscreen background overlay is shown only when closeButtonShown and
     * isDetectionEnabled are both false.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View {
        binding = OnboardSdkFragmentVideoRecordingBinding.inflate(inflater, container)
        initViews()
        val screenRecordingSubtitle: TextView = binding!!.screenRecordingSubtitle
        val subtitle = getString(StringResources.onboard_sdk_video_selfie_allow_screen_recording_subtitle)
        val highlight = getString(StringResources.onboard_sdk_video_selfie_allow_screen_recording_subtitle_highlight)
        screenRecordingSubtitle.text = StringUtils.getSpannableStringWithHighlightedSection(
            subtitle, highlight, context, ColorRes.onboard_sdk_white
        )
        if (!closeButtonShown && !isDetectionEnabled) {
            setBackgroundFullscreenOverlayVisible(true)
        }
        return binding!!.root
    }

    /**
     * The binding is cleared and both subscription groups are handled before super runs, so the
     * view is released before the parent tears down.
     */
    override fun onDestroyView() {
        binding = null
        spoofSubscriptions.d()
        recognitionSubscriptions.d()
        super.onDestroyView()
    }

    // Face detection results are not used on this screen.
    override fun onDetectionResult(state: FaceProcessingUtils.FaceProcessingState?) {
    }

    /**
     * Connectivity errors return at once and get no error result here. Any other error waits one
     * second on the main thread and then goes to checkPermissions as an ERROR result; if the timer
     * itself fails, that failure is reported instead.
     */
    override fun onError(e: Throwable) {
        if (e.isNoConnectivityException()) {
            return
        }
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

    /**
     * Creates the camera source once the presenter has started; before that it starts the
     * presenter, unless the scan has already reached FINISHED.
     */
    override fun onReadyToCreateCamera() {
        if (presenter.isStarted) {
            getMCameraPresenter().createCameraSourceAndFaceProcessor(getMActiveCameraId())
        } else if (scanState != VideoSelfieScanState.FINISHED) {
            presenter.start()
        }
    }

    /**
     * Order of handling: a pending permission check reruns the parent camera check and stops;
     * otherwise results the parent should handle go to super; anything left is handled here.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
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

    /**
     * A permissions-mandatory dialog that could not be shown earlier is shown now, and the flag is
     * cleared so it appears only once.
     */
    override fun onResume() {
        super.onResume()
        if (getPendingShowPermissionsMandatoryDialog()) {
            showCameraPermissionsMandatory()
            setPendingShowPermissionsMandatoryDialog(false)
        }
    }

    override fun onSaveInstanceState(bundle: Bundle) {
        super.onSaveInstanceState(bundle)
        setMSaveInstanceStateCalled(true)
    }

    /**
     * When screen recording is unavailable, the warning stays for 3000 ms on the main looper
     * before afterScreenRecordingWarning runs; otherwise camera permissions are checked at once.
     */
    override fun onStart() {
        super.onStart()
        if (!ScreenRecordingUtils.canRecordScreen()) {
            binding!!.screenRecordingWarning.visibility = View.VISIBLE
            Handler(Looper.getMainLooper()).postDelayed({
                afterScreenRecordingWarning(this)
            }, 3000L)
        } else {
            checkCameraPermissions()
        }
    }

    /**
     * Hands the handler two actions: reporting a ScreenRecordingPermissionDeniedException through
     * onError, or checking camera permissions again.
     */
    override fun onVideoRecordingPermissionDenied() {
        onVideoRecordingPermissionDeniedHandler(
            {
                onError(ScreenRecordingPermissionDeniedException())
            },
            {
                checkCameraPermissions()
            }
        )
    }
    /**
     * Holds the 1500 ms retry delay from setVoiceConsentRetryFaceRecognitionUiState;
     * toggleWhenDone clears it and safeOnDestroy disposes it.
     */
    private val subscriptions = CompositeDisposable()

    private lateinit var fragmentContext: Context
    private var voiceConsentInProgress = false
    private var recognitionEnabled: Boolean = false
    private var commonConfigEnabled = true
    private var cameraEnabled = true
    private var faceDetectionEnabled = true
    private var spoofCheckEnabled = true
    private var exitConfirmationShown: Boolean = false
    private var localizationEnabled: Boolean = false
    private var glareEnabled: Boolean = false
    private var idBlurEnabled: Boolean = false
    private var idGlareCount: Int = 3
    private var placeholderResId: Int = 0
    private var introText: String = ""
    private var recognitionTimeoutMs: Int = 300

    /**
     * Order of setup: injectDependencies runs first, the text sizes of four views are recorded,
     * click listeners are set, the vibrator is fetched, and presenter.onCreate receives the
     * settings fields. Afterwards the instruction image and help text are hidden when empty, the
     * no-network retry action is installed and a child-attach listener is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        injectDependencies()

        val setupBinding = dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
        // rememberTextSize runs on these four text views before any of their text changes.
        listOf(
            setupBinding.onboardSdkOnbfragInstructionTextview,
            setupBinding.titleText,
            setupBinding.subtitleText,
            setupBinding.hintText
        ).forEach {
            TextViewUtils.rememberTextSize(it)
        }

        j_2.m(setupBinding.cameraButton, 0)

        setupBinding.continueButton.setOnClickListener { onContinueButtonClick(this, it) }
        setupBinding.cameraButton.setOnClickListener { onCameraButtonClick(this, it) }
        setupBinding.skipWaitLayout.skipWaitButton.setOnClickListener { onSkipWaitButtonClick(this, it) }

        // The vibrator service name is decoded at runtime
        val serviceContext = fragmentContext
        val serviceName = arrayOfNulls<Any>(1)
        decodeString(
            Color.green(0) + 8,
            (26034 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 71,
            serviceName
        )
        // fragmentContext is lateinit and is set in safeOnCreate, which runs before this; the
        // service is cast straight to Vibrator.
        vibrator = serviceContext.getSystemService((serviceName[0] as String).intern()) as Vibrator

        // themeQuestions is copied into a new ArrayList, so later changes to the field do not
        // alter the list the presenter receives.
        presenter.onCreate(
            cameraEnabled,
            faceDetectionEnabled,
            selfieMode,
            recognitionEnabled,
            spoofCheckEnabled,
            commonConfigEnabled,
            valueFlag,
            closeButtonShown,
            localizationEnabled,
            exitConfirmationShown,
            idBlurEnabled,
            idGlareCount,
            ArrayList(themeQuestions),
            glareEnabled,
            spoofEnabled,
            introText,
            commonConfigBuilder, recognitionTimeoutMs
        )

        val contentBinding = dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding

        //Check placeholderResId and instructionsImage size to set visibility of instructionsImage
        val instructionImage: Drawable?
        if (placeholderResId != 0) {
            instructionImage =
                ResourcesCompat.getDrawable(resources, placeholderResId, requireActivity().theme)
        } else {
            instructionImage = contentBinding.onboardSdkOnbfragBoardingImage.drawable
        }
        // The image is hidden when both its intrinsic minimum width and height convert to at most
        // 1 dp; a null drawable counts as 0 by 0 and is hidden as well. Only a custom placeholder
        // that passes this check replaces the image.
        if (LayoutUtils.convertPxToDp(fragmentContext, instructionImage?.minimumWidth?.toFloat() ?: 0f) <= 1f &&
            LayoutUtils.convertPxToDp(fragmentContext, instructionImage?.minimumHeight?.toFloat() ?: 0f) <= 1f) {
            contentBinding.onboardSdkOnbfragBoardingImage.visibility = View.GONE
        } else if (placeholderResId != 0) {
            contentBinding.onboardSdkOnbfragBoardingImage.setImageDrawable(instructionImage)
        }

        // isNullOrBlank treats whitespace-only text as empty too.
        if (contentBinding.onboardSdkOnbfragTxtScanningHelp.text.isNullOrBlank()) {
            contentBinding.onboardSdkOnbfragTxtScanningHelp.visibility = View.GONE
        }


        (activity as BaseActivity).setNoNetworkSnackbarRetryAction {
            // Retry depends on the stage that failed: voice consent downloads questions and text
            // again, recognition resets its views before reprocessing, analysis and recording
            // reprocess directly, speech retries speech-to-text, and any other stage does nothing.
            when (currentVideoSelfieScanState) {
                VideoSelfieScanState.VOICE_CONSENT -> presenter.downloadQuestionsAndVoiceConsentText(
                    true
                )
                VideoSelfieScanState.RECOGNITION -> {
                    binding.instructionQuestion.visibility = View.INVISIBLE
                    binding.recordButton.visibility = View.VISIBLE
                    binding.progressContainer.visibility = View.INVISIBLE
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.ANALYSIS, VideoSelfieScanState.RECORDING -> {
                    presenter.retryProcessing(false)
                }
                VideoSelfieScanState.SPEECH -> {
                    presenter.onSpeechToTextTryAgainClicked()
                }
                else -> {
                }
            }

            // After each retry the state is NONE, so a second tap on retry runs nothing until the
            // state changes again.
            currentVideoSelfieScanState = VideoSelfieScanState.NONE
        }

        // Registered on the child FragmentManager, so every child fragment attached later, such as
        // the audio permission dialog, passes through onChildFragmentAttached.
        childFragmentManager.addFragmentOnAttachListener { manager, child ->
            onChildFragmentAttached(this, manager, child)
        }
    }

    /**
     * Resets the tap-to-answer group, takes dispatch's else branch (pair sum 0) to move on to
     * processing, and only then clears voiceConsentInProgress.
     */
    override fun onVoiceConsentDialogDoneButtonClick() {
        tapToAnswerGroupHandled()
        dispatch(arrayOf<Any>(this), 1370618474, -1370618474, System.identityHashCode(this))
        voiceConsentInProgress = false
    }

    /**
     * Restores the tap-to-speak controls through the pair that sums to 3 with false, hides the
     * tap-to-answer content when spoofEnabled, clears the in-progress flag and asks the presenter
     * to retry.
     */
    override fun onVoiceConsentDialogTryAgainButtonClick() {
        tapToAnswerGroupHandled()
        dispatch(arrayOf<Any>(this, false), -662967166, 662967169, System.identityHashCode(this))
        setCameraVoiceConsentIcon(
            StringResources.onboard_sdk_video_selfie_tap_to_speak,
            DrawableIds.onboard_sdk_btn_secondary,
            ColorRes.onboard_sdk_text_colors_button_secondary,
            DrawableIds.onboard_sdk_ic_tap_to_speak
        )
        if (spoofEnabled) setTapToAnswerContentVisible(false)
        voiceConsentInProgress = false
        presenter.onVoiceConsentDialogTryAgain()
    }

    /**
     * Marks the voice consent UI not done and ends the flow with an ERROR result that carries e.
     */
    override fun onVoiceConsentTotalFailure(e: Throwable) {
        setVoiceConsentUIDone(false)
        finishWithResult(VideoSelfieResult(ResultCode.ERROR, e))
    }

    override fun playWaveformAnimation(isPlay: Boolean) {
        val waveformBinding = dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
        if (isPlay) {
            waveformBinding.fragmentVoiceConsent.startWaveform()
        } else {
            waveformBinding.fragmentVoiceConsent.stopWaveform()
        }
    }

    /**
     * Returns the voice consent screen to its starting look: time label and question hidden,
     * placeholder face and camera overlay shown, tap-to-speak button restored, and
     * WAITING_FOR_FACE with the center-face prompt; the overlay callback continues in
     * onVoiceConsentCameraOverlayShown.
     */
    override fun restartVoiceConsentUiOnStart() {
        (dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
            .tapToAnswerOnboardSdkTxtVoiceTimeLeft.visibility = View.GONE
        (dispatch(arrayOf<Any>(this), -1834708392, 1834708397,
            System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding)
            .instructionQuestion.visibility = View.GONE
        setVoiceConsentUIVisible(false)
        setVoiceConsentPlaceholderFaceVisible(true)
        setVoiceConsentCameraOverlay(true) { onVoiceConsentCameraOverlayShown(this) }
        tapToAnswerGroupHandled()
        setCameraVoiceConsentIcon(
            StringResources.onboard_sdk_video_selfie_tap_to_speak,
            DrawableIds.onboard_sdk_btn_secondary,
            ColorRes.onboard_sdk_text_colors_button_secondary,
            DrawableIds.onboard_sdk_ic_tap_to_speak
        )
        setVoiceConsentFaceRecognitionUIState(
            UiState.WAITING_FOR_FACE,
            StringResources.onboard_sdk_video_selfie_center_face_in_frame
        )
        resetVoiceConsentState()
        voiceConsentInProgress = false
    }

    @JvmField
    var videoRecordingPresenter: VideoRecordingPresenter? = null
    private var isRecording = false
    internal var faceConstraint: FacePositionConstraint? = null
    private var isAnswering = false
    private var viewBinding: OnboardSdkFragmentVideoRecordingBinding? = null
    private var isFaceDetected = false
    private var isExitDialogShown = false
    private var isPaused = false
    private var isFirstQuestion = true
    private var isCameraAvailable = true
    private var currentText: String = ""
    private var delayMillis = 300
    internal var previewScale = 1.0f
    /**
     * Dagger injection runs before fragmentContext is captured and before the parent's
     * safeOnCreate receives the presenter, so the presenter exists by the time the parent uses it.
     */
    override fun safeOnCreate(bundle: Bundle?) {
        DaggerVideoRecordingComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
            .videoRecordingPresenterModule(VideoRecordingPresenterModule(this))
            .build().inject(this)
        fragmentContext = requireContext()
        super.safeOnCreate(bundle, getPresenter())
        val count = primaryCounter + 109
        secondaryCounter = count % 128
    }

    /**
     * dispose(), unlike clear(), leaves the container unusable for later adds; the presenter is
     * destroyed before the parent's teardown runs.
     */
    override fun safeOnDestroy() {
        val count = primaryCounter + 27
        secondaryCounter = count % 128
        subscriptions.dispose()
        getPresenter().onDestroy()
        super.safeOnDestroy()
        val next = secondaryCounter + 123
        primaryCounter = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Switches the overlay to FULLSCREEN mode first, so when shown it covers the whole screen;
     * false makes it INVISIBLE.
     */
    override fun setBackgroundFullscreenOverlayVisible(visible: Boolean) {
        // The dispatch call with these keys returns the fragment's view binding.
        (dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding)
            .overlay
            .setMode(OverlayWithHoleImageView.Mode.FULLSCREEN)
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

    /**
     * resetIdFeedback always runs first. A rotationDegrees of exactly 1 sends dispatch case 1
     * (-988190388 + 988190389) with the visible flag; any other value goes to
     * setIdFeedbackVisible.
     */
    override fun setFeedbackIdVisible(visible: Boolean, rotationDegrees: Int) {
        val count = secondaryCounter + 47
        primaryCounter = count % 128
        resetIdFeedback()
        if (rotationDegrees == 1) {
            dispatch(arrayOf<Any?>(this, visible), -988190388, 988190389, System.identityHashCode(this))
            return
        }
        setIdFeedbackVisible(visible)
        val next = secondaryCounter + 39
        primaryCounter = next % 128
    }

    /**
     * The change is posted to the UI thread, so this may be called from a background thread;
     * without an activity nothing happens.
     */
    override fun setFeedbackTopVisible(visible: Boolean, hasGlare: Boolean) {
        val count = secondaryCounter + 111
        primaryCounter = count % 128
        if (count % 2 == 0) {
            val hostActivity = activity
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

    /**
     * The IntRef is created here and handed to applyIdFrameColor on the UI thread, where a value
     * chosen there can be written into it.
     */
    override fun setIdFrameColor(idType: IdScan.IdType, uiState: UiState, textResId: Int) {
        val indicatorRotationDegrees = Ref.IntRef()
        val hostActivity = activity
        if (hostActivity != null) {
            val count = primaryCounter + 47
            secondaryCounter = count % 128
            hostActivity.runOnUiThread {
                applyIdFrameColor(uiState, indicatorRotationDegrees, this, idType)
            }
            if (count % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
        }
    }

    /**
     * Showing waits for requestIdFrameRect's callback before making the overlay and frame visible;
     * hiding is immediate and also clears faceConstraint. In both cases onFrameVisibilityChanged
     * runs at once, before any deferred show.
     */
    override fun setIdFrameVisible(idType: IdScan.IdType, visible: Boolean, rotationDegrees: Int) {
        val count = secondaryCounter + 19
        primaryCounter = count % 128
        val idFrame = getIdFrameView(idType)
        val binding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        if (visible) {
            requestIdFrameRect(idType) {
                binding.overlay.visibility = View.VISIBLE
                idFrame.visibility = View.VISIBLE
            }
        } else {
            binding.overlay.visibility = View.INVISIBLE
            idFrame.visibility = View.INVISIBLE
            faceConstraint = null
        }
        onFrameVisibilityChanged(binding, visible)
        val next = secondaryCounter + 87
        primaryCounter = next % 128
    }

    fun setPresenter(presenter: VideoRecordingPresenter) {
        val count = primaryCounter + 83
        secondaryCounter = count % 128
        videoRecordingPresenter = presenter
        if (count % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun setSelfieUIState(uiState: UiState?, textResId: Int) {
        val count = secondaryCounter + 15
        primaryCounter = count % 128
        val hostActivity = activity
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

    /**
     * Applies the default text color to the bottom feedback, countdown and tips. Showing scales
     * the preview to the face frame's width ratio, shows the panels, animates the overlay to white
     * in FACE_HOLE mode and rebuilds faceConstraint; hiding resets the preview scale to 1, hides
     * panels and indicators, and calls onSelfieUIHidden when the preview scale animation ends.
     */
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
        val verticalBias = (binding.faceFrame.layoutParams as ConstraintLayout.LayoutParams).verticalBias

        if (visible) {
            val count = secondaryCounter + 47
            primaryCounter = count % 128
            mPreview?.prepareCameraPreviewScaleAnimation(binding.faceFrame.width.toFloat() / layoutWidth)

            binding.selfieTopPanel.visibility = View.VISIBLE
            binding.selfieBottomPanel.visibility = View.VISIBLE

            binding.overlay.setMode(OverlayWithHoleImageView.Mode.FACE_HOLE)
            binding.overlay.visibility = View.VISIBLE
            binding.overlay.animateColor(ContextCompat.getColor(fragmentContext, R.color.onboard_sdk_white)) {
                onSelfieOverlayShown(this, onDone)
            }
            // The constraint starts from the face frame's layout bounds and is adjusted in this
            // order: undo the camera scale around the vertical bias (1 without a preview), shift
            // by the preview offset, apply previewScale, then shrink to 90 % about its center.
            // Reordering these steps changes the result.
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
            // Without a preview the scale animation does not run, so onSelfieUIHidden and onDone
            // are not called on this path.
            mPreview?.animateCameraPreviewScale {
                onSelfieUIHidden(overlay, onDone, this)
            }
        }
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


    override fun setTapToAnswerContentVisible(visible: Boolean) {
        binding.apply {
            tapToAnswerTitle.isVisible = visible
            tapToAnswerSubtitle.isVisible = visible
            brazilContractNumber.isVisible = visible
            voiceConsentStartTapToAnswer.isVisible = visible
        }
    }

    override fun setTapToAnswerLayoutVisible(enabled: Boolean) {
        binding.tapToAnswerLayout.isVisible = enabled
    }

    override fun setTapToAnswerResultVisible(enabled: Boolean) {
        binding.tapToAnswerResult.isVisible = enabled
    }

    /**
     * Disabling hides the frame and placeholder, fades the overlay to transparent and then calls
     * onOverlayHidden with the callback. Enabling sets SQUARE mode, uses the fixed circle diameter
     * only when the previous step is Questions, shows the overlay, animates it to the overlay
     * color and rebuilds facePositionConstraint from faceGuide.
     */
    override fun setVoiceConsentCameraOverlay(enabled: Boolean, callback: Runnable) {
        val viewBinding = binding
        val biasY = (viewBinding.faceGuide.layoutParams as ConstraintLayout.LayoutParams).verticalBias
        if (!enabled) {
            viewBinding.cameraOverlayFrame.visibility = View.INVISIBLE
            viewBinding.placeholderFace.visibility = View.INVISIBLE
            val overlay = binding.voiceConsentCameraOverlay
            OverlayWithHoleImageView.dispatch(
                arrayOf<Any?>(overlay), 750171594, -750171593,
                System.identityHashCode(overlay)
            )
            overlay.animateOverlayColor(
                ContextCompat.getColor(overlay.context, android.R.color.transparent),
                Runnable { onOverlayHidden(overlay, callback, this) }
            )
            return
        }
        viewBinding.voiceConsentCameraOverlay.setMode(OverlayWithHoleImageView.Mode.SQUARE)
        if (presenter.previousStep != null && presenter.previousStep is Questions) {
            viewBinding.voiceConsentCameraOverlay.setCircleDiameter(resources.getDimension(DimensionResourceIds.onboard_sdk_video_selfie_circle_camera_diameter))
            viewBinding.voiceConsentCameraOverlay.invalidate()
        } else {
            viewBinding.voiceConsentCameraOverlay.resetCircleDiameter()
        }
        viewBinding.cameraOverlayFrame.visibility = View.VISIBLE
        viewBinding.apply {
            voiceConsentCameraOverlay.isVisible = true
        }
        viewBinding.voiceConsentCameraOverlay.animateOverlayColor(
            ContextCompat.getColor(fragmentContext, ColorRes.onboard_sdk_video_selfie_camera_overlay),
            Runnable { onOverlayShown(viewBinding, this, callback) }
        )

        // The constraint is rebuilt right away while the color animation is still running, and is
        // scaled by faceGuide's vertical bias and then by scale.
        facePositionConstraint = FacePositionConstraint(
            viewBinding.faceGuide.left,
            viewBinding.faceGuide.top,
            viewBinding.faceGuide.right,
            viewBinding.faceGuide.bottom
        )
        facePositionConstraint?.scaleWithVerticalBias(1f, biasY)
        facePositionConstraint?.scaleFromOrigin(scale)
    }

    override fun setVoiceConsentFaceMatchErrorUiState() {
        binding.faceMatchErrorIcon.isVisible = true
        binding.faceMatchErrorMessage.isVisible = true
        setVoiceConsentUIVisible(false)
        setFeedbackCenterVisible(false)
        setBackground(ColorRes.onboard_sdk_state_destructive)
    }

    override fun setVoiceConsentFaceRecognitionUIState(uiState: UiState, timeLeft: Int) {

        activity?.runOnUiThread {
            applyFaceRecognitionUiState(this, uiState, timeLeft)
        }
    }

    override fun setVoiceConsentFaceRecognitionUIVisible(enabled: Boolean) {
        binding.apply {
            faceRecognitionLayout.isVisible = enabled
        }
    }

    override fun setVoiceConsentPlaceholderFaceVisible(visible: Boolean) {
        binding.apply {
            placeholderFace.isVisible = visible
        }
    }

    private var requiresPermissionFirst = false

    private var isFinishedRecording = false

    private var listenToSounds = true

    private var showGoodRecordingTipsIfVolumeIsZero = true

    internal var scale = 1.0f

    private var cameraReady: Boolean = true
    private var showCameraOverlay: Boolean = true
    private var consentUiDone: Boolean = false
    private var faceRecognitionActive: Boolean = false
    private var tapToAnswerEnabled: Boolean = true
    private var voiceConsentText: String? = null
    private var questions: ArrayList<VideoSelfieLocalQuestion> = arrayListOf()
    private val retrySubscriptions = CompositeDisposable()

    /**
     * Resets the presenter to INITIAL and restores the waiting UI, then after 1500 ms on the main
     * thread sets IN_PROGRESS, so the neutral prompt is on screen before recognition resumes.
     */
    override fun setVoiceConsentRetryFaceRecognitionUiState() {

        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.INITIAL)
        faceRecognitionActive = false

        // the view binding is obtained through the member dispatcher
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkTvVoiceConsentProcessing.isVisible = false
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkIcNoFace.isVisible = false

        setVoiceConsentFaceRecognitionUIVisible(true)
        setVoiceConsentPlaceholderFaceVisible(true)
        setVoiceConsentCameraOverlay(true, null)
        resetVoiceConsentState()

        setTapToAnswerButton(
            StringResources.onboard_sdk_video_selfie_tap_to_speak,
            DrawableIds.onboard_sdk_btn_secondary,
            ColorResources.onboard_sdk_text_colors_button_secondary,
            DrawableIds.onboard_sdk_ic_tap_to_speak
        )

        setVoiceConsentFaceRecognitionUIState(
            UiState.NEUTRAL,
            StringResources.onboard_sdk_video_selfie_center_face_in_frame,
        )

        // restart face recognition after a short delay
        subscriptions.add(Single.I(1500L, TimeUnit.MILLISECONDS).z(AndroidSchedulers.mainThread())
            .E { presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.IN_PROGRESS) })
    }

    override fun setVoiceConsentText(text: String) {
        voiceConsentText = text
    }

    /**
     * Only done = true changes anything: processing is hidden and the success result shown; false
     * leaves the UI as it is.
     */
    override fun setVoiceConsentUIDone(done: Boolean) {
        if (done) {
            hideProcessingUI()

            setTapToAnswerResultVisible(true)

            setTapToAnswerResult(
                StringResources.onboard_sdk_video_selfie_voice_consent_success,
                DrawableIds.onboard_sdk_ic_capture_success
            )
        }
    }

    /**
     * Showing sets the say-out-loud instruction and posts restartCameraPreview; hiding restores
     * the tap-to-speak controls through dispatch case 3 with false and hides the tap-to-answer
     * content. Either way the container and crop follow visible and the TTS text is hidden.
     */
    override fun setVoiceConsentUIVisible(visible: Boolean) {
        val binding = dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        if (visible) {
            binding.onboardSdkTvVoiceConsentInstruction.setText(StringResources.onboard_sdk_video_selfie_say_out_loud)

            postCameraAction { restartCameraPreview(this) }
        } else {
            dispatch(arrayOf(this, false), -662967166, 662967169, System.identityHashCode(this))
            setTapToAnswerContentVisible(false)

            resetTapToAnswer()
        }

        binding.onboardSdkContainerVoiceConsentUi.isVisible = visible

        setImageVisibility(binding.onboardSdkCrop, visible)
        setTextVisibility(binding.onboardSdkTvVoiceConsentTtsText, false)
    }

    /**
     * Always returns true for this screen.
     */
    override fun shouldRecordScreen(): Boolean {
        return true
    }

    /**
     * Same steps as setVoiceConsentUIDone(true): processing hidden, success result shown.
     */
    override fun showAllDone() {
        hideProcessingUI()

        setTapToAnswerResultVisible(true)

        setTapToAnswerResult(
            StringResources.onboard_sdk_video_selfie_voice_consent_success,
            DrawableIds.onboard_sdk_ic_capture_success
        )
    }

    /**
     * When visible is false it shows the improving-resolution message with the close button
     * mirrored; when true it asks the user to switch cameras, choosing back or front by whether
     * mActiveCameraId is 1, and mirrors the button only for camera 1. The message, its container
     * and the button are shown in both cases.
     */
    override fun showCameraReconfigurationUi(visible: Boolean) {
        val binding = dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding
        if (!visible) {
            binding.onboardSdkUserMessageTextView.setText(StringResources.onboard_sdk_vs_improving_resolution)
            binding.onboardSdkCloseButton.rotationY = 180f
        } else {
            if (mActiveCameraId == 1) {
                binding.onboardSdkUserMessageTextView.setText(StringResources.onboard_sdk_vs_switch_to_back_camera)
                binding.onboardSdkCloseButton.rotationY = 180f
            } else {
                binding.onboardSdkUserMessageTextView.setText(StringResources.onboard_sdk_vs_switch_to_front_camera)
                binding.onboardSdkCloseButton.rotationY = 0f
            }

            binding.onboardSdkCameraSwitchIndicator.isVisible = true
        }

        binding.onboardSdkUserMessageTextView.isVisible = true
        binding.onboardSdkUserMessageContainer.isVisible = true
        binding.onboardSdkCloseButton.isVisible = true

        applyCameraFacingViews(binding, true)
    }

    override fun showCircleCameraOutline() {
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkFlCameraSelfieContainer.isVisible = true
    }

    /**
     * Auto-size is applied before the text is set and the label made visible.
     */
    override fun showFeedbackBottom(stringRes: Int) {
        TextViewUtils.applyAutoSize((dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkUserMessageLabelBottom)

        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkUserMessageLabelBottom.setText(stringRes)
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkUserMessageLabelBottom.isVisible = true
    }

    override fun showFeedbackCenter(feedback: String?) {
        showFeedbackCenter(feedback, ColorResources.onboard_sdk_TextColorDefault)
    }

    override fun showFeedbackId(validationFeedback: ValidationFeedback, stringRes: Int) {
        activity?.runOnUiThread { showFeedbackOnUi(this, validationFeedback, stringRes) }
    }

    /**
     * Repeated reports for the same stage are ignored; the no-network message appears again only
     * when the stage changes.
     */
    override fun showNoNetworkMessage(state: VideoSelfieScanState) {
        if (scanState == state) return

        scanState = state
        requireActivity().runOnUiThread { showNoNetworkDialog(this) }
    }

    override fun showPassportOverlay() {
        (dispatch(arrayOf(this), -1834708392, 1834708397, System.identityHashCode(this))
                as OnboardSdkFragmentVideoRecordingBinding).onboardSdkCaptureFlagger.isVisible = true
    }
    private var showBottomOverlay = true
    private var showFeedback = true
    private var showTimer = true
    private var isFirstAttempt = true
    private var currentFacePositionConstraint: FacePositionConstraint? = null

    private var isDeviceFlat = false
    private var switchingCamera = false

    override fun showProcessingUI() {
        binding.processingLayout.visibility = View.VISIBLE
        setBindingVisibility(binding, true)
    }

    /**
     * The voice consent dialog opens later, and only when instructions is true, through the
     * runnable handed to updateHintRunnable; the question text and icon are shown now.
     */
    override fun showQuestion(options: String?, instructions: Boolean) {
        val fragmentBinding = binding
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

    /**
     * Every state except Idle turns processing on before the listener hears about the step.
     */
    override fun startVideoSelfieProgressStep(state: VideoSelfieScanState) {
        setProcessing(state != VideoSelfieScanState.Idle)
        progressListener?.onStartVsProgressStep(state)
    }

    override fun updateRecordingTimer(remainingTime: String?) {
    }

    /**
     * Marks recognition as Started, creates the dialog with consentText, registers this fragment
     * as its listener, keeps it in voiceConsentDialog for dismissVoiceConsentDialog, and shows it
     * in the child manager under a decoded tag.
     */
    private fun getVoiceConsentDialog() {
        presenter.setVoiceConsentFaceRecognitionState(VoiceConsentFaceRecognitionState.Started)
        val voiceConsentDialog =
                VoiceConsentDialog.newInstance(consentText)
        voiceConsentDialog.setVoiceConsentDialogListener(this@VideoRecordingFragment)
        voiceConsentDialog.dialog?.setOnDismissListener {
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
        binding.textToSpeechLayout.root.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        setBindingVisibility(binding, !isVisible)
    }

    /**
     * At most three lines are shown; ScrollingMovementMethod lets longer text scroll inside the
     * view.
     */
    fun showFeedbackCenter(textId: String?, colorId: Int) {
        with(binding.feedbackCenterText) {
            maxLines = 3
            movementMethod = ScrollingMovementMethod()
            TextViewCompat.m(this, 0)

            text = textId
            setTextColor(d4.a_2.c(context, colorId))
            visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing unless the host is a VideoSelfieActivity with a bottom container. The listener
     * removes itself on the first layout, so it runs once, and sets the overlay's bottom margin to
     * the container's height, or 0 when that is unavailable.
     */
    private fun addLayoutListener() {
        val binding = (activity as? VideoSelfieActivity)?.getBinding()
        val bottomContainer = binding?.bottomContainer ?: return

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


    private var isBlurThresholdEnabled: Boolean = false
    private var isGlareThresholdEnabled: Boolean = false
    private var isSpoofThresholdEnabled: Boolean = false

    private var isValuesEnabled = true
    private var isApiEnabled = true
    private var introScreenText: String = ""
    private var isSpoofEnabled: Boolean = true
    private var isCommonConfigEnabled: Boolean = true

    /**
     * Divides the 500 px minimum in getIdFrameRect, so a value of 2f lowers the threshold to 250
     * px.
     */
    var closeButtonScale = 1.0f

    private var isFlagSet = false

    /**
     * Dismisses only when the dialog fragment has a dialog, is not already being removed and that
     * dialog is showing; otherwise the stored fragment is left alone.
     */
    private fun dismissVoiceConsentDialog() {
        val consentDialog: VoiceConsentDialog? = voiceConsentDialog
        var shouldDismiss = false
        if (consentDialog != null) {
            val i1 = branchState + 89
            branchCounter = i1 % 128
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
     * Cancels exitConfirmationRunnable pending on feedbackText, fills the text and color from the
     * feedback, shows feedbackIcon only for ICON_HINT, and finally sends dispatch case 1 with
     * true.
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

    private var exitConfirmationAction: Runnable? = null
    private var idBlurActive: Boolean = false
    private var idGlareActive: Boolean = false
    private var spoofThreshold: String? = null
    private var isFirstStart = true
    private var isFirstResume = true
    /**
     * Reports the on-screen rectangle of the front or back ID frame. Example with closeButtonScale
     * 1: a frame narrower than 500 px gets the ratio min(650, normalized preview width + 130)
     * divided by the screen width, capped at 1; on a 1080 px screen with a wide preview that is
     * 650 / 1080, about 0.60, and the rectangle is read again after the next layout.
     */
    private fun getIdFrameRect(type: IdScan.IdType, callback: (Rect)->Unit) {
        val rect = Rect()
        val idView = viewForIdType(type)
        idView.getGlobalVisibleRect(rect)

        // The frame renders too narrow: widen it and report its bounds after the next layout
        if (rect.width() < 500f / closeButtonScale) {
            val idViewParams = idView.layoutParams as ConstraintLayout.b_2
            idViewParams.V = min(min(500f / closeButtonScale + 150f, getNormalizedPreviewWidth() / closeButtonScale + 130f) / getScreenWidth(), 1f)
            idView.layoutParams = idViewParams
            idView.doOnNextLayout {
                idView.getGlobalVisibleRect(rect)
                callback(rect)
            }
        } else {
            callback(rect)
        }
    }

    /**
     * preventDoubleClick(1600L) runs on the view before the stored exit action; with no action
     * stored nothing else happens.
     */
    private fun onExitClicked(view: View) {
        view.preventDoubleClick(1600L)
        exitConfirmationAction?.run()
    }

    /**
     * Only FRONT maps to idFrontView; every other type uses idBackView.
     */
    private fun viewForIdType(type: IdScan.IdType): View = when (type) {
        IdScan.IdType.FRONT -> binding.idFrontView
        else -> binding.idBackView
    }

    private fun setCloseIcon(isLight: Boolean) {
        val resId = if (isLight) DrawableIds.onboard_sdk_close_button_inverted else DrawableIds.onboard_sdk_close_button
        binding.closeButton.setImageResource(resId)
    }

    /**
     * SUCCESS, PROCESSING and NORMAL each get their own placeholder and every other state gets the
     * error one; the id is stored in ref so the caller can read it after the call.
     */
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
        fragment.viewForIdType(type).setBackgroundResource(ref.element)
    }



    private var isActive: Boolean = true
    /**
     * Set by showFeedback while a non-cancelable feedback is up, which blocks cancelable feedback;
     * resetOverlay clears it.
     */
    private var isCancelled: Boolean = false
    private var isFirstRun: Boolean = true
    /**
     * Inverted on every onRecordingToggled call, which picks that call's path.
     */
    private var pendingResume: Boolean = false
    private var isFinished: Boolean = false
    private var hasStarted: Boolean = false

    private var pendingExit: Runnable? = null

    private val messageKey: String

    private val exitRunnable: Runnable
    private val closeRunnable: Runnable

    /**
     * Slides the title, action button and content to the left edge, then across to the right, then
     * brings only the title and button back to their starting translation; the three groups play
     * one after another and animatorListener is attached to the last group.
     */
    private fun animateTransition(shouldDecrementCounter: Boolean) {
        // The binding is obtained through the dispatcher.
        val binding = dispatch(arrayOf<Any?>(this), -1834708392, 1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding

        // ObjectAnimator.ofFloat with a single value animates from the property's value when that
        // animator starts, so each phase begins where the previous one ended.
        val slideOut = -getScreenWidth().toFloat()
        val slideIn = getScreenWidth().toFloat()

        val titleX = binding.titleText.translationX
        val buttonX = binding.actionButton.translationX

        val animOutTitle = dispatch(arrayOf<Any?>(binding.titleText, slideOut, true), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator
        val animInTitle = dispatch(arrayOf<Any?>(binding.titleText, slideIn, false), 1726200089, -1726200085,
            System.currentTimeMillis().toInt()) as ObjectAnimator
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

        val animOutSet = AnimatorSet().apply { playTogether(animatorsOut) }
        val animInSet = AnimatorSet().apply { playTogether(animatorsIn) }
        val animResultSet = AnimatorSet().apply {
            playTogether(animatorsResult)
            addListener(animatorListener())
        }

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
     * Destroys the presenter and hands the result to the listener; only in capture-only mode does
     * it then ask the presenter to join the audio and video.
     */
    private fun finishWithResult(result: VideoSelfieResult) {
        val i = guardCounter + 5
        guardIndex = i % 128
        if (i % 2 != 0) {
            presenter.onDestroy()
            getListener().onFinishUsingCamera(result)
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

    private var showFaceGuide = true
    private var showBorder = true
    /**
     * VISIBLE or INVISIBLE; INVISIBLE keeps the mask's space in the layout.
     */
    private fun setMaskVisible(isActive: Boolean) {
        val i = branchCounter + 105
        branchState = i % 128
        var visibility = View.VISIBLE
        // The binding is fetched through the shared dispatcher
        val maskView: View = (dispatchCall(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding).maskView
        if (isActive) {
            val i3 = branchState + 97
            branchCounter = i3 % 128
        } else {
            visibility = View.INVISIBLE
        }
        maskView.setVisibility(visibility)
    }

    private fun updateEnabled(enabled: Boolean) {
        dispatchCall(arrayOf<Any?>(this, enabled), -988190388, 988190389, System.identityHashCode(this))
    }

    /**
     * Strokes the background with the fixed tap-to-answer stroke width, in the color resolved from
     * colorRes.
     */
    private fun setStrokeColor(colorRes: Int) {
        val i1 = branchCounter + 1
        branchState = i1 % 128
        setStroke(
            resources.getDimension(DimensionResourceIds.onboard_sdk_video_selfie_tap_to_answer_layout_stroke).toInt(),
            d4.a_2.c(context, colorRes)
        )
        if (i1 % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val i2 = branchCounter + 37
        branchState = i2 % 128
        if (i2 % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Styles actionButton in full: text, background, text color and a start-side icon with no
     * other compound drawables.
     */
    private fun styleButton(text: Int, background: Int, textColor: Int, leftIcon: Int) {
        val i4 = branchCounter + 123
        branchState = i4 % 128
        val button: IncodeButton = (dispatchCall(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding).actionButton
        button.setText(
            button.resources.getString(text)
        )
        button.setBackgroundResource(background)
        button.setTextColor(d4.a_2.d(requireContext(), textColor))
        button.setCompoundDrawablesRelativeWithIntrinsicBounds(
            leftIcon, 0, 0, 0
        )
        val i6 = branchState + 111
        branchCounter = i6 % 128
        if (i6 % 2 == 0) {
            throw NullPointerException()
        }
    }

    /**
     * Loads the tap-to-answer background, sets its stroke and applies it to backgroundView; the
     * resource must be a GradientDrawable or the cast throws ClassCastException.
     */
    private fun setStroke(strokeWidth: Int, color: Int) {
        val i2 = branchCounter + 57
        branchState = i2 % 128
        val drawable: Drawable? =
            ResourcesCompat.getDrawable(resources, DrawableIds.onboard_sdk_bg_tap_to_answer_layout, null)
        val background = drawable as GradientDrawable
        background.setStroke(strokeWidth, color)
        (dispatchCall(
            arrayOf<Any?>(this), -1834708392, 1834708397,
            System.identityHashCode(this)
        ) as OnboardSdkFragmentVideoRecordingBinding).backgroundView.setBackground(background)
        val i4 = branchCounter + 105
        branchState = i4 % 128
    }

    private var isCompleted = false

    private var gate: Boolean = false
    private var ready = true
    private var enabled: Boolean = true

    /**
     * Sends dispatch case 3 (-662967166 + 662967169), setRecordingControlsVisible, with the flag.
     */
    private fun updateState(flag: Boolean) {
        dispatch(arrayOf<Any?>(this, flag), -662967166, 662967169, System.identityHashCode(this))
    }

    /**
     * Returns the binding through dispatch case 5, the same route every binding lookup takes.
     */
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

    /**
     * Gives the BaseActivity's exit dialog two click listeners: confirming runs okAction through
     * onExitConfirmed, cancelling runs closeAction through onExitCancelled.
     */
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
        // A screen recording denial is always passed on unchanged, before any permission check.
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

    /**
     * Enables the binding's controls, then sends dispatch case 10 (1361626411 + -1361626401),
     * updateFacePosition, twice: once with the hint icon and once with the hint label, each paired
     * with view.
     */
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

}
