/*
 * Builds a key-value map from an event's value and one or two strings, with map keys produced at
 * run time by the companion's decrypt routine. decrypt first decodes its substitution table and
 * key char one char at a time through methods resolved by reflection and cached in
 * ClassResolver.methodCache. It then reverses a two-char pair substitution over the input and XORs
 * the output chars. decodeName builds the reflected method names from nameBytes. All counters and
 * tables live in the companion, so every instance and every call shares and updates them, and the
 * companion init runs initStatics before anything reads nameBytes.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.data.Event
import java.lang.reflect.Method

/**
 * value always goes into the map built by toMap; extraValue is added only when it is not null.
 */
class SwitchCapture(event: Event, private val value: String, private val extraValue: String?) {
    /**
     * Read from event once at construction; later calls return this stored string.
     */
    private val eventValue: String = event.value

    fun getEventValue(): String {
        // Advances the shared instanceState from instanceSeed, then returns eventValue only when
        // seed is even and otherwise throws NullPointerException.
        val seed = instanceSeed + 85
        instanceState = seed % 128
        if ((if (seed % 2 == 0) 1 else 0) == 0) {
            return eventValue
        }
        throw NullPointerException()
    }

    fun toMap(): HashMap<String, Any> {
        val seed = instanceSeed + 35
        instanceState = seed % 128
        val parity = seed % 2
        // Any edge slop below 65536 shifts to 0, so keyLength is 10.
        val keyLength = 10 - (ViewConfiguration.getEdgeSlop() shr 16)
        // The search in an empty string finds nothing and returns -1, so keyShift is 15 - (-1) =
        // 16.
        val keyShift = (15 - TextUtils.lastIndexOf("", '0', 0)).toByte()
        val keyOut = arrayOfNulls<Any>(1)
        decrypt(keyLength, keyShift, "", keyOut)
        // intern makes the decoded key the canonical instance of that string.
        val map = hashMapOf<String, Any>((keyOut[0] as String).intern() to value)
        // The 31/8 pair is only a branch flag: the extra entry is added exactly when extraValue is
        // not null.
        if ((if (extraValue != null) 31 else 8) == 31) {
            val extraSeed = instanceState + 27
            // Writes instanceSeed back from instanceState, so the next getEventValue or toMap call
            // starts from a different seed.
            instanceSeed = extraSeed % 128
            val extraKey: Any?
            if ((if (extraSeed % 2 != 0) 1 else 0) != 1) {
                val length = Process.getGidForName("") + 7
                val floatValue = TypedValue.complexToFloat(0)
                // complexToFloat(0) is 0.0, so the comparison gives 0 and shift is 101.
                val shift = ((if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 101).toByte()
                val out = arrayOfNulls<Any>(1)
                decrypt(length, shift, "", out)
                extraKey = out[0]
            } else {
                val length = 27 shl Process.getGidForName("")
                val floatValue = TypedValue.complexToFloat(0)
                // The same 0.0 is below 1.0, so the comparison gives -1 and shift is 83.
                val shift = ((if (floatValue > 1.0f) 1 else if (floatValue == 1.0f) 0 else -1) + 84).toByte()
                val out = arrayOfNulls<Any>(1)
                decrypt(length, shift, "", out)
                extraKey = out[0]
            }
            // The non-null check at the top of this branch is what keeps this assertion from
            // throwing.
            map[(extraKey as String).intern()] = extraValue!!
        }
        return map
    }

    companion object {
        /**
         * Source of the running byte deltas that decodeName adds up; initStatics sets it before
         * any decode reads it.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        /**
         * Scratch counters that only take values modulo 128. branchSeed is private and is only
         * ever set to 0.
         */
        private var branchSeed = 0
        private var branchState = 0
        /**
         * Pair of counters updated in turns by getEventValue and toMap.
         */
        private var instanceSeed = 0
        private var instanceState = 0
        /**
         * Encoded substitution table, which decrypt decodes per call. Its length must cover every
         * row * key + column index the pair step computes.
         */
        private var cipherTable: CharArray? = null
        /**
         * Encoded grid width; decrypt decodes it into key before using it as the row stride and
         * column modulus.
         */
        private var cipherKey = '\u0000'

        /**
         * initStatics runs first so nameBytes is set before any reflected method name is built.
         * After that, the counters and the table and key are set.
         */
        init {
            initStatics()
            branchSeed = 0
            branchState = 1
            instanceSeed = 0
            instanceState = 1
            cipherTable = charArrayOf()
            cipherKey = '\uec63'
        }

        /**
         * Decodes [source] into a string of [length] chars with a pair-substitution table
         * (decoded first through reflection), then writes the result to `out[0]`.
         */
        private fun decrypt(length: Int, shift: Byte, source: String?, out: Array<Any?>) {
            // Stays null when source is null. Any length above 0 then fails on the first input!!
            // read.
            val input: CharArray?
            if ((if (source != null) 65 else 0) != 0) {
                val seed = branchSeed + 57
                branchState = seed % 128
                val parity = seed % 2
                input = source!!.toCharArray()
            } else {
                input = null
            }
            // Shared scratch object: the loop stores the pair position and chars here, and the
            // reflected helpers read them and fill in the row and column fields the loop then
            // reads back.
            val state = DecodeState()
            var table = cipherTable
            // cipherTable is never null after init, so this always runs. An empty table gives an
            // empty decodedTable.
            if (table != null) {
                val seed = branchSeed + 83
                branchState = seed % 128
                val parity = seed % 2
                val size = table.size
                val decodedTable = CharArray(size)
                var index = 0
                while ((if (index < size) 30 else 28) != 28) {
                    val tableChar = table[index]
                    val decoded: Char = try {
                        val args = arrayOf<Any?>(tableChar.code)
                        val cache = ClassResolver.methodCache
                        // The Method is resolved once under this cache key and reused afterwards.
                        // The decoded key below shares the same entry, so whichever lookup runs
                        // first stores it.
                        var method = cache.get(1371610146)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            // With 0 quarter-seconds the degrees are 0.0, so the comparison adds 0
                            // and the class key is 31181.
                            val classKey = ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 31181).toChar()
                            // Any pid below 4194304 shifts to 0, giving a name length of 44.
                            val classNameLength = (Process.myPid() shr 22) + 44
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val resolved = ClassResolver.resolveClass(classKey, classNameLength,
                                    2118 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)) as Class<*>
                            val nameBase = nameBytes!!.size.toByte()
                            val nameCount = (nameBase - 4).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(nameBase, nameCount.toInt(), (nameCount - 1).toByte(), nameOut)
                            method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(1371610146, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the invoked method's own
                        // exception, or the original one if there is no cause.
                        throw e.cause ?: e
                    }
                    decodedTable[index] = decoded
                    index++
                }
                // Only the local copy is replaced; cipherTable stays encoded, so every call
                // decodes it again.
                table = decodedTable
            }
            val keyChar = cipherKey
            val key: Char = try {
                val args = arrayOf<Any?>(keyChar.code)
                val cache = ClassResolver.methodCache
                var method = cache.get(1371610146)
                if (method == null) {
                    val classKey = (TextUtils.indexOf("", "", 0) + 31181).toChar()
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val resolved = ClassResolver.resolveClass(classKey,
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 43,
                            KeyEvent.getDeadChar(0, 0) + 2118) as Class<*>
                    val nameBase = nameBytes!!.size.toByte()
                    val nameCount = (nameBase - 4).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeName(nameBase, nameCount.toInt(), (nameCount - 1).toByte(), nameOut)
                    method = resolved.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache.put(1371610146, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Example: length 7 gives pairedLength 6. output[6] is input[6] - shift, and pairs
            // start at 0, 2 and 4.
            val output = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input!![pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.index = 0
                while (true) {
                    var position = state.index
                    if ((if (position < pairedLength) 0 else 1) == 1) {
                        break
                    }
                    val first = input!![position]
                    state.firstChar = first
                    val second = input[position + 1]
                    state.secondChar = second
                    // Equal chars in a pair skip the table and are just shifted back by shift.
                    if (first == second) {
                        output[position] = (first.code - shift).toChar()
                        position++
                        output[position] = (second.code - shift).toChar()
                    } else {
                        val cache = ClassResolver.methodCache
                        val column: Int = try {
                            // The Int result is used as a column and compared with
                            // state.secondColumn, which is read after the call returns.
                            val args = arrayOf<Any?>(state, state, key.code, state, state, key.code,
                                    state, state, key.code, state, state, key.code, state)
                            var method = cache.get(473933083)
                            if (method == null) {
                                val resolved = ClassResolver.resolveClass(
                                        (42135 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        TextUtils.indexOf("", '0', 0) + 34,
                                        (ViewConfiguration.getLongPressTimeout() shr 16) + 1954) as Class<*>
                                val nameBase = 3.toByte()
                                val nameCount = (nameBase - 3).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeName(nameBase, nameCount.toInt(), (nameCount - 1).toByte(), nameOut)
                                val methodName = nameOut[0] as String
                                val intType = Int::class.javaPrimitiveType
                                val types = arrayOf<Class<*>?>(Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java,
                                        intType, Any::class.java, Any::class.java, intType, Any::class.java)
                                method = resolved.getMethod(methodName, *types)
                                cache.put(473933083, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        // The 60/30 values are only a flag: this branch handles pairs whose
                        // columns differ.
                        if ((if (column == secondColumn) 60 else 30) != 60) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if ((if (firstRow == secondRow) 1 else 0) != 0) {
                                // Same row: shift both columns back by one.
                                val shiftedFirst = (state.firstColumn + key.code - 1) % key.code
                                state.firstColumn = shiftedFirst
                                val shiftedSecond = (secondColumn + key.code - 1) % key.code
                                state.secondColumn = shiftedSecond
                                val target = state.index
                                output[target] = table!![firstRow * key.code + shiftedFirst]
                                output[target + 1] = table[secondRow * key.code + shiftedSecond]
                            } else {
                                // Different rows and columns: swap the columns.
                                val secondIndex = secondRow * key.code + state.firstColumn
                                val target = state.index
                                // Example with key 5: firstRow 1, firstColumn 0, secondRow 2,
                                // secondColumn 3 gives table[1*5+3] = table[8] and table[2*5+0] =
                                // table[10].
                                output[target] = table!![firstRow * key.code + secondColumn]
                                output[target + 1] = table[secondIndex]
                            }
                        } else {
                            // Same column: a separate reflected helper computes the first char's
                            // table index directly.
                            val seed = branchSeed + 79
                            branchState = seed % 128
                            val parity = seed % 2
                            val firstIndex: Int = try {
                                val args = arrayOf<Any?>(state, state, key.code, key.code, state, state,
                                        key.code, key.code, state, key.code, state)
                                var method = cache.get(1379583643)
                                if (method == null) {
                                    val resolved = ClassResolver.resolveClass(View.getDefaultSize(0, 0).toChar(),
                                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 37,
                                            3422 - (ViewConfiguration.getLongPressTimeout() shr 16)) as Class<*>
                                    val nameBase = 0.toByte()
                                    val nameCount = nameBase
                                    val nameOut = arrayOfNulls<Any>(1)
                                    decodeName(nameBase, nameCount.toInt(), (nameCount - 1).toByte(), nameOut)
                                    val methodName = nameOut[0] as String
                                    val intType = Int::class.javaPrimitiveType
                                    val types = arrayOf<Class<*>?>(Any::class.java, Any::class.java, intType,
                                            intType, Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java)
                                    method = resolved.getMethod(methodName, *types)
                                    cache.put(1379583643, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            // The second char's index is built from the state fields as the helper
                            // left them.
                            val secondIndex = state.secondRow * key.code + state.secondColumn
                            val target = state.index
                            output[target] = table!![firstIndex]
                            output[target + 1] = table[secondIndex]
                        }
                    }
                    // Advances one whole pair per pass, so the loop stops once index reaches
                    // pairedLength.
                    state.index += 2
                }
            }
            val seed = branchSeed + 101
            branchState = seed % 128
            val parity = seed % 2
            var position = 0
            // Final XOR pass over every output char, including the unpaired last one.
            while ((if (position < length) 98 else 45) != 45) {
                // branchSeed is always 0, so loopSeed is 85, which is odd. Every char therefore
                // takes the 0x359a branch with step 1.
                val loopSeed = branchSeed + 85
                branchState = loopSeed % 128
                if ((if (loopSeed % 2 == 0) 7 else 12) != 7) {
                    output[position] = (output[position].code xor 0x359a).toChar()
                    position++
                    continue
                }
                output[position] = (output[position].code xor 0x2913).toChar()
                position += 104
            }
            // The caller reads the decoded string back from out[0] and casts it.
            out[0] = String(output)
        }

        /** Builds a method name from running sums over [nameBytes] and writes it to `out[0]`. */
        private fun decodeName(base: Byte, count: Int, offset: Byte, out: Array<Any?>) {
            // Reads of nameBytes start at offset + 5, because position is increased before each
            // read.
            var position = offset + 4
            val bytes = nameBytes
            // count must be zero or negative for a valid buffer: count 0 gives 1 byte, and count
            // -4 gives 17.
            val size = 1 - count * 4
            // The first output byte is base + 117. Each later byte adds the next nameBytes delta
            // to the previous byte.
            var current = base + 117
            val result = ByteArray(size)
            var index: Int
            if (bytes == null) {
                index = 0
                current = size + position
            } else {
                index = 0
            }
            while (true) {
                val next = index + 1
                // Only the low 8 bits are kept, so running sums past 255 wrap.
                result[index] = current.toByte()
                position++
                if (next == size) {
                    // ISO-8859-1 maps each byte to the char with the same code, so the name has
                    // exactly size chars.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                // With count 0 this line is never reached, because the loop returns after the
                // first byte without reading nameBytes.
                val delta = bytes!![position]
                index = next
                current = delta + current
            }
        }

        /**
         * Resets nameBytes and nameSeed. Calling it again later replaces the bytes that decodeName
         * reads.
         */
        @JvmStatic
        fun initStatics() {
            nameBytes = byteArrayOf()
            nameSeed = 118
        }
    }
}
