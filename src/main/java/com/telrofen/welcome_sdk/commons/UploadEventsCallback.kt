/*
 * Adapts a MobileIntelligence submit callback to an RxJava CompletableEmitter. A failure is logged
 * through Timber and passed to the emitter; a success notifies SardineRiskSdkWrapper and then
 * completes the emitter. The log text is built at runtime by decode in the companion object.
 * decode maps each character through a method loaded by reflection and walks its positions with a
 * second reflectively loaded method. Both methods are stored in ReflectionCache.cache under fixed
 * ids, so they are looked up on first use and reused afterwards.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.IdBlurThreshold
import com.telrofen.welcome_sdk.ReflectionCache
import com.sardine.ai.mdisdk.MobileIntelligence
import java.lang.reflect.Method
import io.reactivex.CompletableEmitter
import timber.log.Timber

class UploadEventsCallback(
    private val wrapper: SardineRiskSdkWrapper,
    private val recordingEvent: CompletableEmitter
): MobileIntelligence.Callback<MobileIntelligence.SubmitResponse> {

    override fun onError(e: Exception) {
        val message = decode(
            126 - TextUtils.getCapsMode("", 0, 0), "",
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 27, true,
            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 18
        )
        // The same exception is logged and then forwarded, so subscribers receive the original
        // failure and not a wrapped one.
        Timber.e(e, message.intern())
        recordingEvent.onError(e)
    }

    override fun onSuccess(t: MobileIntelligence.SubmitResponse) {
        handleResponse(t)
    }

    private fun handleResponse(submitResponse: MobileIntelligence.SubmitResponse) {
        // The decoded message is not used.
        decode(
            (ViewConfiguration.getJumpTapTimeout() shr 16) + 128, "",
            ExpandableListView.getPackedPositionType(0L) + 28, true,
            15 - TextUtils.getOffsetBefore("", 0)
        )
        // This runs before onComplete, so the wrapper's work is already done by the time
        // subscribers of the Completable react.
        SardineRiskSdkWrapper.onEventsUploaded()
        recordingEvent.onComplete()
    }

    companion object {
        /**
         * Passed as the second argument to the transform method, once for each character.
         */
        private const val CHAR_KEY = -1981027751
        /**
         * ADVANCE_METHOD_ID and TRANSFORM_METHOD_ID are keys into ReflectionCache.cache, so each
         * Method object is stored under its own slot.
         */
        private const val ADVANCE_METHOD_ID = 836327731
        private const val TRANSFORM_METHOD_ID = 680585460
        /**
         * Read by decodeName as a sequence of differences subtracted from a running value.
         */
        private val nameData: ByteArray? = byteArrayOf()

        // Shifts each char, transforms it through a reflectively loaded method, then optionally rotates and reverses the result.
        private fun decode(offset: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int): String {
            val source = encoded?.toCharArray()
            val state = IdBlurThreshold()
            // The output is sized by length, not by the source, so the caller decides how many
            // characters are produced.
            var result = CharArray(length)
            state.index = 0
            // The loop never increments state.index itself; it only ends because advance moves the
            // index forward through the invoked method.
            while (state.index < length) {
                val index = state.index
                state.current = source!![index].code
                val shifted = (offset + state.current).toChar()
                result[index] = shifted
                val transformed = try {
                    val cache = ReflectionCache.cache
                    var method = cache[TRANSFORM_METHOD_ID]
                    if (method == null) {
                        // Runs only while the cache slot is empty; after that, later characters
                        // reuse the stored Method.
                        val type = ReflectionCache.loadClass(
                            Color.red(0).toChar(),
                            KeyEvent.getModifierMetaStateMask().toByte() + 82,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 2681
                        ) as Class<*>
                        method = type.getMethod(
                            decodeName(1, 0, -1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[TRANSFORM_METHOD_ID] = method
                    }
                    (method as Method).invoke(null, shifted.code, CHAR_KEY) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                    // lets callers see the exception raised inside the invoked method.
                    throw e.cause ?: e
                }
                // Replaces the shifted character written just above with the value returned by the
                // transform.
                result[index] = transformed
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                advance(
                    state,
                    (-16777216 - Color.rgb(0, 0, 0)).toChar(),
                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 40,
                    TextUtils.indexOf("", "", 0, 0) + 1987
                )
            }
            // Rotates left by rotation. For example, with length 5 and rotation 2, abcde becomes
            // cdeab: copy[0..1] goes to the tail and copy[2..4] goes to the front.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Runs after rotation, so with both set, abcde first becomes cdeab and then baedc.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    reversed[index] = result[length - index - 1]
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    advance(
                        state,
                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 40,
                        TextUtils.getOffsetAfter("", 0) + 1987
                    )
                }
                result = reversed
            }
            return String(result)
        }

        // Moves the decoder state to the next position through a reflectively loaded method.
        private fun advance(state: IdBlurThreshold, classChar: Char, classOffset: Int, classId: Int) {
            try {
                val cache = ReflectionCache.cache
                var method = cache[ADVANCE_METHOD_ID]
                if (method == null) {
                    val type = ReflectionCache.loadClass(classChar, classOffset, classId) as Class<*>
                    method = type.getMethod(decodeName(0, 0, -1), Any::class.java, Any::class.java)
                    cache[ADVANCE_METHOD_ID] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a string of size 1 - second * 2 bytes. For the calls here, second is 0, so the
         * result is a single character taken directly from 116 - first * 3.
         */
        private fun decodeName(first: Int, second: Int, start: Int): String {
            var value = 116 - first * 3
            val size = 1 - second * 2
            var position = start + 4
            val data = nameData
            val bytes = ByteArray(size)
            val last = size - 1
            // When data is null, value is lowered by last; with size 1, last is 0, so nothing
            // changes.
            if (data == null) {
                value += -last
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                // With size 1 this returns on the first pass, before data is ever read.
                if (index == last) {
                    // Masking with 0xff reads each byte as unsigned, giving chars in the range 0
                    // to 255.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                position++
                index++
                value += -data!![position]
            }
        }
    }

}
