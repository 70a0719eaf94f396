/*
 * Provides a shared Kotlin function reference to Triple's three-argument constructor, so code that
 * expects a Function3 can combine a Long, a String and a Long into a Triple. The reference's name
 * and signature are produced when the class loads by decodeString rather than held as literals.
 * decodeString maps a character table and pairs of input characters through helper methods found
 * by reflection and cached in ReflectionLookup.methodCache, then applies an XOR pass. The
 * companion init must set keyBytes and the cipher table before it builds INSTANCE, because the
 * constructor's superclass arguments call that decoder.
 */
package com.telrofen.welcome_sdk.data.local.repository.delayed_onboarding.document_scan

import android.graphics.Color
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionLookup
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign
import kotlin.jvm.functions.Function3

/**
 * The superclass receives arity 3, Triple as owner, the decoded name and signature, and flags 0.
 * Both decode calls run during every construction, before the superclass constructor.
 */
internal class TripleConstructorReference :
    FunctionReferenceImpl(3, Triple::class.java, decodeName(), decodeSignature(), 0),
    Function3<Long, String, Long, Triple<Long, String, Long>?> {
    /**
     * stateA is 86 after init and grows by 112 mod 128 on each call (33 here, 79 in createTriple),
     * so it stays even, stateB is odd and str is 9. Example first call: stateB 119, then stateA
     * 70, then stateB 99, and the new Triple is returned.
     */
    override operator fun invoke(p1: Long, p2: String, p3: Long): Triple<Long, String, Long>? {
        stateB = (stateA + 33) % 128
        val str = if (stateB % 2 == 0) 87 else 9
        val k = p1
        val k2 = p3
        if (str != 87) {
            val create: Triple<Long, String, Long> = createTriple(k, p2, k2)
            stateB = (stateA + 29) % 128
            return create
        }
        createTriple(k, p2, k2)
        throw NullPointerException()
    }

    companion object {
        private var keyBytes: ByteArray? = null
        private var keySeed = 0
        private var cipherKey = '\u0000'
        private var cipherTable: CharArray? = null
        private var stepIndex = 0
        private var stepOffset = 0
        private var stateA = 0
        private var stateB = 0

        /**
         * Created once in init after the cipher state is set, and exposed as a static field so
         * Java callers can use it.
         */
        @JvmField
        val INSTANCE: TripleConstructorReference

        /**
         * The order matters: initKeyBytes and initCipherTable must run before
         * TripleConstructorReference() because its constructor arguments reach decodeString, which
         * reads cipherTable, cipherKey and the size of keyBytes. counter here is 1 + 85 = 86,
         * which is even, so the throw is skipped.
         */
        init {
            initKeyBytes()
            stepIndex = 0
            stepOffset = 1
            stateA = 0
            stateB = 1
            initCipherTable()
            INSTANCE = TripleConstructorReference()
            val counter = stateB + 85
            stateA = counter % 128
            if (counter % 2 != 0) {
                throw NullPointerException()
            }
        }

        private fun decodeName(): String {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val length = elapsedRealtime.sign + 5
            val key = (107 - TextUtils.getTrimmedLength("")).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, "", out)
            // decodeString reports its result through the one-slot array. Interning makes equal
            // decoded names share one String instance.
            return (out[0] as String).intern()
        }

        private fun decodeSignature(): String {
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            // complexToFraction's result is reduced to its sign (-1, 0 or 1), and that sign is
            // subtracted from 63 to give the decode length.
            val length = 63 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)
            val key = (View.resolveSizeAndState(0, 0, 0) + 42).toByte()
            val out = arrayOfNulls<Any>(1)
            decodeString(length, key, "", out)
            return (out[0] as String).intern()
        }

        private fun createTriple(first: Long, second: String, third: Long): Triple<Long, String, Long> {
            val triple = Triple(first, second, third)
            stateA = (stateB + 79) % 128
            return triple
        }

        // Decodes an obfuscated string with a digraph cipher whose table and helpers are resolved by reflection.
        private fun decodeString(length: Int, key: Byte, encoded: String?, out: Array<Any?>) {
            // input is read with !! at indices below length, so encoded must be non-null and at
            // least length characters long whenever length is above zero.
            val input = encoded?.toCharArray()
            // The same state object is handed to each reflected helper. Its row and column fields
            // are read after those calls.
            val state = DecodeState()
            var table = cipherTable
            // When a table exists, each char is first mapped through the one-int reflected helper
            // into a fresh array. cipherTable itself is left unchanged and table then points at
            // the mapped copy.
            if (table != null) {
                val counter = stepOffset + 23
                stepIndex = counter % 128
                val size = table.size
                val decodedTable = CharArray(size)
                for (index in 0 until size) {
                    val tableChar = table[index]
                    val decodedChar: Char = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        val methodCache = ReflectionLookup.methodCache
                        // The Method is resolved once per cache id and stored, so later characters
                        // and later decodes skip the class and name lookup.
                        var method = methodCache[1371610146]
                        if (method == null) {
                            val decoderClass = ReflectionLookup.findClass(
                                (31181 - View.MeasureSpec.getSize(0)).toChar(),
                                MotionEvent.axisFromString("") + 45,
                                2118 - Gravity.getAbsoluteGravity(0, 0)
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            methodCache[1371610146] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps whatever the helper throws in an
                        // InvocationTargetException. Rethrowing the cause surfaces the helper's
                        // own exception.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decodedChar
                }
                table = decodedTable
            }
            // cipherKey goes through the same helper as the table chars. Its code becomes width,
            // the row length used to turn a row and a column into a table index as row * width +
            // column.
            val cipherChar: Char = try {
                val args = arrayOf<Any?>(cipherKey.code)
                val methodCache = ReflectionLookup.methodCache
                var method = methodCache[1371610146]
                if (method == null) {
                    val decoderClass = ReflectionLookup.findClass(
                        (KeyEvent.getDeadChar(0, 0) + 31181).toChar(),
                        View.getDefaultSize(0, 0) + 44,
                        2118 - Color.red(0)
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(0, 0, 0, nameOut)
                    method = decoderClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    methodCache[1371610146] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = cipherChar.code
            val decoded = CharArray(length)
            val limit: Int
            // With an odd length the last char has no partner, so it is decoded alone by
            // subtracting key and the pair loop stops before it. For example, length 7 gives limit
            // 6, with pairs at 0, 2 and 4 and a lone char at 6.
            if (length % 2 != 0) {
                limit = length - 1
                decoded[limit] = (input!![limit].code - key).toChar()
                val oddCounter = stepOffset + 71
                stepIndex = oddCounter % 128
            } else {
                limit = length
            }
            if (limit > 1) {
                val offset = stepOffset
                stepIndex = (offset + 41) % 128
                state.pos = 0
                stepIndex = (offset + 17) % 128
                while (true) {
                    val pos = state.pos
                    if (pos >= limit) {
                        break
                    }
                    val first = input!![pos]
                    state.firstChar = first
                    val second = input[pos + 1]
                    state.secondChar = second
                    // A pair of equal chars bypasses the table, and each char is shifted down by
                    // key.
                    if (first == second) {
                        decoded[pos] = (first.code - key).toChar()
                        decoded[pos + 1] = (second.code - key).toChar()
                    } else {
                        val methodCache = ReflectionLookup.methodCache
                        // This thirteen-argument helper takes state and width and returns a
                        // position. That position is compared with state.colB to choose one of
                        // three ways to map the pair.
                        val position: Int = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width, state,
                                state, width, state, state, width, state
                            )
                            var method = methodCache[473933083]
                            if (method == null) {
                                val decoderClass = ReflectionLookup.findClass(
                                    (42136 - TextUtils.indexOf("", "", 0)).toChar(),
                                    KeyEvent.keyCodeFromString("") + 33,
                                    AndroidCharacter.getMirror('0').code + 1906
                                ) as Class<*>
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(0, 1, 0, nameOut)
                                val intType = Int::class.javaPrimitiveType
                                method = decoderClass.getMethod(
                                    nameOut[0] as String,
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                                    intType, Any::class.java, Any::class.java, intType, Any::class.java,
                                    Any::class.java, intType, Any::class.java
                                )
                                methodCache[473933083] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val colB = state.colB
                        // When the position equals colB, a second reflected helper gives the first
                        // output's table index. The second output's index comes from rowB * width
                        // + colB.
                        if (position == colB) {
                            val secondPosition: Int = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                var method = methodCache[1379583643]
                                if (method == null) {
                                    val decoderClass = ReflectionLookup.findClass(
                                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                                        View.resolveSizeAndState(0, 0, 0) + 37,
                                        (KeyEvent.getMaxKeyCode() shr 16) + 3422
                                    ) as Class<*>
                                    // The third argument passed to decodeMethodName is derived
                                    // from the size of keyBytes, so this branch needs initKeyBytes
                                    // to have run.
                                    val lengthByte = keyBytes!!.size.toByte()
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeMethodName(0, lengthByte.toInt(), (lengthByte - 4).toByte(), nameOut)
                                    val intType = Int::class.javaPrimitiveType
                                    method = decoderClass.getMethod(
                                        nameOut[0] as String,
                                        Any::class.java, Any::class.java, intType, intType, Any::class.java,
                                        Any::class.java, intType, intType, Any::class.java, intType,
                                        Any::class.java
                                    )
                                    methodCache[1379583643] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val next = state.rowB * width + state.colB
                            val index = state.pos
                            decoded[index] = table!![secondPosition]
                            decoded[index + 1] = table[next]
                        } else {
                            val rowA = state.rowA
                            val rowB = state.rowB
                            // Equal rows move both columns one step left with wraparound. With
                            // width 5, colA 0 becomes (0 + 5 - 1) % 5 = 4 and colB 3 becomes 2,
                            // and both shifted values are written back into state.
                            if (rowA == rowB) {
                                stepOffset = (stepIndex + 19) % 128
                                state.colA = (state.colA + width - 1) % width
                                val colA = state.colA
                                state.colB = (colB + width - 1) % width
                                val shiftedColB = state.colB
                                val index = state.pos
                                decoded[index] = table!![rowA * width + colA]
                                decoded[index + 1] = table[rowB * width + shiftedColB]
                            } else {
                                // Otherwise the two chars swap columns: the first output takes
                                // rowA with colB and the second takes rowB with colA.
                                val secondIndex = rowB * width + state.colA
                                val index = state.pos
                                decoded[index] = table!![rowA * width + colB]
                                decoded[index + 1] = table[secondIndex]
                            }
                        }
                    }
                    // The loop advances one pair at a time, which is why limit must be even.
                    state.pos += 2
                }
            }
            // Only stepOffset changes inside this loop, so counter has the same parity on every
            // pass. An even counter XORs every third char with one mask, and an odd counter XORs
            // every char with the other.
            var index = 0
            while (index < length) {
                val counter = stepIndex + 109
                stepOffset = counter % 128
                if (counter % 2 == 0) {
                    decoded[index] = (decoded[index].code xor 0x36d9).toChar()
                    index += 3
                    continue
                }
                decoded[index] = (decoded[index].code xor 0x359a).toChar()
                index++
            }
            out[0] = String(decoded)
        }

        /**
         * Must run before any decode. It makes cipherTable non-null, so decodeString takes the
         * table-mapping branch, and it sets cipherKey, the char that becomes width after the
         * reflected mapping.
         */
        @JvmStatic
        fun initCipherTable() {
            cipherTable = CharArray(0)
            cipherKey = '\uec62'
        }

        // Builds the name of a reflective helper method from the key bytes.
        private fun decodeMethodName(seed: Int, offset: Int, shift: Byte, out: Array<Any?>) {
            var value = 121 - offset
            var index = 4 - shift * 4
            val size = 1 - seed * 2
            val source = keyBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            // Only when keyBytes is unset is the start value moved by index, and index is then
            // advanced past that slot.
            if (source == null) {
                value += index
                index++
            }
            while (true) {
                bytes[pos] = value.toByte()
                val next = pos + 1
                if (pos == last) {
                    // Each byte becomes the char of its unsigned value
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                // For outputs longer than one byte, each later byte is the running sum of value
                // and the next key byte, read from keyBytes starting at index 4 - 4 * shift.
                val b = source!![index]
                index++
                value += b
                pos = next
            }
        }

        @JvmStatic
        fun initKeyBytes() {
            keyBytes = ByteArray(0)
            keySeed = 112
        }
    }
}
