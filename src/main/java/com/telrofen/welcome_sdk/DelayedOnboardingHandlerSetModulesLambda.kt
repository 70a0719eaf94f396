/*
 * Provides a singleton (Throwable) -> Unit callback that logs the throwable through Timber at
 * error level, with a message built by decode. The companion's init block sets the name table,
 * counters and key before creating INSTANCE. decode runs two passes over its source characters,
 * driving reflective methods that are looked up by decodeName-built names and cached in
 * DecodeReflection.methodCache. A LongDecodeState carries the seed and index between those
 * methods, and the call and decode counters are shared mutable state kept below 128 by modulo.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Error callback that logs the received throwable with a message decoded at runtime.
internal class DelayedOnboardingHandlerSetModulesLambda : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Delegates to logError; the parity of callStateA + 71 only affects what happens after
     * logging.
     */
    override fun invoke(error: Throwable) {
        val entry = callStateA + 71
        callStateB = entry % 128
        val passes = if (entry % 2 == 0) 0 else 1
        logError(error)
        if (passes != 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * Set by initKeys and XORed into every first-pass value in decode.
         */
        private var keyLong: Long = 0L

        // Counters advanced along the control flow; they only steer opaque branches.
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 0
        private var callStateA: Int = 0
        private var callStateB: Int = 0

        /**
         * Created in init after initTable and initKeys, so decode inputs are ready before anyone
         * can call the instance.
         */
        @JvmField
        val INSTANCE: DelayedOnboardingHandlerSetModulesLambda

        init {
            initTable()
            decodeStateA = 0
            decodeStateB = 1
            callStateA = 0
            callStateB = 1
            initKeys()
            INSTANCE = DelayedOnboardingHandlerSetModulesLambda()
            val check = callStateA + 7
            callStateB = check % 128
            if ((if (check % 2 == 0) 1 else 0) == 1) {
                throw NullPointerException()
            }
        }

        /**
         * Chooses a branch by the parity of callStateA + 123. callStateA is assigned only in init,
         * where it becomes 0, so entry is 123, which is odd, and the second branch runs.
         */
        private fun logError(error: Throwable) {
            val entry = callStateA + 123
            callStateB = entry % 128
            if ((if (entry % 2 == 0) 70 else 0) != 0) {
                val logger = Timber
                // If getDeadChar returns 0, this seed is 0; the other branch's seed would then be
                // 31079.
                val seed = KeyEvent.getDeadChar(0, 0) * 22511
                val result = arrayOfNulls<Any>(1)
                decode("", seed, result)
                // This branch also passes a one-element vararg array holding null as the format
                // arguments.
                logger.e(error, (result[0] as String).intern(), *arrayOfNulls<Any>(1))
            } else {
                val logger = Timber
                val seed = 31079 - KeyEvent.getDeadChar(0, 0)
                val result = arrayOfNulls<Any>(1)
                decode("", seed, result)
                logger.e(error, (result[0] as String).intern())
            }
        }

        // Decodes an obfuscated string into out[0]; the cipher steps are looked up by reflection and cached.
        private fun decode(source: String?, seed: Int, out: Array<Any?>) {
            val entry = decodeStateB + 53
            decodeStateA = entry % 128
            if (entry % 2 != 0) {
                val trap = 5 / 0
            }
            val sourceChars: CharArray?
            if (source == null) {
                sourceChars = null
            } else {
                sourceChars = source.toCharArray()
                val step = decodeStateB + 121
                decodeStateA = step % 128
                val parity = step % 2
            }
            // This state object is passed as both object arguments to the reflective methods; it
            // carries key and index.
            val state = LongDecodeState()
            state.key = seed
            val length = sourceChars!!.size
            // Holds the first-pass result for each source index until the second pass turns them
            // into chars.
            val encodedValues = LongArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                // When the first pass reaches the end, the index is reset to 0 and the second pass
                // begins.
                if (index >= sourceChars.size) {
                    val result = CharArray(length)
                    state.index = 0
                    while (true) {
                        val resultIndex = state.index
                        if ((if (resultIndex < sourceChars.size) 86 else 84) == 84) {
                            out[0] = String(result)
                            return
                        }
                        val step = decodeStateB + 109
                        decodeStateA = step % 128
                        val parity = step % 2
                        // toInt().toChar() keeps only the low 16 bits of each stored Long.
                        result[resultIndex] = encodedValues[resultIndex].toInt().toChar()
                        try {
                            // Neither pass increments state.index itself, so each pass moves
                            // forward only through changes the advance method makes to state.
                            val args = arrayOf<Any?>(state, state)
                            val cache = DecodeReflection.methodCache
                            var advanceMethod = cache[-1274062438]
                            if (advanceMethod == null) {
                                val classKey = (59077 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val decoderClass = DecodeReflection.loadClass(
                                    classKey,
                                    80 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                                    1356 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                // The name arguments are derived from nameTable[1] and its
                                // negation.
                                val tableByte = nameTable!![1]
                                val negated = (-tableByte).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(negated.toShort(), (negated + 1).toByte().toInt(), tableByte.toShort(), name)
                                advanceMethod = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-1274062438] = advanceMethod
                            }
                            (advanceMethod as Method).invoke(null, *args)
                        } catch (t: Throwable) {
                            // Method.invoke wraps exceptions in InvocationTargetException; the
                            // cause is rethrown, or the wrapper itself if there is none.
                            throw t.cause ?: t
                        }
                    }
                }
                val step = decodeStateB + 39
                decodeStateA = step % 128
                val parity = step % 2
                val current = sourceChars[index]
                val cache: MutableMap<Any?, Any?>
                val encoded: Long
                try {
                    val args = arrayOf<Any?>(current.code, state, state)
                    cache = DecodeReflection.methodCache
                    var encodeMethod = cache[-1904888598]
                    if (encodeMethod == null) {
                        val decoderClass = DecodeReflection.loadClass(
                            (17617 - TextUtils.indexOf("", "", 0)).toChar(),
                            33 - Color.argb(0, 0, 0, 0),
                            ExpandableListView.getPackedPositionType(0L) + 3459
                        ) as Class<*>
                        val negated = (-nameTable!![1]).toByte()
                        val next = (negated + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(negated.toShort(), next.toInt(), next.toShort(), name)
                        encodeMethod = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1904888598] = encodeMethod
                    }
                    // The reflective result is unboxed as a Long; any other return type fails the
                    // cast.
                    encoded = (encodeMethod as Method).invoke(null, *args) as Long
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // This is the only place keyLong enters the result, through one XOR with a fixed
                // mask per character.
                encodedValues[index] = encoded xor (keyLong xor 0x6ba7f17f6f12e72aL)
                try {
                    val args = arrayOf<Any?>(state, state)
                    // Uses the same cache key as the second-pass lookup, so whichever pass
                    // resolves the method first supplies it to both.
                    var advanceMethod = cache[-1274062438]
                    if (advanceMethod == null) {
                        val decoderClass = DecodeReflection.loadClass(
                            (59076 - Process.getGidForName("")).toChar(),
                            AndroidCharacter.getMirror('0').code + 31,
                            TextUtils.indexOf("", "") + 1356
                        ) as Class<*>
                        val tableByte = nameTable!![1]
                        val negated = (-tableByte).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(negated.toShort(), (negated + 1).toByte().toInt(), tableByte.toShort(), name)
                        advanceMethod = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1274062438] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
        }

        @JvmStatic
        fun initKeys() {
            // Called from init before INSTANCE is created.
            keyLong = -7329632498284789524L
        }

        // Builds a reflective method name from the byte table into out[0].
        private fun decodeName(offset: Short, count: Int, base: Short, out: Array<Any?>) {
            var value = base + 118
            val size = 1 - count * 4
            val table = nameTable
            var position = offset + 4
            val bytes = ByteArray(size)
            val last = size - 1
            var written: Int
            // With no table, the starting value becomes last - position instead.
            if (table == null) {
                value = last + -position
                written = 0
            } else {
                written = 0
            }
            while (true) {
                bytes[written] = value.toByte()
                if (written == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name has size chars.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                written++
                value += -table!![position]
            }
        }

        @JvmStatic
        fun initTable() {
            // Fills the table that decodeName and the name lookups in decode read.
            nameTable = byteArrayOf()
            nameSeed = 229
        }
    }
}
