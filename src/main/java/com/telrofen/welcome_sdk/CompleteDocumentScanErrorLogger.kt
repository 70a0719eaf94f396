/*
 * Serves as a (Throwable) -> Unit error handler that logs each throwable it receives through
 * Timber at error level. decodeString builds the log message from numbers derived from platform
 * calls. It fetches its per-character steps by reflection from classes that RuntimeLoader returns,
 * and caches each Method in RuntimeLoader.methodCache under a fixed key, so each lookup runs once
 * per key. Reflection failures are unwrapped to their cause before they are rethrown.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method
import timber.log.Timber

internal class CompleteDocumentScanErrorLogger : (Throwable) -> Unit {
    private fun handleFailure(error: Throwable) {
        val logger = Timber
        val seed = (KeyEvent.getMaxKeyCode() shr 16) + 127
        val maxVolume = AudioTrack.getMaxVolume()
        // The sign of maxVolume picks the length: 54 when it is positive, 55 at zero and 56 when
        // it is negative.
        val length = 55 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
        val rotation = AndroidCharacter.getMirror('0').code - 8
        // intern() returns the JVM's canonical instance of the message, which Timber then logs
        // together with the throwable.
        logger.e(error, decodeString(seed, "", length, false, rotation).intern())
    }

    override fun invoke(error: Throwable) {
        handleFailure(error)
    }

    private companion object {
        private var cipherBytes = ByteArray(0)
        private var valueKey: Int = 0

        /**
         * mode is both the output length and the number of input chars read, so input must hold at
         * least mode chars. An appendLen above zero rotates the result left, and reverse flips it
         * afterwards.
         */
        internal fun decodeString(initial: Int, input: String, mode: Int, reverse: Boolean, appendLen: Int): String {
            val arr = input.toCharArray()
            val state = DecoderState()
            var out = CharArray(mode)
            state.index = 0
            while (state.index < mode) {
                val i = state.index
                state.current = arr[i]
                // Each output char starts as initial plus the input char's code. It is then
                // replaced by the reflected method's result for that value and valueKey.
                out[i] = (initial + state.current.code).toChar()
                // Per-character transform supplied by a runtime-loaded class
                out[i] = try {
                    val cache = RuntimeLoader.methodCache
                    var method = cache[680585460]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val loaded = RuntimeLoader.loadClass(
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                            82 - java.lang.Long.signum(actionKeyTimeout),
                            (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1) + 2681,
                        ) as Class<*>
                        method = loaded.getMethod(
                            decodeBytes(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                        )
                        cache[680585460] = method
                    }
                    (method as Method).invoke(null, out[i].code, valueKey) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original exception; it falls back to e
                    // when there is no cause.
                    throw e.cause ?: e
                }
                // Moves the decoder state to the next position
                try {
                    // The loop never increments state.index itself, so moving through the chars
                    // depends on this reflected call updating the shared state.
                    val cache = RuntimeLoader.methodCache
                    var method = cache[836327731]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val loaded = RuntimeLoader.loadClass(
                            Color.blue(0).toChar(),
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 40,
                            1987 - KeyEvent.normalizeMetaState(0),
                        ) as Class<*>
                        method = loaded.getMethod(decodeBytes(0, 0, 1), Any::class.java, Any::class.java)
                        cache[836327731] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            if (appendLen > 0) {
                state.rotation = appendLen
                val copy = CharArray(mode)
                System.arraycopy(out, 0, copy, 0, mode)
                // This is a left rotation by rotation: with mode 5 and rotation 2, "abcde" becomes
                // "cdeab". A rotation above mode makes arraycopy throw IndexOutOfBoundsException.
                System.arraycopy(copy, 0, out, mode - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, out, 0, mode - state.rotation)
            }
            if (reverse) {
                val reversed = CharArray(mode)
                state.index = 0
                while (state.index < mode) {
                    val i = state.index
                    // With mode 3, "abc" becomes "cba". As before, index advances only through the
                    // reflected call below.
                    reversed[i] = out[mode - i - 1]
                    try {
                        val cache = RuntimeLoader.methodCache
                        var method = cache[836327731]
                        if (method == null) {
                            val decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val loaded = RuntimeLoader.loadClass(
                                (if (decDegrees > 0.0) 1 else if (decDegrees == 0.0) 0 else -1).toChar(),
                                40 - View.resolveSize(0, 0),
                                java.lang.Long.signum(zoomTimeout) + 1986,
                            ) as Class<*>
                            method = loaded.getMethod(decodeBytes(0, 0, 1), Any::class.java, Any::class.java)
                            cache[836327731] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                out = reversed
            }
            return String(out)
        }

        /**
         * Builds a string of 1 - sizeKey * 4 bytes. The first byte is seed * 3 + 113, and each
         * later one adds the cipherBytes entry from start * 3 + 4 onward. Any positive sizeKey
         * gives a negative size and a NegativeArraySizeException.
         */
        internal fun decodeBytes(start: Short, sizeKey: Short, seed: Int): String {
            val size = 1 - sizeKey * 4
            var value = seed * 3 + 113
            var index = start * 3 + 4
            val source = cipherBytes
            val out = ByteArray(size)
            val last = size - 1
            var pos = 0
            out[pos] = value.toByte()
            // Keeps a running sum truncated to a byte: starting at 10 with source bytes 2 and -3,
            // the output is 10, 12, 9. ISO_8859_1 maps each byte to one char, so the string has
            // exactly size chars.
            while (pos != last) {
                value += source[index]
                index++
                pos++
                out[pos] = value.toByte()
            }
            return String(out, Charsets.ISO_8859_1)
        }

        /**
         * Runs when the companion is initialized, before any decodeString or decodeBytes call can
         * read cipherBytes or valueKey.
         */
        init {
            cipherBytes = byteArrayOf()
            valueKey = -1981027749
        }
    }
}
