/*
 * Turns a Throwable from a face-match step into a result. invoke logs the error through Timber and
 * returns a successful Single carrying a FaceMatchResult with ResultCode.ERROR, so an RxJava chain
 * expecting a Throwable-to-SingleSource function continues with a value instead of an error. The
 * log message comes from decryptString. decryptString shifts each character, passes it through a
 * reflectively found static method, and then optionally rotates and reverses the buffer. A second
 * reflective method advances the shared ShiftDecoderState after each character. decodeName builds
 * both method names from encodedBytes. One shared INSTANCE is created during companion
 * initialization, and all instances share the companion counters and key.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShiftDecoderState
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.results.ResultCode
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.Lambda
import io.reactivex.Single
import io.reactivex.SingleSource
import timber.log.Timber

/**
 * Extending Lambda with arity 1 makes this object a one-argument Kotlin function. INSTANCE
 * provides a single shared object.
 */
internal class StartProcessingErrorHandler : Lambda<Any?>(1), Function1<Any?, Any?> {

    companion object {
        private var encodedBytes: ByteArray? = null
        private var seedValue: Int = 0
        private var key: Int = 0
        private var stateSlot: Int = 0
        private var toggleIndex: Int = 0
        private var baseIndex: Int = 0
        private var altIndex: Int = 0

        @JvmField
        val INSTANCE: StartProcessingErrorHandler

        /**
         * seedValue is first cleared and then set by initEncodedBytes. INSTANCE is created only
         * after encodedBytes and key are in place.
         */
        init {
            seedValue = 0
            initEncodedBytes()
            stateSlot = 0
            toggleIndex = 1
            baseIndex = 0
            altIndex = 1
            initKey()
            INSTANCE = StartProcessingErrorHandler()
            val sum = baseIndex + 33
            altIndex = sum % 128
            if (sum % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            seedValue = 151
        }

        /**
         * Every character is passed through the first reflective method together with this key as
         * its second int argument.
         */
        fun initKey() {
            key = -1981027601
        }

        // Decodes an obfuscated string; every character passes through a reflectively loaded, cached method,
        // then the result is optionally rotated and reversed.
        private fun decryptString(offset: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int): String {
            toggleIndex = (stateSlot + 105) % 128
            val encodedChars: CharArray? = encoded?.toCharArray()
            val state = ShiftDecoderState()
            // encodedChars is read at indices 0 to length - 1, so length must not exceed the
            // encoded text's size, and encoded must be non-null whenever length is positive.
            var chars: CharArray = CharArray(length)
            state.index = 0
            stateSlot = (toggleIndex + 9) % 128
            while (true) {
                val index = state.index
                if (index >= length) {
                    break
                }
                toggleIndex = (stateSlot + 13) % 128
                state.current = encodedChars!![index].code
                // Each code is first shifted by offset: with offset 244, an encoded code 10
                // becomes 254 before the reflective step.
                val shiftedChar = (offset + state.current).toChar()
                chars[index] = shiftedChar
                val currentKey = key
                val methods = ReflectionCache.methods
                val decoded = try {
                    // The method is stored under a fixed key the first time, so later characters
                    // reuse it without another lookup.
                    var method = methods[680585460]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            81 - (ViewConfiguration.getEdgeSlop() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2681
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        val intType = Int::class.javaPrimitiveType
                        method = owner.getMethod(nameHolder[0] as String, intType, intType)
                        methods[680585460] = method
                    }
                    (method as Method).invoke(null, shiftedChar.code, currentKey) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var method = methods[836327731]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.getOffsetBefore("", 0).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 40,
                            1986 - TextUtils.indexOf("", '0', 0)
                        ) as Class<*>
                        // low is the lowest bit of seedValue and high is one less. With seedValue
                        // 151 from initEncodedBytes, low is 1 and high is 0, so decodeName gets
                        // start 1, shift 0, size 0.
                        val low = (seedValue and 1).toByte()
                        val high = (low - 1).toByte()
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(low.toInt(), high, high.toShort(), nameHolder)
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methods[836327731] = method
                    }
                    // advances the decoder state
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // This rotates left by rotation positions: with length 5 and rotation 2, ABCDE becomes
            // CDEAB. A rotation larger than length makes arraycopy throw.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            // Rotation is applied before reversal. Reversal fills a fresh array back to front, so
            // CDEAB becomes BAEDC.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        chars = reversed
                        break
                    }
                    reversed[index] = chars[length - index - 1]
                    try {
                        val methods = ReflectionCache.methods
                        // When length is positive, the main loop has already filled this cache
                        // slot earlier in the same call.
                        var method = methods[836327731]
                        if (method == null) {
                            val cpuTime = Process.getElapsedCpuTime()
                            val owner = ReflectionCache.loadClass(
                                (1 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1)).toChar(),
                                40 - Color.red(0),
                                1987 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                            ) as Class<*>
                            val low = (seedValue and 1).toByte()
                            val high = (low - 1).toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            decodeName(low.toInt(), high, high.toShort(), nameHolder)
                            method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            methods[836327731] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // stateSlot is updated only after the string is built, so a failed reflective call
            // leaves it unchanged.
            val result = String(chars)
            stateSlot = (toggleIndex + 113) % 128
            return result
        }

        // Builds a method name from the encoded byte table.
        fun decodeName(start: Int, shift: Byte, size: Short, out: Array<Any?>) {
            var count: Int
            // Positions step by 2 per shift, and name length is size * 3 + 1, so size 0 yields a
            // one-byte name without reading the table.
            var position: Int = 3 - shift * 2
            val length: Int = size * 3 + 1
            var value: Int = start * 3 + 113
            val data: ByteArray? = encodedBytes
            val bytes: ByteArray = ByteArray(length)
            val first: Int = 0
            // Without a table, the starting value is replaced by position + length.
            if (data == null) {
                value = position + length
                count = first
            } else {
                count = first
            }
            while (true) {
                val next: Int = count + 1
                position++
                bytes[count] = value.toByte()
                if (next == length) {
                    break
                }
                count = next
                // Table entries are added to the running value, starting at table index 4 when
                // shift is 0, because position is incremented before each read.
                value += data!![position]
            }
            String(bytes, StandardCharsets.ISO_8859_1).also { out[0] = it }
        }
    }

    /**
     * The argument is cast to Throwable before forwarding; baseIndex 0 sets altIndex to 51.
     */
    override fun invoke(p1: Any?): Any? {
        altIndex = (baseIndex + 51) % 128
        val result = invoke(p1 as Throwable)
        val sum = baseIndex + 31
        altIndex = sum % 128
        if (sum % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    fun invoke(p1: Throwable): SingleSource<out FaceMatchResult> {
        val self: Throwable = p1
        val tree = Timber.Forest
        // reverse is passed as true, so the decoded message is rotated by rotation and then
        // reversed before logging.
        val offset = 244 - Drawable.resolveOpacity(0, 0)
        val length = 28 - View.resolveSize(0, 0)
        val rotation = View.combineMeasuredStates(0, 0) + 26
        // Timber.Forest.e sends the throwable and message to every planted tree; interning makes
        // repeated identical messages share one String instance.
        tree.e(self, decryptString(offset, "", length, true, rotation).intern())
        // Single.just emits the wrapped result as a success, so downstream receives
        // ResultCode.ERROR and the original Throwable as data rather than an error signal.
        val single = Single.just(FaceMatchResult(ResultCode.ERROR, self))
        altIndex = (baseIndex + 55) % 128
        return single
    }
}
