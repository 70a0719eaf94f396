/*
 * Logs a throwable together with a list of interview events. Invoking the object passes the
 * throwable to logError, which writes one Timber error line made of a decoded prefix, the events
 * list and a decoded suffix. decode rebuilds each text from key, data and state characters through
 * static methods that are found by reflection and kept in ReflectionCache.methodCache, and
 * decodeName produces names for those lookups. All working values live in the companion object, so
 * every instance shares them.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

/**
 * Implementing Function1 lets an instance stand wherever a (Throwable) -> Unit callback is taken.
 */
internal class SendEventsErrorLogger(
    private val events: List<InterviewEvent>
) : Function1<Throwable, Unit> {

    /**
     * The message is the decoded prefix, then the toString of the events list, then the decoded
     * suffix. Timber receives the throwable as well, so its stack trace is logged with the text.
     */
    private fun logError(e: Throwable) {
        val builder = StringBuilder(32)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The seed is 1 minus the sign of the thread's CPU time, and the offset comes from the
        // jump tap timeout shifted right 16 bits; both are handed to decode, which alters the key
        // and the state with them.
        val prefixSeed = (1 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)).toChar()
        val prefixOffset = (ViewConfiguration.getJumpTapTimeout() shr 16) - 58721160
        val prefix = arrayOfNulls<Any>(1)
        decode("", "", prefixSeed, "\u0000\u0000\u0000\u0000", prefixOffset, prefix)
        builder.append((prefix[0] as String).intern()).append(events)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val suffixSeed = (-1 - packedPosition.sign).toChar()
        val suffixOffset = 1152510385 - (ViewConfiguration.getPressedStateDuration() shr 16)
        val suffix = arrayOfNulls<Any>(1)
        decode("", "", suffixSeed, "\u0000\u0000\u0000\u0000", suffixOffset, suffix)
        Timber.e(e, builder.append((suffix[0] as String).intern()).toString())
        // cursor is private and only read, so it stays 0: next is 37, which is odd, and the method
        // returns after logging.
        val next = cursor + 37
        cursorMod = next % 128
        if (next % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        private var nameBytes: ByteArray? = byteArrayOf()
        private var nameSeed = 148
        private var sequenceBase = 0
        private var sequenceIndex = 1
        private var cursor = 0
        private var cursorMod = 1
        /**
         * These three fields enter every output character of decode, each XORed with the same
         * 64-bit constant.
         */
        private var longKey = 4676060209648423530L
        private var intKey = 1617875562
        private var charKey = '\ucfd9'

        // Decodes an obfuscated string and stores it in out[0]; helper methods are resolved
        // reflectively and cached by key.
        private fun decode(
            key: String?, data: String?, seed: Char, state: String?, offset: Int, out: Array<Any?>
        ) {
            // Each input string is turned into a char array. A null key, state or data fails at
            // the non-null assertions further down.
            val stateSource: CharArray? = if (state != null) {
                sequenceIndex = (sequenceBase + 23) % 128
                val chars = state.toCharArray()
                sequenceIndex = (sequenceBase + 59) % 128
                chars
            } else {
                null
            }
            val dataSource: CharArray? = if (data != null) {
                val chars = data.toCharArray()
                sequenceIndex = (sequenceBase + 109) % 128
                chars
            } else {
                null
            }
            val keySource: CharArray? = if (key != null) {
                val chars = key.toCharArray()
                sequenceIndex = (sequenceBase + 9) % 128
                chars
            } else {
                null
            }
            val decodeState = DecodeState()
            val keyLength = keySource!!.size
            val keyChars = CharArray(keyLength)
            val stateLength = stateSource!!.size
            val stateChars = CharArray(stateLength)
            // The key and the state are copied into work arrays that the loop rewrites. The seed
            // is XORed into the first key char and the offset added to the third state char, so
            // the same data decodes differently for another seed or offset.
            keySource.copyInto(keyChars, 0, 0, keyLength)
            stateSource.copyInto(stateChars, 0, 0, stateLength)
            keyChars[0] = (keyChars[0].code xor seed.code).toChar()
            stateChars[2] = (stateChars[2].code + offset).toChar()
            val dataLength = dataSource!!.size
            val result = CharArray(dataLength)
            decodeState.index = 0
            // Method objects are cached under fixed int keys, so each reflective lookup happens
            // once per process and later calls reuse it.
            val methodCache = ReflectionCache.methodCache
            while (decodeState.index < dataLength) {
                val keyIndex = try {
                    var indexMethod = methodCache[-1061146696]
                    if (indexMethod == null) {
                        val classSeed = TextUtils.indexOf("", "", 0).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.resolveClass(
                            classSeed,
                            zoomTimeout.sign + 45,
                            2072 - KeyEvent.getDeadChar(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache[-1061146696] = indexMethod
                    }
                    (indexMethod as Method).invoke(null, decodeState) as Int
                } catch (e: Throwable) {
                    // A reflective call wraps the invoked method's own exception, so its cause is
                    // rethrown to surface the original failure.
                    throw e.cause ?: e
                }
                val stateIndex = try {
                    var indexMethod = methodCache[-245091717]
                    if (indexMethod == null) {
                        val cpuTime = android.os.Process.getElapsedCpuTime()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.resolveClass(
                            (1 - cpuTime.sign).toChar(),
                            39 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            2533 - (ViewConfiguration.getEdgeSlop() shr 16)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(1, 0, 0, name)
                        indexMethod = owner.getMethod(name[0] as String, Any::class.java)
                        methodCache[-245091717] = indexMethod
                    }
                    (indexMethod as Method).invoke(null, decodeState) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The key char picked by the running index modulo 4 is multiplied by 32718 and
                // passed with a state char to the step method, which updates decodeState.
                val mix = keyChars[decodeState.index % 4].code * 32718
                val stateChar = stateChars[keyIndex]
                try {
                    var stepMethod = methodCache[-1807552047]
                    if (stepMethod == null) {
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.resolveClass(
                            (20214 - nanos.sign).toChar(),
                            Color.red(0) + 74,
                            193 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        stepMethod = owner.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[-1807552047] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, decodeState, mix, stateChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val stateMix = keyChars[stateIndex].code * 32718
                val nextStateChar = stateChars[keyIndex]
                val nextChar = try {
                    var charMethod = methodCache[1613469844]
                    if (charMethod == null) {
                        val classSeed = (42105 - KeyEvent.normalizeMetaState(0)).toChar()
                        val nanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.resolveClass(
                            classSeed,
                            nanos.sign + 51,
                            TextUtils.getCapsMode("", 0, 0) + 2845
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(2, 0, 0, name)
                        charMethod = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1613469844] = charMethod
                    }
                    (charMethod as Method).invoke(null, stateMix, nextStateChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The new state char and the step's lastChar are written at stateIndex, so later
                // iterations read the updated key and state.
                stateChars[stateIndex] = nextChar
                keyChars[stateIndex] = decodeState.lastChar
                val lastChar = keyChars[stateIndex]
                val position = decodeState.index
                // The output char is lastChar XOR the data char XOR terms taken from longKey,
                // intKey and charKey, each cut to the width the expression gives it.
                result[position] = ((lastChar.code xor dataSource[position].code).toLong()
                        xor (longKey xor 0x40e4b3fc606ed26aL)
                        xor (intKey.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                        xor (charKey.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong())
                    .toInt().toChar()
                // The index advances only here, and the loop ends once it reaches the data length.
                decodeState.index = position + 1
            }
            val decoded = String(result)
            val next = sequenceBase + 105
            sequenceIndex = next % 128
            // sequenceBase is private and only read, so it stays 0: next is 105, which is odd, and
            // the decoded string is stored in out[0].
            if (next % 2 != 0) {
                out[0] = decoded
                return
            }
            throw NullPointerException()
        }

        /**
         * Builds a name of count·3 + 1 bytes. The first byte is base + 102, and each later byte
         * subtracts the next nameBytes entry, starting at index start·4 + 4; with count 0 the name
         * is one byte and nameBytes is not read.
         */
        private fun decodeName(base: Short, count: Short, start: Short, out: Array<Any?>) {
            var position = start * 4 + 4
            val bytes = nameBytes
            var value = base + 102
            val length = count * 3 + 1
            val buffer = ByteArray(length)
            val last = length - 1
            if (bytes == null) {
                value = position - value
                position++
            }
            var index = 0
            while (true) {
                buffer[index] = value.toByte()
                if (index == last) {
                    // This String constructor takes each char's low byte from the buffer and its
                    // high byte from the second argument, here 0.
                    out[0] = java.lang.String(buffer, 0).toString()
                    return
                }
                val step = bytes!![position]
                index++
                value -= step
                position++
            }
        }
    }

    /**
     * With cursor fixed at 0, next is 57, which is odd, so the call returns once logError is done.
     */
    override operator fun invoke(throwable: Throwable) {
        val next = cursor + 57
        cursorMod = next % 128
        val odd = next % 2 != 0
        logError(throwable)
        if (odd) {
            return
        }
        throw NullPointerException()
    }
}
