/*
 * Logs the outcome of sending a batch of InterviewEvent objects: when called with a
 * ResponseSuccess, it writes one Timber debug line made of a decoded prefix, the event list, a
 * decoded suffix and the response's success flag. decodeString turns each fragment into text in
 * three steps: it remaps a character grid through a char-returning method found by reflection,
 * decodes the input two chars at a time using row and column rules on a grid of the derived width,
 * then xors every char. Each reflected method is looked up once and kept in
 * ReflectiveLookup.methodCache under a fixed integer key, and decodeName builds the member names
 * from the companion's nameBytes. The companion's round and step counters are shared by every
 * instance and call; their parity chooses branches in both decodeString and invoke.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.PairCipherState
import com.telrofen.welcome_sdk.ReflectiveLookup
import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber
import java.lang.reflect.Method

/**
 * Implements Function1 so an instance can be passed wherever a (ResponseSuccess) -> Unit callback
 * is expected; events is only read to be printed in the log line.
 */
internal class EventUtilsSendEventsLambda(private var events: List<InterviewEvent>): Function1<ResponseSuccess, Unit> {

    companion object {
        /**
         * decodeName reads per-char deltas from nameBytes, and decodeString derives name offsets
         * from its size and from nameSeed; both are set by initNameBytes.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0

        /**
         * Companion initializers run in declaration order, so this block runs after the two
         * initializers above it; placed before nameBytes, its values would be overwritten by null
         * and 0.
         */
        init { initNameBytes() }

        /**
         * Every update to these counters takes the result % 128, so they stay in 0..127, and
         * because they live in the companion one call's updates affect the next call on any
         * instance.
         */
        private var decodeRound = 0
        private var decodeStep = 1
        private var invokeRound = 0
        private var invokeStep = 1
        /**
         * Grid of characters that decodeString remaps and then indexes as row * width + column.
         */
        private var substitutionTable: CharArray? = CharArray(0)
        /**
         * Passed as an int code to the same char method as the grid entries; the code of the char
         * that comes back becomes the grid width.
         */
        private var tableWidthKey: Char = '\uEC64'

        // Decodes an obfuscated string with a pair-substitution table, then xors every char.
        private fun decodeString(length: Int, shift: Byte, encoded: String, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = PairCipherState()
            // Only the local copy is replaced by the remapped grid; substitutionTable itself keeps
            // its original entries, so each call remaps again from them.
            var table = substitutionTable
            if (table != null) {
                val start = decodeRound + 31
                decodeStep = start % 128
                val size = table.size
                val mapped = CharArray(size)
                for (position in 0 until size) {
                    val next = decodeRound + 11
                    decodeStep = next % 128
                    val entry = table[position]
                    val mappedChar: Char
                    try {
                        val args = arrayOf<Any?>(entry.code)
                        val cache = ReflectiveLookup.methodCache
                        var method = cache[1371610146]
                        if (method == null) {
                            // On first use the owner class is resolved from three computed
                            // arguments, the method name comes from decodeName, and the Method is
                            // cached so later calls skip the lookup.
                            val packed = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectiveLookup.resolveClass(
                                ((Process.myTid() shr 22) + 31181).toChar(),
                                44 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                -16775098 - Color.rgb(0, 0, 0)
                            ) as Class<*>
                            val nameOffset = 0.toByte()
                            val nameLength = nameOffset
                            val nameOut = arrayOfNulls<Any>(1)
                            // With offset and length seed both 0, decodeName builds 1 - 0 * 3 = 1
                            // byte, so the name is one char long and no deltas are read from
                            // nameBytes.
                            decodeName(nameOffset.toShort(), nameLength.toInt(), nameLength.toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[1371610146] = method
                        }
                        mappedChar = (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps errors in InvocationTargetException; rethrowing the
                        // cause lets callers see the reflected method's own exception.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                }
                table = mapped
            }

            val width: Int
            try {
                val args = arrayOf<Any?>(tableWidthKey.code)
                val cache = ReflectiveLookup.methodCache
                // Same cache key as the grid loop, so if that loop already ran, this reuses its
                // Method without another lookup.
                var method = cache[1371610146]
                if (method == null) {
                    val ownerKey = (Color.blue(0) + 31181).toChar()
                    val ownerLength = Color.blue(0) + 44
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val owner = ReflectiveLookup.resolveClass(
                        ownerKey,
                        ownerLength,
                        2118 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                    ) as Class<*>
                    val nameOffset = 0.toByte()
                    val nameLength = nameOffset
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameOffset.toShort(), nameLength.toInt(), nameLength.toShort(), nameOut)
                    method = owner.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache[1371610146] = method
                }
                width = ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // encoded must hold at least length chars. For an odd length such as 7, pairEnd is 6:
            // the char at index 6 is only shifted, and pairs (0,1), (2,3) and (4,5) go through the
            // grid rules.
            val result = CharArray(length)
            val pairEnd: Int
            if (length % 2 != 0) {
                pairEnd = length - 1
                result[pairEnd] = (chars[pairEnd].code - shift).toChar()
            } else {
                pairEnd = length
            }
            // A pair is decoded only when pairEnd is at least 2; a length of 0 or 1 skips straight
            // to the xor pass.
            if (pairEnd > 1) {
                state.index = 0
                while (true) {
                    val position = state.index
                    if (position >= pairEnd) {
                        break
                    }
                    // decodeRound advances once per pair, and the parity of decodeStep + 23
                    // chooses which of two ways the pair's chars are loaded into state.
                    val round = decodeStep + 23
                    decodeRound = round % 128
                    val samePair = if (round % 2 != 0) {
                        state.firstChar = chars[position]
                        state.secondChar = chars[position % 1]
                        state.firstChar == state.secondChar
                    } else {
                        state.firstChar = chars[position]
                        state.secondChar = chars[position + 1]
                        state.firstChar == state.secondChar
                    }
                    // Two equal chars are only shifted and never looked up in the grid.
                    if (samePair) {
                        result[position] = (state.firstChar.code - shift).toChar()
                        result[position + 1] = (state.secondChar.code - shift).toChar()
                    } else {
                        val cache = ReflectiveLookup.methodCache
                        val firstMatch: Int
                        try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = cache[473933083]
                            if (method == null) {
                                val owner = ReflectiveLookup.resolveClass(
                                    (TextUtils.indexOf("", "", 0, 0) + 42136).toChar(),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 34,
                                    1954 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>
                                // With nameSeed 201 from initNameBytes, the offset is 201 and 7 =
                                // 1 and the length seed is 0, so decodeName again builds a
                                // one-char name.
                                val nameOffset = (nameSeed and 7).toByte()
                                val nameLength = (nameOffset - 1).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameOffset.toShort(), nameLength.toInt(), nameLength.toShort(), nameOut)
                                val name = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                val parameterTypes = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java
                                )
                                method = owner.getMethod(name, *parameterTypes)
                                cache[473933083] = method
                            }
                            firstMatch = (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        // state is read after the reflected call, so the row and column fields
                        // used below are whatever the state holds once that call returns.
                        val secondColumn = state.secondColumn
                        // Same-column case: the first cell comes from a second reflected call, and
                        // the second cell is computed directly; for example width 5, secondRow 2
                        // and secondColumn 3 give cell 13.
                        if (firstMatch == secondColumn) {
                            val step = decodeStep + 69
                            decodeRound = step % 128
                            val cell: Int
                            try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = cache[1379583643]
                                if (method == null) {
                                    val owner = ReflectiveLookup.resolveClass(
                                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                                        Color.red(0) + 37,
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 3423
                                    ) as Class<*>
                                    // nameBytes must already be set here, since !! throws
                                    // otherwise; both the name offset and the length seed come
                                    // from its size.
                                    val nameOffset = nameBytes!!.size.toByte()
                                    val nameLength = (nameOffset - 4).toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameOffset.toShort(), nameLength.toInt(), nameLength.toShort(), nameOut)
                                    val name = nameOut[0] as String
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, Any::class.java, intType, intType,
                                        Any::class.java, intType, Any::class.java
                                    )
                                    method = owner.getMethod(name, *parameterTypes)
                                    cache[1379583643] = method
                                }
                                cell = (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondCell = state.secondRow * width + state.secondColumn
                            val at = state.index
                            result[at] = table!![cell]
                            result[at + 1] = table[secondCell]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same-row case: each column moves one step left with wraparound; with
                            // width 5, column 0 becomes (0 + 5 - 1) % 5 = 4 and column 3 becomes
                            // 2, and both new columns are written back into state.
                            if (firstRow == secondRow) {
                                val firstColumn = (state.firstColumn + width - 1) % width
                                state.firstColumn = firstColumn
                                val shiftedSecondColumn = (secondColumn + width - 1) % width
                                state.secondColumn = shiftedSecondColumn
                                val at = state.index
                                result[at] = table!![firstRow * width + firstColumn]
                                result[at + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                val secondCell = secondRow * width + state.firstColumn
                                val at = state.index
                                result[at] = table!![firstRow * width + secondColumn]
                                result[at + 1] = table[secondCell]
                            }
                        }
                    }
                    // The index advances by two after every pair, including equal pairs, so the
                    // loop always steps over whole pairs.
                    state.index += 2
                }
            }

            // The xor pass runs after pair decoding and covers every position, including an odd
            // trailing char, so the pair rules work on values before the xor.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }

        // Rebuilds a reflected member name from the delta-encoded name bytes.
        private fun decodeName(offset: Short, lengthSeed: Int, indexSeed: Short, out: Array<Any?>) {
            // The first byte is 121 - offset and each later byte adds one delta from nameBytes,
            // starting at indexSeed * 3 + 4; the size is 1 - lengthSeed * 3, so a length seed of
            // -1 gives 4 bytes and 3 deltas.
            var index = indexSeed * 3 + 4
            var value = 121 - offset
            val source = nameBytes
            val size = 1 - lengthSeed * 3
            val bytes = ByteArray(size)
            val last = size - 1
            var position = 0
            // When nameBytes is null, the first byte comes from the last position plus the start
            // index instead of from offset.
            if (source == null) {
                val start = index
                index++
                value = last + start
            }
            while (true) {
                bytes[position] = value.toByte()
                val next = position + 1
                // The loop stops right after writing position last, so it reads exactly size - 1
                // deltas.
                if (position == last) {
                    // One char per byte with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val delta = source!![index]
                index++
                position = next
                value += delta
            }
        }

        /**
         * Called from the companion init; a later call sets both fields back to these values.
         */
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 201
        }
    }

    /**
     * Builds the text as decoded prefix, event list, decoded suffix, success flag, then logs it at
     * debug level.
     */
    private fun logResult(response: ResponseSuccess) {
        val logger = Timber
        val list = events
        val succeeded = response.isSuccess
        val builder = StringBuilder(36)
        val elapsedCpuTime = Process.getElapsedCpuTime()
        // The sign of the elapsed CPU time is added to 7, so a positive CPU time gives a first
        // fragment length of 8.
        val firstLength = (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 7
        val firstShift = (TextUtils.getOffsetBefore("", 0) + 68).toByte()
        val firstOut = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstShift, "", firstOut)
        val prefixed = builder.append((firstOut[0] as String).intern()).append(list)
        val secondLength = 7 - (ViewConfiguration.getScrollBarSize() shr 8)
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        // Converting 0 quarter-seconds gives 0.0 degrees, which makes the sign term 0 and the
        // shift 55.
        val secondShift = (55 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)).toByte()
        val secondOut = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondShift, "", secondOut)
        logger.d(prefixed.append((secondOut[0] as String).intern()).append(succeeded).toString())
        // The invokeRound set here is the value the next invoke call reads, so logging feeds the
        // next call's branch choice.
        val step = invokeStep + 101
        invokeRound = step % 128
    }

    /**
     * With invokeRound 0: round 115 is odd, so marker is 53; logResult then sets invokeRound to
     * (115 + 101) % 128 = 88, next becomes 103, which is odd, so the selector is 47 and the method
     * returns. Logging always happens before any check, so the line is written even on paths that
     * then throw.
     */
    override operator fun invoke(response: ResponseSuccess): Unit {
        val round = invokeRound + 115
        invokeStep = round % 128
        val marker = if (round % 2 == 0) 48 else 53
        logResult(response)
        // Counter-driven guards: the other branches throw
        if (marker == 53) {
            val next = invokeRound + 15
            invokeStep = next % 128
            if ((if (next % 2 == 0) 34 else 47) != 34) {
                return
            }
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val guard = 43 / 0
            return
        }
        throw NullPointerException()
    }
}
