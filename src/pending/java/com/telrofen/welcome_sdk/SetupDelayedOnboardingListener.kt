/*
 * Bridges onboarding session callbacks to a single RxJava SingleEmitter. When a session is created
 * it logs a message, and if a socket tag is present it passes that tag and the session config
 * entity to the delayed onboarding handler taken from the sync handler; then it emits the flow
 * config carried by the pair. Errors and user cancellation are turned into error signals on the
 * same emitter. Log and error texts come from decryptString at run time, which resolves helper
 * methods by reflection and caches them in ReflectionLoader.methodCache. The companion's static
 * fields are shared by every instance and every call, and initDecryptionData must run before any
 * decoding.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.FlowConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.listeners.OnboardingSessionListener
import io.reactivex.SingleEmitter
import timber.log.Timber
import java.lang.reflect.Method

/**
 * One instance serves one session setup: the observer receives that setup's outcome, handler
 * supplies the delayed onboarding handler, and entity is forwarded along with the socket tag.
 */
class SetupDelayedOnboardingListener(
    private val handler: SyncDelayedOnboardingHandler,
    private val entity: SessionConfigEntity,
    private val observer: SingleEmitter<FlowConfigEntity>,
    private val pair: Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding>,
) : OnboardingSessionListener {
    /**
     * Companion fields are process-wide statics, so concurrent listeners read and write the same
     * values.
     */
    companion object {
        /**
         * initDecryptionData sets this to an empty array; the reflective lookups in decryptString
         * dereference it with !!, so that setup must already have run.
         */
        private var decryptionKey: ByteArray? = null
        private var keySeed: Int = 0
        private var callCounter: Int = 0
        private var callIndex: Int = 0
        private var recognitionThreshold: Int = 0
        private var threshold: Int = 0
        /**
         * Character table used by the pair substitution; each entry is passed through the
         * reflective mapping method before use, and when it is null no mapping happens and the
         * table stays null.
         */
        private var keyChars: CharArray? = null
        /**
         * Passed through the same mapping method as the table entries to give width, the row
         * length used for every table index.
         */
        private var maskChar: Char = '\u0000'

        /**
         * initDecryptionData runs first so that decryptionKey is set before any other field is
         * assigned or any string is decoded.
         */
        init {
            initDecryptionData()
            callCounter = 0
            callIndex = 1
            recognitionThreshold = 0
            threshold = 1
            keyChars = charArrayOf()
            maskChar = '\uec61'
        }

        /**
         * Decodes an obfuscated string and stores it in result[0].
         */
        private fun decryptString(length: Int, shift: Byte, encoded: String?, result: Array<Any?>) {
            // Produces its text in three passes: map the table and the mask char through a
            // reflectively loaded int-to-Char method, rebuild the input two chars at a time from
            // row and column positions in that table, then XOR every char with 0x359a. The text
            // comes back through the result out-parameter, so callers read result[0].
            val source: CharArray?
            if (encoded != null) {
                val counter = callCounter + 109
                callIndex = counter % 128
                if ((if (counter % 2 == 0) 1 else 0) != 1) {
                    source = encoded.toCharArray()
                } else {
                    source = encoded.toCharArray()
                    val trap = 32 / 0
                }
            } else {
                source = null
            }
            // Carries the current pair index and that pair's chars; it is passed into the
            // reflective lookups, and its row and column fields are read after those calls return.
            val state = DecryptionState()
            var table = keyChars
            // With no table there is nothing to map, and table stays null for the pair pass.
            if (table != null) {
                val tableSize = table.size
                val mappedTable = CharArray(tableSize)
                var position = 0
                while ((if (position < tableSize) 0 else 1) == 0) {
                    val counter = callCounter + 109
                    callIndex = counter % 128
                    val parity = counter % 2
                    val original = table[position]
                    val mapped: Char = try {
                        val args = arrayOf<Any?>(original.code)
                        val cache = ReflectionLoader.methodCache
                        // The mask lookup below uses the same cache key, so whichever of the two
                        // runs first loads and stores the method and the other reuses it.
                        var method = cache[1371610146]
                        if (method == null) {
                            val loaded = ReflectionLoader.loadClass(
                                (TextUtils.indexOf("", '0') + 31182).toChar(),
                                TextUtils.indexOf("", "", 0) + 44,
                                TextUtils.lastIndexOf("", '0') + 2119
                            ) as Class<*>
                            val zero = 0.toByte()
                            val keySize = decryptionKey!!.size.toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeKeyedString(zero.toInt(), zero, keySize, name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[1371610146] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions in InvocationTargetException, so the
                        // cause is rethrown to give callers the original failure.
                        throw e.cause ?: e
                    }
                    mappedTable[position] = mapped
                    position++
                }
                table = mappedTable
            }
            val maskValue = maskChar
            // width is the row length of the table: a cell at row r and column c sits at index r *
            // width + c.
            val width: Char = try {
                val args = arrayOf<Any?>(maskValue.code)
                val cache = ReflectionLoader.methodCache
                var method = cache[1371610146]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    val loaded = ReflectionLoader.loadClass(
                        (31182 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                        Color.red(0) + 44,
                        android.os.Process.getGidForName("") + 2119
                    ) as Class<*>
                    val zero = 0.toByte()
                    val keySize = decryptionKey!!.size.toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeKeyedString(zero.toInt(), zero, keySize, name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1371610146] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // An odd length is split into one trailing char and an even run of pairs, so the pair
            // loop never reads past the end.
            val output = CharArray(length)
            val limit: Int
            if (length % 2 != 0) {
                val counter = callIndex + 33
                callCounter = counter % 128
                if ((if (counter % 2 != 0) 0 else 1) != 1) {
                    limit = length + 72
                    output[limit] = (source!![limit].code shl shift.toInt()).toChar()
                } else {
                    // Example: length 5 gives limit 4, pairs at positions 0 and 2, and output[4] =
                    // source[4] - shift.
                    limit = length - 1
                    output[limit] = source!![limit] - shift.toInt()
                }
            } else {
                // An even length leaves no trailing char, so every char is handled inside a pair.
                limit = length
            }
            // A limit of 0 or 1 means there are no pairs, so output keeps only what the odd-length
            // step wrote before the final XOR.
            if (limit > 1) {
                state.index = 0
                while (true) {
                    var pos = state.index
                    if (pos >= limit) {
                        break
                    }
                    val first = source!![pos]
                    state.firstChar = first
                    val second = source[pos + 1]
                    state.secondChar = second
                    // Two equal chars need no table lookup; both are shifted back by shift.
                    if ((if (first == second) 78 else 59) != 59) {
                        output[pos] = first - shift.toInt()
                        pos++
                        output[pos] = second - shift.toInt()
                    } else {
                        // The reflective call returns a column for the first char, which is
                        // compared with state.secondColumn to choose among the same-row, rectangle
                        // and same-column cases.
                        val firstColumnFound: Int = try {
                            val args = arrayOfNulls<Any>(13)
                            args[12] = state
                            args[11] = width.code
                            args[10] = state
                            args[9] = state
                            args[8] = width.code
                            args[7] = state
                            args[6] = state
                            args[5] = width.code
                            args[4] = state
                            args[3] = state
                            args[2] = width.code
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionLoader.methodCache
                            var method = cache[473933083]
                            if (method == null) {
                                val classKey = (42136 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)).toChar()
                                val nanos = SystemClock.elapsedRealtimeNanos()
                                val loaded = ReflectionLoader.loadClass(
                                    classKey,
                                    34 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1),
                                    2002 - AndroidCharacter.getMirror('0').code
                                ) as Class<*>
                                val zero = 0.toByte()
                                val base = zero
                                val name = arrayOfNulls<Any>(1)
                                decodeKeyedString(zero.toInt(), base, (base + 3).toByte(), name)
                                val methodName = name[0] as String
                                val types = arrayOfNulls<Class<*>>(13)
                                types[0] = Any::class.java
                                types[1] = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                types[2] = intType
                                types[3] = Any::class.java
                                types[4] = Any::class.java
                                types[5] = intType
                                types[6] = Any::class.java
                                types[7] = Any::class.java
                                types[8] = intType
                                types[9] = Any::class.java
                                types[10] = Any::class.java
                                types[11] = intType
                                types[12] = Any::class.java
                                method = loaded.getMethod(methodName, *types)
                                cache[473933083] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if ((if (firstColumnFound == secondColumn) 1 else 0) != 1) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: each column moves one step left with wraparound, e.g. with
                            // width 5, column 0 becomes 4 and column 3 becomes 2.
                            if (firstRow == secondRow) {
                                val counter = callCounter + 37
                                callIndex = counter % 128
                                val parity = counter % 2
                                state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                                val firstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + width.code - 1) % width.code
                                val newSecondColumn = state.secondColumn
                                val index = state.index
                                output[index] = table!![firstRow * width.code + firstColumn]
                                output[index + 1] = table[secondRow * width.code + newSecondColumn]
                            } else {
                                val secondIndex = secondRow * width.code + state.firstColumn
                                val index = state.index
                                output[index] = table!![firstRow * width.code + secondColumn]
                                output[index + 1] = table[secondIndex]
                            }
                        } else {
                            // Same column: the first output char sits at the index returned by
                            // this call, and the second is read from state's row and column after
                            // the call.
                            val sameColumnIndex: Int = try {
                                val args = arrayOfNulls<Any>(11)
                                args[10] = state
                                args[9] = width.code
                                args[8] = state
                                args[7] = width.code
                                args[6] = width.code
                                args[5] = state
                                args[4] = state
                                args[3] = width.code
                                args[2] = width.code
                                args[1] = state
                                args[0] = state
                                val cache = ReflectionLoader.methodCache
                                var method = cache[1379583643]
                                if (method == null) {
                                    val loaded = ReflectionLoader.loadClass(
                                        (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                        (KeyEvent.getMaxKeyCode() shr 16) + 37,
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3422
                                    ) as Class<*>
                                    val zero = 0.toByte()
                                    val base = zero
                                    val name = arrayOfNulls<Any>(1)
                                    decodeKeyedString(zero.toInt(), base, base, name)
                                    val methodName = name[0] as String
                                    val types = arrayOfNulls<Class<*>>(11)
                                    types[0] = Any::class.java
                                    types[1] = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    types[2] = intType
                                    types[3] = intType
                                    types[4] = Any::class.java
                                    types[5] = Any::class.java
                                    types[6] = intType
                                    types[7] = intType
                                    types[8] = Any::class.java
                                    types[9] = intType
                                    types[10] = Any::class.java
                                    method = loaded.getMethod(methodName, *types)
                                    cache[1379583643] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            val index = state.index
                            output[index] = table!![sameColumnIndex]
                            output[index + 1] = table[secondIndex]
                        }
                    }
                    // Moves on by one pair; the loop stops once the index reaches limit.
                    state.index += 2
                }
            }
            // The XOR covers all length positions, including the trailing char of an odd length.
            var position = 0
            while ((if (position < length) 0 else 1) != 1) {
                output[position] = (output[position].code xor 0x359a).toChar()
                position++
            }
            result[0] = String(output)
        }

        /**
         * Builds a string from the key bytes and stores it in result[0].
         */
        private fun decodeKeyedString(position: Int, lengthFactor: Byte, base: Byte, result: Array<Any?>) {
            // Builds a byte array of size 1 - 3 * lengthFactor: the first byte is base + 117, and
            // each following byte adds the next key byte, read from position * 3 + 4 onward. With
            // lengthFactor 0, as every caller here passes, the array holds one byte and the loop
            // returns before it reads the key.
            var value = base + 117
            val key = decryptionKey
            var offset = position * 3 + 4
            val size = 1 - lengthFactor * 3
            val output = ByteArray(size)
            val last = size - 1
            var index: Int
            // When there is no key, the first byte becomes offset + last instead of base + 117,
            // and offset moves forward by one.
            if (key == null) {
                val current = last
                var next = offset
                next++
                index = 0
                value = offset + current
                offset = next
            } else {
                index = 0
            }
            while (true) {
                // toByte keeps only the low 8 bits of value, so sums past 255 wrap.
                output[index] = value.toByte()
                val following = index + 1
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the array size.
                    result[0] = String(output, Charsets.ISO_8859_1)
                    return
                }
                val step = key!![offset]
                offset++
                index = following
                value += step
            }
        }

        @JvmStatic
        fun initDecryptionData() {
            decryptionKey = byteArrayOf()
            keySeed = 223
        }
    }

    override fun onError(error: Throwable) {
        val counter = recognitionThreshold + 29
        threshold = counter % 128
        val parity = counter % 2
        val logger = Timber.Forest
        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
        // length is 51 plus the sign of the zoom controls timeout, so a positive timeout gives 52;
        // shift is 120 minus the sign of the minimum volume, which is 120 when that volume is 0.0.
        val length = (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 51
        val minVolume = AudioTrack.getMinVolume()
        val shift = (120 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toByte()
        val result = arrayOfNulls<Any>(1)
        decryptString(length, shift, "", result)
        // The error is logged with its stack trace before the emitter is told, so the log entry
        // exists even if a subscriber fails while handling onError.
        logger.e(error, (result[0] as String).intern())
        observer.onError(error)
        val counter2 = recognitionThreshold + 45
        threshold = counter2 % 128
        if ((if (counter2 % 2 != 0) 1 else 0) == 1) {
            return
        }
        throw NullPointerException()
    }

    override fun onOnboardingSessionCreated(vstart: String?, socketTag: String?, sessionId: String?) {
        // Both branches log a decoded message and, when socketTag is not null, dispatch the same
        // arguments; they differ only in how length and shift are computed.
        val counter = threshold + 53
        recognitionThreshold = counter % 128
        if ((if (counter % 2 != 0) 1 else 0) != 0) {
            val logger = Timber.Forest
            val length = 106 - TextUtils.lastIndexOf("", 'F')
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val shift = (77 shl (if (keyTimeout < 1L) -1 else if (keyTimeout == 1L) 0 else 1)).toByte()
            val result = arrayOfNulls<Any>(1)
            decryptString(length, shift, "", result)
            logger.d((result[0] as String).intern())
            if (socketTag != null) {
                // The delayed handler comes from the sync handler, and its identity hash code is
                // passed to dispatch along with the argument array.
                val delayedHandler = SyncDelayedOnboardingHandler.getDelayedOnboardingHandler(handler)
                DelayedOnboardingHandler.dispatch(
                    arrayOf<Any?>(delayedHandler, socketTag, entity), -1822579936,
                    1822579944, System.identityHashCode(delayedHandler)
                )
            }
        } else {
            val logger = Timber.Forest
            val length = TextUtils.lastIndexOf("", '0') + 27
            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
            val shift = (76 - (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1)).toByte()
            val result = arrayOfNulls<Any>(1)
            decryptString(length, shift, "", result)
            logger.d((result[0] as String).intern())
            if ((if (socketTag != null) 57 else 41) == 57) {
                val delayedHandler = SyncDelayedOnboardingHandler.getDelayedOnboardingHandler(handler)
                DelayedOnboardingHandler.dispatch(
                    arrayOf<Any?>(delayedHandler, socketTag, entity), -1822579936,
                    1822579944, System.identityHashCode(delayedHandler)
                )
            }
        }
        // Success is emitted whether or not socketTag was null, using the flowConfig of the value
        // pair.e() returns.
        observer.onSuccess(pair.e().flowConfig)
        val counter2 = threshold + 15
        recognitionThreshold = counter2 % 128
        val parity = counter2 % 2
    }

    /**
     * Cancellation is delivered as an IllegalStateException through onError, so subscribers see it
     * as a failure, not as an empty result.
     */
    override fun onUserCancelled() {
        val observer = this.observer
        val nanos = SystemClock.elapsedRealtimeNanos()
        // length is 44 minus the sign of elapsed real time in nanoseconds, so a running device
        // gives 43; shift is 118 plus the caps mode of an empty string.
        val length = 44 - (if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1)
        val shift = (TextUtils.getCapsMode("", 0, 0) + 118).toByte()
        val result = arrayOfNulls<Any>(1)
        decryptString(length, shift, "", result)
        val message = (result[0] as String).intern()
        observer.onError(IllegalStateException(message))
        val counter = threshold + 65
        recognitionThreshold = counter % 128
        val parity = counter % 2
    }
}
