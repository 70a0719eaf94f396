/*
 * Filters a Boolean flow so that only true values reach a downstream collector, which this class
 * wraps and forwards each true emission to. The companion object holds static state that all
 * instances share: a byte table and a key byte set at class load, two pairs of modulo-128
 * counters, and a key array. Two private routines build strings from that state. One produces a
 * member name from the byte table by running sums. The other runs keyed block rounds over packed
 * words, fetching its key transform and round helpers by reflection and caching them in
 * ReflectCache.methodCache under fixed integer ids.
 */
package com.telrofen.welcome_sdk.commons.statsig

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectCache
import kotlinx.coroutines.flow.FlowCollector
import java.lang.reflect.Method

/**
 * Wraps the downstream collector; StatsigFilterFlow creates one per collect call.
 */
class StatsigFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    /**
     * True values are forwarded unchanged and false ones are dropped; a false value still updates
     * seqB but leaves seqA as it was.
     */
    override suspend fun emit(value: Boolean) {
        // Bookkeeping counters; they do not affect what is emitted
        val step = seqA + 107
        // With seqA at its initial 0, seqB becomes 107, and a true value then sets seqA to (107 +
        // 101) % 128 = 80.
        seqB = step % 128
        if (value) {
            seqA = (seqB + 101) % 128
            collector.emit(value)
        }
    }

    companion object {
        /**
         * Byte table read by decodeName; initEncoding sets it to an empty array at class load.
         */
        private var encodedStrings: ByteArray? = null
        private var keyByte: Int = 0
        private var decodeCounterA: Int = 0
        private var decodeCounterB: Int = 0
        private var seqA: Int = 0
        private var seqB: Int = 0
        /**
         * Source keys for both key passes in decodeString; empty at class load, so both passes
         * yield empty arrays unless it is reassigned.
         */
        private var keys: IntArray = IntArray(0)

        /**
         * Runs once when the companion is initialized; initEncoding runs first so the table exists
         * before any decode.
         */
        init {
            initEncoding()
            decodeCounterA = 0
            decodeCounterB = 1
            seqA = 0
            seqB = 1
            keys = IntArray(0)
        }

        private fun initEncoding() {
            encodedStrings = ByteArray(0)
            keyByte = 251
        }

        // Builds a reflection member name from the encoded byte table
        private fun decodeName(offset: Short, base: Byte, half: Byte, result: Array<Any?>) {
            // Position is advanced before each read, so the first table byte added is table[offset
            // + 5].
            var position = offset + 4
            val table = encodedStrings
            // Output length is 1 - 2 * half: half = 0 gives one byte, half = -1 gives three, and a
            // positive half makes the size negative so the allocation throws.
            val size = 1 - half * 2
            // The first output byte is 111 - base, and each later byte adds the next table byte to
            // the running value.
            var current = 111 - base
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // With a null table and more than one output byte, the !! read below throws a
            // NullPointerException; with exactly one byte the loop returns before reading the
            // table.
            if (table == null) {
                current += last
            }
            while (true) {
                // toByte keeps only the low 8 bits, so running sums wrap around.
                bytes[index] = current.toByte()
                if (index == last) {
                    // Same as String(byte[], hibyte) with a zero high byte
                    result[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                index++
                current = table!![position] + current
            }
        }

        // Decodes packed words block by block with 16 keyed rounds per block
        private fun decodeString(
            keyPart: IntArray,
            length: Int,
            result: Array<Any?>
        ) {
            val state = DecodeState()
            val block = CharArray(4)
            // Two chars per input word; the result is cut to length at the end.
            val charArray = CharArray(keyPart.size * 2)

            // Each key goes through a reflected static int-to-int method, looked up once and
            // cached under a fixed id; the class arguments are computed from platform calls.
            var firstPass = keys
            val firstKeys = IntArray(firstPass.size)
            var index = 0
            while (index < firstPass.size) {
                val key = firstPass[index]
                val transformed = try {
                    val args = arrayOf<Any?>(key)
                    val cache = ReflectCache.methodCache
                    var method = cache[-2048914987]
                    if (method == null) {
                        val first = Gravity.getAbsoluteGravity(0, 0).toChar()
                        val second = (ViewConfiguration.getWindowTouchSlop() shr 8) + 46
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectCache.loadClass(
                            first,
                            second,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 2072
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (-low).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high, (high - 1).toByte(), name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[-2048914987] = method
                    }
                    (method as Method).invoke(null, *args) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target, so the cause is rethrown
                    // to surface the original error.
                    throw e.cause ?: e
                }
                firstKeys[index] = transformed
                index++
                val step = decodeCounterB + 5
                decodeCounterA = step % 128
            }
            // This pass only sets tableLength; the table contents come from the second pass.
            firstPass = firstKeys

            val tableLength = firstPass.size
            val keyTable = IntArray(tableLength)
            var secondPass = keys
            val secondKeys = IntArray(secondPass.size)
            index = 0
            while (index < secondPass.size) {
                val step = decodeCounterA + 17
                decodeCounterB = step % 128
                // The branch depends on the parity of decodeCounterA + 17; both branches use the
                // same cache id, so whichever runs first fills the cache for the other.
                if (step % 2 == 0) {
                    val key = secondPass[index]
                    val transformed = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectCache.methodCache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectCache.loadClass(
                                (1 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)).toChar(),
                                46 - Gravity.getAbsoluteGravity(0, 0),
                                KeyEvent.keyCodeFromString("") + 2072
                            ) as Class<*>
                            val low: Byte = -1
                            val high = (-low).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high, (high - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    secondKeys[index] = transformed
                    index += 0
                } else {
                    val key = secondPass[index]
                    val transformed = try {
                        val args = arrayOf<Any?>(key)
                        val cache = ReflectCache.methodCache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val owner = ReflectCache.loadClass(
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                (ViewConfiguration.getTapTimeout() shr 16) + 46,
                                KeyEvent.keyCodeFromString("") + 2072
                            ) as Class<*>
                            val low: Byte = -1
                            val high = (-low).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high, (high - 1).toByte(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    secondKeys[index] = transformed
                    index++
                }
            }
            secondPass = secondKeys
            // Both passes start from keys, so the arrays have equal size and the copy fills the
            // whole table.
            System.arraycopy(secondPass, 0, keyTable, 0, tableLength)

            state.index = 0
            val startStep = decodeCounterA + 35
            decodeCounterB = startStep % 128
            // Each iteration reads two words starting at state.index, splits them into four 16-bit
            // chars, and rejoins them as lo and hi.
            while (true) {
                var position = state.index
                if (position >= keyPart.size) {
                    // length picks how many decoded chars are kept; a value above keyPart.size * 2
                    // throws.
                    result[0] = String(charArray, 0, length)
                    return
                }
                val word = keyPart[position]
                // Example: a word 0x00410042 splits into chars 0x0041 and 0x0042.
                block[0] = (word shr 16).toChar()
                val char0 = block[0]
                block[1] = word.toChar()
                val char1 = block[1]
                // keyPart[position + 1] is read, so a keyPart with an odd number of words throws
                // on its last word.
                block[2] = (keyPart[position + 1] shr 16).toChar()
                val char2 = block[2]
                position++
                block[3] = keyPart[position].toChar()
                val char3 = block[3]
                state.lo = (char0.code shl 16) + char1.code
                state.hi = (char2.code shl 16) + char3.code
                // The key table is permuted before the rounds and again after them, so its order
                // changes from block to block.
                DecodeState.permuteKeys(keyTable)
                // Sixteen rounds: XOR lo with the round key, mix it with roundFunction, pass the
                // result with state to a reflected helper, then move hi into lo and the helper's
                // result into hi.
                for (round in 0 until 16) {
                    val roundStep = decodeCounterA + 83
                    decodeCounterB = roundStep % 128
                    state.lo = state.lo xor keyTable[round]
                    val mixed = DecodeState.roundFunction(state.lo)
                    val swapped = try {
                        val args = arrayOfNulls<Any>(4)
                        args[3] = state
                        args[2] = state
                        args[1] = mixed
                        args[0] = state
                        val cache = ReflectCache.methodCache
                        var method = cache[-488173847]
                        if (method == null) {
                            val first = (TextUtils.getOffsetAfter("", 0) + 60168).toChar()
                            val second = 51 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectCache.loadClass(
                                first,
                                second,
                                801 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val low: Byte = -1
                            val high = (low + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(low.toShort(), high, high, name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-488173847] = method
                        }
                        (method as Method).invoke(null, *args) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.lo = state.hi
                    state.hi = swapped
                }
                val lo = state.lo
                val hi = state.hi
                // keyTable[16] and keyTable[17] are read here, so keys needs at least 18 entries;
                // the halves swap as these two keys are applied.
                val newHi = lo xor keyTable[16]
                state.hi = newHi
                val newLo = hi xor keyTable[17]
                state.lo = newLo
                // ushr shifts in zeros, so negative words split into the same chars that were
                // packed.
                block[0] = (newLo ushr 16).toChar()
                block[1] = newLo.toChar()
                block[2] = (newHi ushr 16).toChar()
                block[3] = newHi.toChar()
                DecodeState.permuteKeys(keyTable)
                val outIndex = state.index
                // The output offset is state.index * 2, two chars per input word.
                charArray[outIndex * 2] = block[0]
                charArray[outIndex * 2 + 1] = block[1]
                charArray[outIndex * 2 + 2] = block[2]
                charArray[outIndex * 2 + 3] = block[3]
                // The loop can end only if this call moves state.index, since nothing else in this
                // method changes it after it is set to 0.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectCache.methodCache
                    var method = cache[819596022]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectCache.loadClass(
                            ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 31181).toChar(),
                            (android.os.Process.myTid() shr 22) + 44,
                            2118 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val low: Byte = -1
                        val high = (low + 4).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(low.toShort(), high, (high - 3).toByte(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[819596022] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
