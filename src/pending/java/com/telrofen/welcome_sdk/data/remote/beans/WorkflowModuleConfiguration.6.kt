/*
 * Decodes text for a record that holds one workflow module's settings. Those settings are an
 * enabled flag, a name, a consent type, a required flag, an optional IdRank, and checked and
 * visible flags. Two private decoders each take an input string and write their result into
 * out[0]. decodeShifted offsets, maps, rotates and can reverse characters, while decodePairs
 * substitutes character pairs against a grid table and then XORs every character. Both find their
 * helper methods by reflection on first use, using names built by decodeName from encodedNames,
 * and keep them in MethodCache.cache under fixed integer keys so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharState
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.PairState
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import java.lang.reflect.Method
import kotlin.math.sign

/**
 * All seven properties are private vals, so the generated equals, hashCode, toString and copy
 * cover every one of them, but no outside caller can read them.
 */
data class WorkflowModuleConfiguration(private val enabled: Boolean,
                                       private val moduleName: String,
                                       private val consentType: MachineLearningConsent.ConsentType,
                                       private val required: Boolean,
                                       private val idRank: IdRank?,
                                       private val checked: Boolean,
                                       private val visible: Boolean) {

    // Helpers that decode the class's obfuscated strings through reflectively resolved methods.
    companion object {
        /**
         * Source bytes for decodeName. decodePairs dereferences this with !!, so initialize must
         * run before that path.
         */
        private var encodedNames: ByteArray? = null
        private var nameKey = 0
        /**
         * flowCounter and flowMirror are rewritten as (value + constant) % 128 throughout the
         * helpers, so they stay in 0..127 as long as they start non-negative. They are shared by
         * every call because they live in the companion.
         */
        private var flowCounter = 0
        private var flowMirror = 0
        private var baseValue = 0
        private var charKey = 0
        /**
         * Optional table that decodePairs maps character by character before indexing into it.
         * When it is null, the later table!! lookups in decodePairs fail for any pair of differing
         * characters.
         */
        private var alphabet: CharArray? = null
        /**
         * decodePairs converts this char through the resolved method to get the grid width used in
         * every row * width + column index.
         */
        private var gridWidth = '\u0000'

        /**
         * Fills out[0] only when flowCounter + 111 is odd, which means flowCounter is even.
         * Otherwise the method throws NullPointerException without writing anything. Each
         * character is first offset by adding offset to its code, truncated to a char, and then
         * replaced by the result of a resolved (Int, Int) method called with charKey.
         */
        private fun decodeShifted(offset: Int, text: String?, length: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val branch = flowCounter + 111
            flowMirror = branch % 128
            if (branch % 2 != 0) {
                val source = text?.toCharArray()
                val state = CharState()
                var result = CharArray(length)
                state.index = 0
                // The loop never increments state.index itself. It moves on only because the
                // second resolved method receives state and changes its index.
                while (true) {
                    val index = state.index
                    if (index >= length) {
                        break
                    }
                    val step = flowMirror + 115
                    flowCounter = step % 128
                    state.current = source!![index]
                    val shifted = (offset + state.current.code).toChar()
                    result[index] = shifted
                    val key = charKey
                    val cache = MethodCache.cache
                    val mapped = try {
                        val args = arrayOf<Any?>(shifted.code, key)
                        // Each cached Method is looked up once per key. Any later call site using
                        // the same key, even with different expressions for the lookup arguments,
                        // reuses the entry stored by whichever site ran first.
                        var method = cache[680585460]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = MethodCache.resolveClass((ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                                    129 - AndroidCharacter.getMirror('0').code,
                                    2680 - packedPosition.sign) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            // With base, seed and count all 0, decodeName sets size to 1. It
                            // writes a single byte and returns before reading encodedNames.
                            decodeName(first.toInt(), second.toShort(), second.toShort(), name)
                            val parameterTypes = arrayOf<Class<*>>(Int::class.java, Int::class.java)
                            method = type.getMethod(name[0] as String, *parameterTypes)
                            cache[680585460] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause lets the helper's own
                        // exception reach the caller.
                        throw e.cause ?: e
                    }
                    // The shifted value stored just above is overwritten here. Only the mapped
                    // char survives in result.
                    result[index] = mapped
                    try {
                        val args = arrayOf<Any?>(state, state)
                        var method = cache[836327731]
                        if (method == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                            val type = MethodCache.resolveClass((ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                                    (if (fraction > 0.0F) 1 else if (fraction == 0.0F) 0 else -1) + 40,
                                    ExpandableListView.getPackedPositionChild(0L) + 1988) as Class<*>
                            val first: Byte = 0
                            val second = (first + 3).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second.toShort(), (second - 3).toByte().toShort(), name)
                            method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }

                // Rotates left by rotation positions. For example, with length 5 and rotation 2,
                // "abcde" becomes "cdeab". A rotation larger than length gives a negative
                // arraycopy length, so System.arraycopy throws IndexOutOfBoundsException.
                if (rotation > 0) {
                    state.rotation = rotation
                    val copy = CharArray(length)
                    System.arraycopy(result, 0, copy, 0, length)
                    val tail = state.rotation
                    System.arraycopy(copy, 0, result, length - tail, tail)
                    val head = state.rotation
                    System.arraycopy(copy, head, result, 0, length - head)
                }

                // Builds a reversed copy where reversed[i] = result[length - 1 - i]. As in the
                // main loop, the index only advances through the resolved method that takes state.
                if (reverse) {
                    val reversed = CharArray(length)
                    state.index = 0
                    while (true) {
                        val index = state.index
                        if (index >= length) {
                            val step = flowMirror + 7
                            flowCounter = step % 128
                            result = reversed
                            break
                        }
                        val step = flowMirror + 35
                        flowCounter = step % 128
                        reversed[index] = result[length - index - 1]
                        try {
                            val args = arrayOf<Any?>(state, state)
                            val cache = MethodCache.cache
                            var method = cache[836327731]
                            if (method == null) {
                                val elapsedRealtime = SystemClock.elapsedRealtime()
                                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                                val type = MethodCache.resolveClass((1 - elapsedRealtime.sign).toChar(),
                                        40 - Color.alpha(0),
                                        1988 - elapsedRealtimeNanos.sign) as Class<*>
                                val first: Byte = 0
                                val second = (first + 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeName(first.toInt(), second.toShort(), (second - 3).toByte().toShort(), name)
                                method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[836327731] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }

                out[0] = String(result)
                return
            }
            throw NullPointerException()
        }

        /**
         * Decodes text two characters at a time. Each pair's positions in a grid are read from
         * state, which a resolved method is given first. The method then writes decoded characters
         * from the mapped table, and finally XORs every character.
         */
        private fun decodePairs(shift: Byte, text: String?, length: Int, out: Array<Any?>) {
            val branch = flowMirror + 117
            flowCounter = branch % 128
            val source = text?.toCharArray()
            val state = PairState()
            var table = alphabet
            // Builds a fresh mapped copy of the table through the resolved one-Int method, so the
            // alphabet field itself is left unchanged.
            if (table != null) {
                val size = table.size
                val mappedTable = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = MethodCache.cache
                        var method = cache[1371610146]
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val type = MethodCache.resolveClass((31181 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                                    (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 44,
                                    2118 - Color.argb(0, 0, 0, 0)) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            decodeName(zero.toInt(), (zero.toInt() or 8).toByte().toShort(), zero.toShort(), name)
                            method = type.getMethod(name[0] as String, Int::class.java)
                            cache[1371610146] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mappedTable[i] = mapped
                }
                table = mappedTable
            }

            val c = gridWidth
            // The grid width is the code of gridWidth after the same one-Int mapping that is
            // applied to the table. A width of 0 makes the % width arithmetic in the same-row
            // branch throw ArithmeticException.
            val width = try {
                val args = arrayOf<Any?>(c.code)
                val cache = MethodCache.cache
                var method = cache[1371610146]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    val type = MethodCache.resolveClass((31181 - Color.argb(0, 0, 0, 0)).toChar(),
                            44 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                            2119 - zoomControlsTimeout.sign) as Class<*>
                    val zero: Byte = 0
                    val name = arrayOfNulls<Any>(1)
                    decodeName(zero.toInt(), (zero.toInt() or 8).toByte().toShort(), zero.toShort(), name)
                    method = type.getMethod(name[0] as String, Int::class.java)
                    cache[1371610146] = method
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val end: Int
            // Pairs need an even count. With an odd length, the last character is decoded on its
            // own by subtracting shift, and the pair loop stops before it. For length 7, end is 6,
            // and decoded[6] = source[6] - shift.
            if (length % 2 == 0) {
                end = length
            } else {
                end = length - 1
                decoded[end] = (source!![end].code - shift).toChar()
            }

            // When end is 0, as with length 1, the loop is skipped, and only the odd tail and the
            // final XOR produce output.
            if (end > 1) {
                val step = flowMirror + 107
                flowCounter = step % 128
                state.index = 0
                while (true) {
                    var index = state.index
                    if (index >= end) {
                        break
                    }
                    val first = source!![index]
                    state.first = first
                    val second = source[index + 1]
                    state.second = second
                    // Two equal characters in a pair bypass the grid entirely and are handled by
                    // the shift branch below.
                    if (first != second) {
                        val cache = MethodCache.cache
                        // The resolved method receives state and width, and returns an int that is
                        // compared with state.secondColumn. The row and column fields read
                        // afterwards come from state after this call.
                        val column = try {
                            val args = arrayOf<Any?>(state, state, width, state, state, width,
                                    state, state, width, state, state, width, state)
                            var method = cache[473933083]
                            if (method == null) {
                                val type = MethodCache.resolveClass((ExpandableListView.getPackedPositionGroup(0L) + 42136).toChar(),
                                        33 - TextUtils.getTrimmedLength(""),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 1954) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), (zero.toInt() or 7).toByte().toShort(), zero.toShort(), name)
                                val intType = Int::class.java
                                val parameterTypes = arrayOf<Class<*>>(Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java)
                                method = type.getMethod(name[0] as String, *parameterTypes)
                                cache[473933083] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // Same-column case. A second resolved method supplies the first output
                        // index, and the second output uses secondRow * width + secondColumn as
                        // read from state after that call.
                        if (column == secondColumn) {
                            val target = try {
                                val args = arrayOf<Any?>(state, state, width, width, state, state,
                                        width, width, state, width, state)
                                var method = cache[1379583643]
                                if (method == null) {
                                    val maxVolume = AudioTrack.getMaxVolume()
                                    val type = MethodCache.resolveClass(((if (maxVolume > 0.0F) 1 else if (maxVolume == 0.0F) 0 else -1) - 1).toChar(),
                                            Color.alpha(0) + 37,
                                            (ViewConfiguration.getEdgeSlop() shr 16) + 3422) as Class<*>
                                    // This name uses count nameLength - 4, so decodeName reads
                                    // from encodedNames here. With the empty array set by
                                    // initialize, that count is negative once truncated to a byte.
                                    val nameLength = encodedNames!!.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, nameLength.toShort(), (nameLength - 4).toByte().toShort(), name)
                                    val intType = Int::class.java
                                    val parameterTypes = arrayOf<Class<*>>(Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java)
                                    method = type.getMethod(name[0] as String, *parameterTypes)
                                    cache[1379583643] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val next = state.secondRow * width + state.secondColumn
                            val position = state.index
                            decoded[position] = table!![target]
                            decoded[position + 1] = table[next]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same-row case. Both columns step one place left with wraparound.
                                // With width 5, column 0 becomes (0 + 4) % 5 = 4, and column 3
                                // becomes 2. Adding width before subtracting 1 keeps the value
                                // non-negative.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                val firstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + width - 1) % width
                                val shiftedSecondColumn = state.secondColumn
                                val position = state.index
                                decoded[position] = table!![firstRow * width + firstColumn]
                                decoded[position + 1] = table[secondRow * width + shiftedSecondColumn]
                            } else {
                                // Different rows and columns. Each character keeps its own row but
                                // takes the other's column, as at opposite corners of a rectangle.
                                val crossed = secondRow * width + state.firstColumn
                                val position = state.index
                                decoded[position] = table!![firstRow * width + secondColumn]
                                decoded[position + 1] = table[crossed]
                            }
                        }
                    } else {
                        val parity = flowCounter + 87
                        flowMirror = parity % 128
                        if (parity % 2 == 0) {
                            decoded[index] = (first.code shl shift.toInt()).toChar()
                            decoded[index ushr 0] = (second.code / shift).toChar()
                        } else {
                            // Equal-pair case on odd parity. Each character has shift subtracted
                            // from its code, and index is advanced locally so the second char
                            // lands at index + 1.
                            decoded[index] = (first.code - shift).toChar()
                            index++
                            decoded[index] = (second.code - shift).toChar()
                        }
                    }
                    // Always advances by 2, so the loop ends exactly at end, which is even.
                    state.index += 2
                }
            }

            for (i in 0 until length) {
                val step = flowCounter + 121
                flowMirror = step % 128
                // Every decoded character, including the odd tail and equal pairs, has its code
                // XORed with 0x359a. The result is then truncated to a char.
                decoded[i] = (decoded[i].code xor 0x359a).toChar()
            }
            out[0] = String(decoded)
        }

        /**
         * Builds an ISO-8859-1 string of count * 3 + 1 bytes. It starts from seed + 113 and
         * subtracts successive encodedNames bytes starting at index 4 - 2 * base. Each byte is
         * truncated to 8 bits, so ISO-8859-1 maps it one-to-one to a char.
         */
        private fun decodeName(base: Int, seed: Short, count: Short, out: Array<Any?>) {
            var position = 3 - base * 2
            val size = count * 3 + 1
            var value = seed + 113
            val data = encodedNames
            val bytes = ByteArray(size)
            var index: Int
            if (data == null) {
                // Without a byte array, the start value becomes position - size. Any name longer
                // than one byte then dereferences null at the subtraction below.
                value = position + -size
                index = 0
            } else {
                index = 0
            }
            while (true) {
                position++
                bytes[index] = value.toByte()
                // The return sits between writing a byte and reading the next input byte, so a
                // size-1 name never touches encodedNames.
                if (++index == size) {
                    out[0] = String(bytes, 0, bytes.size, Charsets.ISO_8859_1)
                    return
                }
                value += -data!![position]
            }
        }

        /**
         * Must be called before decodePairs reaches the same-column lookup, because that code
         * reads encodedNames!!.size. It resets encodedNames to an empty array and nameKey to 13
         * each time it runs.
         */
        fun initialize() {
            encodedNames = byteArrayOf()
            nameKey = 13
        }
    }
}
