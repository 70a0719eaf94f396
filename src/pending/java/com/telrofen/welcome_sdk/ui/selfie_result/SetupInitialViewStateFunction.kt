/*
 * Binds a FaceMatchContract.View as the receiver of a one-argument Kotlin function that passes
 * each FaceMatchContract.ViewState to the view's updateViews. The constructor hands the view to
 * FunctionReferenceImpl together with two strings produced by decryptString. decryptString runs
 * every character through two static methods. Each is found once by reflection and then kept in
 * ReflectionCache.methods, and decodeName builds their names from encodedBytes. The counters
 * stateSlot, toggleIndex, baseIndex and altIndex live in the companion, so every instance shares
 * them, and the decode and invoke calls rewrite them.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.XorDecoderState
import java.lang.reflect.Method
import java.nio.charset.StandardCharsets
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the view argument tell FunctionReferenceImpl that this reference takes one parameter
 * and is bound to that receiver. The two decoded strings fill its name and signature slots,
 * interned so that equal strings share one instance.
 */
internal class SetupInitialViewStateFunction(view: Any?) : FunctionReferenceImpl(
    1,
    view,
    FaceMatchContract.View::class.java,
    decryptString("", ViewConfiguration.getTapTimeout() shr 16).intern(),
    decryptString("", ViewConfiguration.getScrollBarFadeDuration() shr 16).intern(),
    0
), Function1<Any?, Any?> {

    companion object {
        private var encodedBytes: ByteArray? = null
        private var stateSeed: Int = 0
        private var stateSlot: Int = 0
        private var toggleIndex: Int = 0
        private var baseIndex: Int = 0
        private var altIndex: Int = 0
        private var keyMask: Long = 0

        /**
         * Companion initialization runs before the constructor's decryptString calls, so
         * encodedBytes and keyMask are set before any decoding.
         */
        init {
            initEncodedBytes()
            stateSlot = 0
            toggleIndex = 1
            baseIndex = 0
            altIndex = 1
            keyMask = -8010934716189407236L
        }

        /**
         * decodeName reads the table stored here; when encodedBytes is null it falls back to
         * deriving its starting value from length and position.
         */
        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            stateSeed = 28
        }

        // Decodes an obfuscated string; every character passes through a reflectively loaded, cached method.
        private fun decryptString(encoded: String?, offset: Int): String {
            val encodedChars: CharArray?
            if (encoded != null) {
                // A null input only skips this counter update; prepare still receives the null
                // array.
                stateSlot = (toggleIndex + 51) % 128
                encodedChars = encoded.toCharArray()
            } else {
                encodedChars = null
            }
            val state = XorDecoderState()
            // 0xdaaf585690f7c644L as a signed long
            val chars = XorDecoderState.prepare(keyMask xor -0x2550a7a96f0839bcL, encodedChars, offset)
            // Slots 0 to 3 of the prepared array hold the mixing block, so decoding starts at
            // index 4 and the returned string omits them: a 10-char array yields 6 chars.
            state.index = 4
            toggleIndex = (stateSlot + 51) % 128
            // The loop never increments state.index itself; it ends only because the second
            // reflective call advances the shared state.
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    return String(chars, 4, chars.size - 4)
                }
                stateSlot = (toggleIndex + 65) % 128
                // Output position lags the array index by four, e.g. index 7 gives 3, which is
                // stored in state.offset and passed to the first method.
                val shifted = index - 4
                state.offset = shifted
                // Each char is XORed with one of the four leading chars chosen by index % 4, so
                // index 6 mixes with chars[2].
                val mixed = (chars[index].code xor chars[index % 4].code).toLong()
                val position = shifted.toLong()
                val key = keyMask
                val methods = ReflectionCache.methods
                val decoded = try {
                    // The method is stored under a fixed key on first use, so later characters and
                    // later calls skip the reflective lookup.
                    var method = methods[972293972]
                    if (method == null) {
                        val marker = (-16730162 - Color.rgb(0, 0, 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        // The owner class comes from ReflectionCache.loadClass, with arguments
                        // computed at run time from platform calls; decodeName then names a static
                        // method taking three longs.
                        val owner = ReflectionCache.loadClass(
                            marker,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 78,
                            723 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, nameHolder)
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(nameHolder[0] as String, longType, longType, longType)
                        methods[972293972] = method
                    }
                    (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflective calls wrap thrown exceptions in InvocationTargetException, so
                    // rethrowing the cause surfaces the invoked method's own exception. Failures
                    // without a cause are rethrown unchanged.
                    throw e.cause ?: e
                }
                // The decoded char overwrites the encoded one in place, making chars the output
                // buffer.
                chars[index] = decoded
                try {
                    var method = methods[-452156091]
                    if (method == null) {
                        val marker = View.MeasureSpec.getSize(0).toChar()
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = ReflectionCache.loadClass(
                            marker,
                            36 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                            TextUtils.indexOf("", '0', 0) + 2276
                        ) as Class<*>
                        val nameHolder = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, nameHolder)
                        // The second method takes two Object parameters; it is invoked with the
                        // same state object in both places.
                        method = owner.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                        methods[-452156091] = method
                    }
                    // advances the decoder state
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name from the encoded byte table.
        private fun decodeName(start: Short, size: Short, shift: Short, out: Array<Any?>) {
            var count: Int
            // Name length is size * 4 + 1, so size 0 gives a single-byte name built from the
            // starting value alone, and the table is never read.
            var value: Int = start * 2 + 112
            val data: ByteArray? = encodedBytes
            val length: Int = size * 4 + 1
            var position: Int = 3 - shift * 3
            val bytes: ByteArray = ByteArray(length)
            val first: Int = 0
            if (data == null) {
                value = length + -position
                count = first
            } else {
                count = first
            }
            while (true) {
                val next: Int = count + 1
                bytes[count] = value.toByte()
                position++
                if (next == length) {
                    break
                }
                count = next
                // Each later byte subtracts the next table entry from the running value. position
                // is incremented before the read, so reading starts at table index 4 when shift is
                // 0.
                value += -data!![position]
            }
            // ISO-8859-1 maps each byte to exactly one char, so the name has exactly length
            // characters.
            String(bytes, StandardCharsets.ISO_8859_1).also { out[0] = it }
        }
    }

    /**
     * The argument is cast to FaceMatchContract.ViewState before forwarding, so any other type
     * fails with ClassCastException. The counters step modulo 128: baseIndex 0 gives sum 39 and
     * altIndex 39.
     */
    override fun invoke(p1: Any?): Any? {
        val sum = baseIndex + 39
        altIndex = sum % 128
        val even = sum % 2 == 0
        invoke(p1 as FaceMatchContract.ViewState)
        if (!even) {
            val result = Unit
            val next = altIndex + 123
            baseIndex = next % 128
            if (next % 2 == 0) {
                return result
            }
            val unused = 71 / 0
            return result
        }
        throw NullPointerException()
    }

    /**
     * The receiver given to the constructor is cast back to FaceMatchContract.View to receive the
     * state.
     */
    fun invoke(state: FaceMatchContract.ViewState) {
        // With altIndex at its initial 1, sum is 114 and baseIndex becomes 114.
        val sum = altIndex + 113
        baseIndex = sum % 128
        if (sum % 2 == 0) {
            (receiver as FaceMatchContract.View).updateViews(state)
        } else {
            (receiver as FaceMatchContract.View).updateViews(state)
            val unused = 95 / 0
        }
    }
}
