package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.TextView

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.CameraPermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.MicrophonePermissionDeniedException
import com.telrofen.welcome_sdk.commons.exceptions.video_selfie.PermissionsDeniedException
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.local.VideoSelfieLocalQuestion
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.video_selfie.UiState
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract

import java.util.ArrayList
import app.resources.StringResources
import kotlin.jvm.functions.Function1

import timber.log.Timber

/**
 * Recording screen of the video selfie flow; it also receives voice consent dialog callbacks and
 * permission results as the recording and mandatory-permissions view.
 */
class VideoRecordingFragment : CameraFragment(), VoiceConsentDialogListener,
    VideoRecordingContract.View, PermissionsMandatoryContract.View {

    companion object {
        /**
         * Shared by every instance. Each update reduces modulo 128, so both values stay in 0..127;
         * for example, 100 + 115 = 215 becomes 87.
         */
        @JvmField
        internal var predicateSeed: Int = 0
        @JvmField
        internal var predicateState: Int = 0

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
            // Expects os[0] to be the fragment, os[1] a nullable UiState and os[2] a string
            // resource id passed as any Number.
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
            // A null state maps to -1, so it can never match 6 and always ends in the log branch.
            // Any other state is looked up in the mapping table by its ordinal.
            val mapped = if (state == null) {
                -1
            } else {
                val value = WhenMappings.uiStateMapping[state.ordinal]
                predicateState = (predicateSeed + 71) % 128
                value
            }
            // Only mapped value 6 shows text; every other state leaves the status text unchanged.
            if (mapped == 6) {
                predicateState = (predicateSeed + 95) % 128
                binding.statusText.setText(textRes)
                return null
            }
            val logger = Timber.Forest
            val builder = StringBuilder(40)
            val key = arrayOfNulls<Any>(1)
            // decodeKey writes its result into key[0], so the String cast below depends on that
            // slot being filled.
            decodeKey(
                24 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                (5183 - (Process.myTid() shr 22)).toChar(),
                583 - (ViewConfiguration.getFadingEdgeLength() shr 16), key
            )
            logger.d(builder.append((key[0] as String).intern()).append(state).toString())
            return null
        }
    }

    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private var themeQuestions: ArrayList<VideoSelfieLocalQuestion> = ArrayList()
    /**
     * Starts as an empty string but can become null once the intent is read, so readers must
     * handle both.
     */
    private var consentText: String? = ""

    private var showCloseButton = false
    private var showExitConfirmation = false

    private var maskMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH
    private var recognitionThresholdFlag = false
    private var spoofThresholdFlag = false
    private var idGlareThresholdFlag = false
    private var idBlurThresholdFlag = false

    /**
     * These defaults survive whenever the matching extra is absent, because each read passes the
     * current value as its fallback.
     */
    private var recognitionThresholdValue = 300
    private var spoofThresholdEnabled = true
    private var idGlareThreshold = 3
    private var idBlurThresholdValue = 0

    private var valueFlag = false
    private var valuesFlag = true
    private var localizationFlag = false
    private var apiFlag = true

    private var commonConfig = true
    private var commonConfigBuilder = false

    private var progressListener: VideoSelfieProgressListener? = null

    private var exitConfirmationRunnable: Runnable? = null

    // Extra keys are decoded at runtime.
    @Suppress("DEPRECATION")
    private fun readIntentExtras() {
        // With no activity or no intent, no field is touched and every default stays in place.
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
                // getBooleanExtra returns the given default when the key is missing, so an absent
                // extra keeps the current value.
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
                // This extra must be present and be a SelfieMode. A missing value yields null, and
                // the cast to the non-null type throws.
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

                // The class loader must be set before the parcelable list is read, or
                // VideoSelfieLocalQuestion entries cannot be unparcelled.
                intent.setExtrasClassLoader(VideoSelfieLocalQuestion::class.java.classLoader)
                key = arrayOfNulls(1)
                decodeKey(
                    Color.blue(0) + 25,
                    (23134 - (ViewConfiguration.getTouchSlop() shr 8)).toChar(),
                    (ViewConfiguration.getPressedStateDuration() shr 16) + 374, key
                )
                // A missing list becomes an empty one, so the size check below never sees null.
                themeQuestions = intent.getParcelableArrayListExtra<VideoSelfieLocalQuestion>(
                    (key[0] as String).intern()) ?: ArrayList()
                // Only in capture-only mode does an empty question list fall back to the default
                // questions. Otherwise it stays empty.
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
                // getStringExtra returns null for a missing key, replacing the empty-string
                // default.
                consentText = intent.getStringExtra((key[0] as String).intern())
                if (IncodeWelcome.getInstance().isCaptureOnlyMode()) {
                    predicateState = (predicateSeed + 109) % 128
                    // In capture-only mode, a null or empty consent text falls back to the bundled
                    // default consent string. Outside that mode it is kept as read.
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
                // Returning here means the counter update at the end runs only when the activity
                // or its intent is missing.
                return
            }
        }
        predicateSeed = (predicateState + 13) % 128
    }

    /**
     * Picks the most specific denial exception. The microphone case is checked first, so it wins
     * over the camera case when both conditions hold; the generic exception covers everything
     * else.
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

    internal fun setupCloseAndLink() {
        predicateState = (predicateSeed + 37) % 128
        // The call's result is cast to this fragment's view binding, so it must return that type
        // for this fragment.
        val binding = dispatchCall(arrayOf<Any?>(this), -1834708392,
            1834708397, System.identityHashCode(this)) as OnboardSdkFragmentVideoRecordingBinding
        binding.linkContainer.visibility = View.VISIBLE
        val linkText: TextView = binding.linkText
        // 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it in underlines the link while keeping any paint
        // flags already set.
        linkText.paintFlags = linkText.paintFlags or 8
        val fragment = this
        // The listeners capture the fragment reference, so the handlers act on this instance and
        // not on the clicked view.
        binding.closeButton.setOnClickListener { onCloseClicked(fragment, it) }
        binding.linkText.setOnClickListener { onLinkClicked(fragment, it) }
        predicateState = (predicateSeed + 79) % 128
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no window.
     */
    private fun applyMaxBrightness() {
        predicateState = (predicateSeed + 61) % 128
        activity?.window?.apply {
            // Window attributes must be assigned back for the window to apply the change. Editing
            // the returned LayoutParams alone does not take effect.
            attributes = attributes.apply {
                // 1f is full brightness in the 0..1 range; a negative value would return to the
                // user's preference.
                screenBrightness = 1f
            }
            predicateState = (predicateSeed + 43) % 128
        }
    }
}
