package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import android.widget.ImageView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.commons.utils.CameraPreviewUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkFragmentVideoRecordingBinding
import com.telrofen.welcome_sdk.modules.VideoSelfie
import com.telrofen.welcome_sdk.ui.camera.CameraFragment
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialog
import com.telrofen.welcome_sdk.ui.camera.video_selfie.VoiceConsentDialogListener
import com.telrofen.welcome_sdk.ui.permissions.PermissionsMandatoryContract
import java.lang.reflect.Method
import io.reactivex.disposables.CompositeDisposable

/**
 * Video selfie recording screen. It is also the listener for the voice consent dialog and the view
 * for the recording and mandatory-permissions presenters.
 */
class VideoRecordingFragment() : CameraFragment(), VoiceConsentDialogListener, VideoRecordingContract.View, PermissionsMandatoryContract.View {
    /**
     * Only set while the view exists. requireBinding dereferences it with !!, so reading it
     * outside the view lifecycle throws NullPointerException.
     */
    private var binding: OnboardSdkFragmentVideoRecordingBinding? = null

    private val subscriptionHolder = CompositeDisposable()

    private var isMaskHidden = false

    private val exitConfirmRunnable: Runnable

    private val closeButtonRunnable: Runnable

    private var pendingRunnable: Runnable? = null

    private var progressListener: VideoSelfieProgressListener? = null
    private var selfieMode: VideoSelfie.SelfieMode = VideoSelfie.SelfieMode.SELFIE_MATCH

    private var voiceConsentDialog: VoiceConsentDialog? = null

    private var isExitConfirmationShown = false

    private var glareThreshold = 3

    private var isRecordingEnabled = true

    private var idBlurThresholdFlag = false

    private fun refreshMinFaceWidth() {
        dispatch(arrayOf<Any?>(this), 2054890794, -2054890788, System.identityHashCode(this))
    }

    private fun clearSubscriptions() {
        // Both counters are reduced modulo 128 after every update, so they stay in 0..127.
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
        // Both branches remove the same two callbacks. Only the value stored in isMaskHidden
        // depends on the parity of step.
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

    companion object {
        private val stringKey: ByteArray? = null
        private var encodedChars: CharArray? = null
        private var charKey: Long = 0
        private var decodeStepCounter = 0
        private var decodeLoopCounter = 0
        /**
         * Shared by all instances through the companion. Every write goes through % 128, so
         * starting from 0 and adding small constants never overflows.
         */
        internal var flowCounter = 0
        internal var flowState = 0

        // Decodes [count] chars of [encodedChars] starting at [offset] through reflectively
        // resolved helpers and stores the resulting string in result[0].
        private fun decodeChars(count: Int, key: Char, offset: Int, result: Array<Any?>) {
            val state = DecodeState()
            val decoded = LongArray(count)
            state.index = 0
            while (state.index < count) {
                val index = state.index
                val encoded = encodedChars!![offset + index]
                val methodCache = ReflectionCache.methodCache
                val value: Long
                try {
                    val args = arrayOf<Any?>(encoded.code)
                    // Each reflected method is looked up once and then kept in
                    // ReflectionCache.methodCache under a fixed integer key. Later calls skip
                    // class resolution and name lookup.
                    var method = methodCache[1694590816]
                    if (method == null) {
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 84,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 3754
                        ) as Class<*>).getMethod("e", Int::class.javaPrimitiveType)
                        methodCache[1694590816] = method
                    }
                    value = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Rethrows the cause so callers see the exception thrown inside the invoked
                    // method rather than the reflection wrapper. If there is no cause, the
                    // original throwable is rethrown.
                    throw e.cause ?: e
                }
                val position = index.toLong()
                val currentKey = charKey
                val decodedValue: Long
                try {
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
                        val firstKey = stringKey!![0]
                        val secondKey = firstKey
                        val nameHolder = arrayOfNulls<Any?>(1)
                        decryptString(firstKey, secondKey, secondKey.toInt(), nameHolder)
                        val name = nameHolder[0] as String
                        val longType = Long::class.javaPrimitiveType
                        method = decoderClass.getMethod(name, longType, longType, longType, Int::class.javaPrimitiveType)
                        methodCache[1489347031] = method
                    }
                    // Each decoded value depends on the encoded char, its position in the run,
                    // charKey and key. The same char at two positions can therefore decode
                    // differently.
                    decodedValue = (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[index] = decodedValue
                try {
                    val args = arrayOfNulls<Any?>(2)
                    // The same state object is passed as both arguments. Nothing else in this loop
                    // changes state.index, so the loop ends only if this call advances it.
                    args[1] = state
                    args[0] = state
                    // Uses the same cache key as the second loop. Whichever loop resolves the
                    // method first, the other reuses it.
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
            val chars = CharArray(count)
            // Reset so the second pass walks the same indices 0 until count.
            state.index = 0
            while (state.index < count) {
                val index = state.index
                val step = decodeStepCounter + 77
                decodeLoopCounter = step % 128
                // Each value is narrowed to its low 16 bits. For example, 0x10041L becomes the Int
                // 0x10041 and then the char 0x0041.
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
            // The output goes through the holder array because the function returns nothing.
            result[0] = String(chars)
        }

        private fun requireBinding(args: Array<Any?>): Any? {
            val fragment = args[0] as VideoRecordingFragment
            val step = flowCounter + 5
            flowState = step % 128
            // Throws NullPointerException when the fragment's view binding is not set.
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
            if (preview != null) {
                val faceFrame: ImageView = (dispatch(arrayOf<Any?>(fragment),
                    -1834708392, 1834708397, System.identityHashCode(fragment)) as OnboardSdkFragmentVideoRecordingBinding).faceFrame
                val presenter = fragment.getPresenter()
                // The presenter receives the width from the calculateMinFaceWidth callback, not
                // from a return value.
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
    }

} // VideoRecordingFragment
