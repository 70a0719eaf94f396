/*
 * Turns a JSON workflow-node response into a read-only ResponseWorkflowNode, and gives that node
 * value equality and a labelled text form. fromJson reads the whole response body and looks up
 * eight entries. The key names for those entries are produced at run time by the pair-table and
 * TEA-like decoders. toString uses the rotation and XOR decoders in the same way to produce the
 * label placed before each field. Each decoder keeps its position in a small state object and
 * calls helper methods found by reflection. Each helper is loaded through ReflectionRegistry on
 * first use and then reused from methodCache under a fixed integer id.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.PlayfairCipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.RotationCipherState
import com.telrofen.welcome_sdk.TeaCipherState
import com.telrofen.welcome_sdk.XorCipherState
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.NodeType
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Holds one parsed workflow node. Only type, moduleWrapper and configuration are readable from
 * outside; the other five values are visible only through equals, hashCode and toString. Instances
 * come from fromJson or from direct construction, and configuration is the only nullable field.
 */
class ResponseWorkflowNode(
    private val configXml: String,
    private val modeInt: Int,
    val type: NodeType,
    private val temporaryUrl: String,
    private val value: String,
    private val selfieUrl: String,
    val moduleWrapper: WorkflowModuleWrapper,
    val configuration: WorkflowModuleConfiguration?
) {

    /**
     * Keeps the decoder keys and the factory, so that all of them can be used without an instance.
     */
    companion object {
        // Keys of the string decoders used by toString()
        private const val ROTATION_KEY = -1981027819
        /**
         * Used only as XOR_LONG_KEY xor XOR_MASK inside decodeXor, so the literal itself never
         * reaches the output unmasked.
         */
        private const val XOR_LONG_KEY = -3722237417162007884L
        /**
         * Masked with XOR_MASK and then cut to an Int before it is mixed into each decoded
         * character.
         */
        private const val XOR_INT_KEY = 1617875562
        /**
         * Masked with XOR_MASK and then cut to a Char, so only the low 16 bits of the masked value
         * take part.
         */
        private const val XOR_CHAR_KEY = '\ud26a'
        /**
         * Shared mask for the three XOR keys above. Changing it changes every character decodeXor
         * returns.
         */
        private const val XOR_MASK = 0x40e4b3fc606ed26aL
        /**
         * Each shown use subtracts 4 from this seed, so every nameSeed computed from it is 0. That
         * value becomes the start and count arguments of methodName.
         */
        private const val METHOD_NAME_SEED = 4
        /**
         * Source of the byte differences that methodName subtracts one by one. Reading starts at
         * index 4 - start * 4.
         */
        private val methodNameBytes = byteArrayOf()

        // Keys of the string decoders used by fromJson()
        private val playfairTable = charArrayOf()
        /**
         * Passed through the same reflective character mapping as playfairTable, and the mapped
         * code becomes the grid width used for row/column arithmetic.
         */
        private const val PLAYFAIR_GRID_KEY = '\uec62'
        /**
         * Masked with TEA_MASK and cut to a Char before it is added to the shifted left half in
         * every round.
         */
        private const val TEA_KEY_0 = '\u9896'
        /**
         * Passed unmasked as the fourth argument of the reflective round helper when the right
         * half is updated.
         */
        private const val TEA_KEY_1 = '\u99a2'
        /**
         * Masked like TEA_KEY_0, but added to the shifted new right half when the left half is
         * recomputed.
         */
        private const val TEA_KEY_2 = '\u90f7'
        /**
         * Passed unmasked to the round helper when the left half is updated.
         */
        private const val TEA_KEY_3 = '\u5717'
        /**
         * Mask for TEA_KEY_0 and TEA_KEY_2; only its low 16 bits survive the toChar cut.
         */
        private const val TEA_MASK = 0x2c3d7ae1ad7749dL
        /**
         * Byte differences read by factoryMethodName, starting at index start + 5.
         */
        private val factoryMethodNameBytes = byteArrayOf()

        /**
         * Builds a node from a response body. Missing string keys give the empty string and a
         * missing int gives 0, through optString and optInt, so absent fields do not throw.
         * IOException comes from reading the body. JSONException comes when the text is not a JSON
         * object.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromJson(body: ResponseBody): ResponseWorkflowNode {
            // body.string() reads the whole stream, so the body cannot be read again by the caller
            // afterwards.
            val json = JSONObject(body.string())
            // Each key name is decoded on every call and interned, so repeated parses share one
            // String instance per key.
            val configXml = json.optString(
                decodePlayfair(
                    View.combineMeasuredStates(0, 0) + 2,
                    (((Process.getThreadPriority(0) + 20) shr 6) + 74).toByte(),
                    ""
                ).intern()
            )
            // optInt also yields 0 when the entry exists but cannot be read as a number.
            val modeInt = json.optInt(
                decodePlayfair(
                    TextUtils.indexOf("", '0') + 10,
                    (SystemClock.elapsedRealtime().compareTo(0L) + 46).toByte(),
                    ""
                ).intern()
            )
            val typeName = json.optString(
                decodePlayfair(
                    SystemClock.elapsedRealtimeNanos().compareTo(0L) + 7,
                    (floatSign(AudioTrack.getMaxVolume()) + 74).toByte(),
                    ""
                ).intern()
            )
            // The mapping of unknown or empty names is left to NodeType.fromValue.
            val type = NodeType.fromValue(typeName)
            val temporaryUrl = json.optString(
                decodePlayfair(
                    TextUtils.indexOf("", '0', 0, 0) + 11,
                    (91 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toByte(),
                    ""
                ).intern()
            )
            // decodeTea needs an even-length encoded input at least as long as its length
            // argument, or it throws index errors.
            val value = json.optString(
                decodeTea("", (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10).intern()
            )
            val selfieUrl = json.optString(
                decodeTea("", (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11).intern()
            )
            // The module name is kept even when Modules reports it as unsupported; the flag
            // travels alongside it in the wrapper.
            val moduleName = json.optString(decodeTea("", 9 - Color.red(0)).intern())
            // optJSONObject returns null when the entry is absent or is not an object, which is
            // the only way configuration ends up null.
            val configurationJson = json.optJSONObject(
                decodePlayfair(
                    TextUtils.indexOf("", "") + 19,
                    (floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 82).toByte(),
                    ""
                ).intern()
            )
            val configuration = if (configurationJson != null) {
                WorkflowModuleConfiguration.fromJson(configurationJson)
            } else {
                null
            }
            // The support check runs once at parse time; later changes in Modules are not
            // reflected in this node.
            val moduleWrapper = WorkflowModuleWrapper(moduleName, Modules.isSupported(moduleName))
            // Argument order must match the constructor exactly, because five parameters share the
            // String type and would be swapped silently.
            return ResponseWorkflowNode(
                configXml,
                modeInt,
                type,
                temporaryUrl,
                value,
                selfieUrl,
                moduleWrapper,
                configuration
            )
        }

        // Same ordering as Java's ternary sign checks, NaN included
        private fun floatSign(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Failed reflective calls are reported through their cause
        private inline fun <T> invokeUnwrapped(block: () -> T): T {
            // Method.invoke wraps a helper's exception in InvocationTargetException, so unwrapping
            // lets callers see the helper's own exception.
            try {
                return block()
            } catch (e: Throwable) {
                // An exception without a cause, such as a ClassCastException from the result
                // casts, is rethrown unchanged.
                throw e.cause ?: e
            }
        }

        // Rebuilds the name of a hidden method used by the toString() decoders
        private fun methodName(start: Int, first: Int, count: Int): String {
            // Builds count * 2 + 1 bytes. The first byte is first + 102, and each later byte is
            // the previous byte minus the next source byte.
            val source = methodNameBytes
            // The running value is an Int, but only its low 8 bits are stored per byte.
            var value = first + 102
            // position is incremented before each read, so the first source byte used is at index
            // 4 - start * 4; with start 0 that is index 4.
            var position = 3 - start * 4
            // A count of 0 gives a one-byte name, and the loop returns before reading any source
            // byte.
            val bytes = ByteArray(count * 2 + 1)
            val last = bytes.size - 1
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO_8859_1 maps each byte to exactly one char, so negative bytes become
                    // codes 128 to 255 instead of failing as they could in UTF-8.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                position++
                val next = source[position]
                index++
                value = -next + value
            }
        }

        // Rebuilds the name of a hidden method used by the fromJson() decoders
        private fun factoryMethodName(start: Int, lengthFactor: Int, seed: Int): String {
            // Same difference scheme as methodName, but the length is lengthFactor * 4 + 1 and the
            // first byte is 121 - seed.
            val source = factoryMethodNameBytes
            // The pre-increment at the top of the loop makes the first source index start + 5.
            // Because the first byte is stored before any read, a length of 1 reads nothing.
            var position = start + 4
            var value = 121 - seed
            // For example, lengthFactor 2 gives a 9-byte name built from 8 source differences.
            val length = lengthFactor * 4 + 1
            val bytes = ByteArray(length)
            var index = 0
            while (true) {
                position++
                bytes[index] = value.toByte()
                // The check comes after storing, so the last byte stored is never followed by a
                // source read.
                if (++index == length) {
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value = -source[position] + value
            }
        }

        // Shifts each character, optionally rotates and reverses the result
        private fun decodeRotated(offset: Int, encoded: String, length: Int, reverse: Boolean, rotation: Int): String {
            // The encoded string must hold at least length characters, since chars[index] is read
            // for each index below length.
            val chars = encoded.toCharArray()
            // The state object carries the current index and character between this loop and the
            // reflective helpers.
            val state = RotationCipherState()
            var result = CharArray(length)
            state.index = 0
            // The loop relies on the reflective advance call below to move state.index; without
            // that call the loop would not end.
            while (state.index < length) {
                val index = state.index
                state.current = chars[index]
                // The offset is added first, and the helper then transforms the shifted code
                // together with ROTATION_KEY. The first store is overwritten by the helper's
                // result.
                val shifted = (offset + state.current.code).toChar()
                result[index] = shifted
                result[index] = invokeUnwrapped {
                    // On the first call the class is loaded and the method is looked up by name
                    // and two int parameters. Later calls take the cached Method by its id.
                    var method = ReflectionRegistry.methodCache[680585460]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (1 - SystemClock.currentThreadTimeMillis().compareTo(-1L)).toChar(),
                            81 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            2681 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                        ) as Class<*>
                        val nameSeed = METHOD_NAME_SEED - 4
                        method = cls.getMethod(
                            methodName(nameSeed, nameSeed or 0xb, nameSeed),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[680585460] = method
                    }
                    (method as Method).invoke(null, shifted.code, ROTATION_KEY) as Char
                }
                // moves the state to the next character
                invokeUnwrapped {
                    // The same cache id is also used by the reverse loop below, so whichever
                    // lookup runs first supplies the Method for both.
                    var method = ReflectionRegistry.methodCache[836327731]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            40 - Color.argb(0, 0, 0, 0),
                            TextUtils.getTrimmedLength("") + 1987
                        ) as Class<*>
                        val nameSeed = METHOD_NAME_SEED - 4
                        method = cls.getMethod(
                            methodName(nameSeed, nameSeed or 0xe, nameSeed),
                            Any::class.java,
                            Any::class.java
                        )
                        ReflectionRegistry.methodCache[836327731] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // Rotates left by rotation places. For example, "abcde" with rotation 2 becomes
            // "cdeab", because copy[0..1] goes to result[3..4] and copy[2..4] to result[0..2].
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                // rotation must not exceed length; a larger value gives a negative destination
                // index and System.arraycopy throws.
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reversal happens after rotation, so "cdeab" would come out as "baedc".
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val index = state.index
                    // Mirrors the index, so position 0 takes the last character and position
                    // length - 1 takes the first.
                    reversed[index] = result[length - index - 1]
                    // moves the state to the next character
                    invokeUnwrapped {
                        var method = ReflectionRegistry.methodCache[836327731]
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass(
                                ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 40,
                                1987 - floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f))
                            ) as Class<*>
                            val nameSeed = METHOD_NAME_SEED - 4
                            method = cls.getMethod(
                                methodName(nameSeed, nameSeed or 0xe, nameSeed),
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionRegistry.methodCache[836327731] = method
                        }
                        (method as Method).invoke(null, state, state)
                    }
                }
                // Replacing the array keeps result untouched until the reversed copy is complete,
                // since reading and writing one array in place would overwrite unread characters.
                result = reversed
            }
            return String(result)
        }

        // Mixes two key tables and XORs every character with the stream they produce
        private fun decodeXor(encoded: String, shift: Int, mask: Char, firstKey: String, secondKey: String): String {
            // toCharArray gives fresh arrays, and the tables below are further copies; only those
            // copies are changed while decoding.
            val secondChars = secondKey.toCharArray()
            val firstChars = firstKey.toCharArray()
            val encodedChars = encoded.toCharArray()
            val state = XorCipherState()
            val firstTable = CharArray(firstChars.size)
            val secondTable = CharArray(secondChars.size)
            System.arraycopy(firstChars, 0, firstTable, 0, firstChars.size)
            System.arraycopy(secondChars, 0, secondTable, 0, secondChars.size)
            // Only the first key character is masked, and only the third character of the second
            // key is shifted. firstKey therefore needs at least 1 char and secondKey at least 3.
            firstTable[0] = (firstTable[0].code xor mask.code).toChar()
            // Char plus Int wraps modulo 65536, so large or negative shifts still yield a valid
            // Char.
            secondTable[2] = secondTable[2] + shift
            val result = CharArray(encodedChars.size)
            state.index = 0
            while (state.index < encodedChars.size) {
                // Both indexes are derived from the state by helpers and are used directly as
                // table positions, so they must fall inside the two tables.
                val tableIndex = invokeUnwrapped {
                    var method = ReflectionRegistry.methodCache[-1061146696]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (floatSign(AudioTrack.getMaxVolume()) - 1).toChar(),
                            Color.argb(0, 0, 0, 0) + 46,
                            (ViewConfiguration.getEdgeSlop() shr 16) + 2072
                        ) as Class<*>
                        val nameSeed = METHOD_NAME_SEED - 4
                        method = cls.getMethod(methodName(nameSeed, nameSeed, nameSeed), Any::class.java)
                        ReflectionRegistry.methodCache[-1061146696] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                val swapIndex = invokeUnwrapped {
                    var method = ReflectionRegistry.methodCache[-245091717]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            TextUtils.indexOf("", "").toChar(),
                            Gravity.getAbsoluteGravity(0, 0) + 39,
                            2532 - TextUtils.lastIndexOf("", '0', 0)
                        ) as Class<*>
                        val nameSeed = METHOD_NAME_SEED - 4
                        method = cls.getMethod(methodName(nameSeed, nameSeed + 1, nameSeed), Any::class.java)
                        ReflectionRegistry.methodCache[-245091717] = method
                    }
                    (method as Method).invoke(null, state) as Int
                }
                // firstTable[index % 4] needs firstKey to have at least 4 characters once the
                // index passes 3.
                val product = firstTable[state.index % 4].code * 32718
                val tableChar = secondTable[tableIndex]
                // This helper receives the product and table character and updates the state. Its
                // effect is read later through state.key.
                invokeUnwrapped {
                    var method = ReflectionRegistry.methodCache[-1807552047]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (20213 - floatSign(TypedValue.complexToFloat(0))).toChar(),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 74,
                            (Process.myTid() shr 22) + 193
                        ) as Class<*>
                        method = cls.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[-1807552047] = method
                    }
                    (method as Method).invoke(null, state, product, tableChar.code)
                }
                val swapProduct = firstTable[swapIndex].code * 32718
                val swapChar = secondTable[tableIndex]
                // The mixed value replaces the second table entry at swapIndex, so later
                // characters see the updated tables.
                val mixed = invokeUnwrapped {
                    var method = ReflectionRegistry.methodCache[1613469844]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (42105 - TextUtils.getOffsetBefore("", 0)).toChar(),
                            52 - View.combineMeasuredStates(0, 0),
                            2845 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val nameSeed = METHOD_NAME_SEED - 4
                        method = cls.getMethod(
                            methodName(nameSeed, nameSeed + 2, nameSeed),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionRegistry.methodCache[1613469844] = method
                    }
                    (method as Method).invoke(null, swapProduct, swapChar.code) as Char
                }
                secondTable[swapIndex] = mixed
                // The key produced by the helper replaces the first table entry at swapIndex and
                // is read straight back as this character's key.
                firstTable[swapIndex] = state.key
                val keyChar = firstTable[swapIndex]
                val index = state.index
                // The output char is the key char XOR the encoded char XOR three masked constants.
                // Only the low 16 bits survive the final toChar.
                val stream = (keyChar.code xor encodedChars[index].code).toLong() xor (XOR_LONG_KEY xor XOR_MASK)
                result[index] = ((XOR_INT_KEY.toLong() xor XOR_MASK).toInt().toLong() xor stream xor
                    (XOR_CHAR_KEY.code.toLong() xor XOR_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Unlike decodeRotated, this loop advances its own index rather than calling a
                // helper.
                state.index = index + 1
            }
            return String(result)
        }

        // Decodes character pairs through a substitution table looked up by rows and columns
        private fun decodePlayfair(length: Int, shift: Byte, encoded: String): String {
            // The encoded string must hold at least length characters; pairs read chars[index +
            // 1].
            val chars = encoded.toCharArray()
            val state = PlayfairCipherState()
            // Every table character is passed through the same reflective mapping before any
            // lookup. An empty table skips this loop, and then the grid-size lookup below performs
            // the first load.
            val mappedTable = CharArray(playfairTable.size)
            for (position in playfairTable.indices) {
                val tableChar = playfairTable[position]
                mappedTable[position] = invokeUnwrapped {
                    var method = ReflectionRegistry.methodCache[1371610146]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (31182 - floatSign(ViewConfiguration.getScrollFriction())).toChar(),
                            44 - (Process.myPid() shr 22),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 2118
                        ) as Class<*>
                        method = cls.getMethod(factoryMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionRegistry.methodCache[1371610146] = method
                    }
                    (method as Method).invoke(null, tableChar.code) as Char
                }
            }
            val table = mappedTable
            // Reuses the cached mapping Method (same id as the table loop) to turn
            // PLAYFAIR_GRID_KEY into the grid width.
            val gridSize = invokeUnwrapped {
                var method = ReflectionRegistry.methodCache[1371610146]
                if (method == null) {
                    val cls = ReflectionRegistry.loadClass(
                        (31181 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                        44 - floatSign(AudioTrack.getMinVolume()),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 2118
                    ) as Class<*>
                    method = cls.getMethod(factoryMethodName(-1, 0, 0), Int::class.javaPrimitiveType)
                    ReflectionRegistry.methodCache[1371610146] = method
                }
                (method as Method).invoke(null, PLAYFAIR_GRID_KEY.code) as Char
            }.code
            val shiftValue = shift.toInt()
            val result = CharArray(length)
            val pairedLength: Int
            // Odd lengths handle the final character alone by subtracting the shift. For example,
            // length 5 gives pairedLength 4, result[4] = chars[4] - shift, and pairs (0,1) and
            // (2,3).
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (chars[pairedLength].code - shiftValue).toChar()
            } else {
                pairedLength = length
            }
            // Lengths 0 and 1 leave no pair to process, so only the odd-tail rule and the final
            // XOR apply.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val index = state.index
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    // Identical pairs are not looked up in the table; both characters are only
                    // shifted down.
                    if (first == second) {
                        result[index] = (first.code - shiftValue).toChar()
                        result[index + 1] = (second.code - shiftValue).toChar()
                    } else {
                        // The helper receives the state and grid width, and it sets the row and
                        // column fields of the state that are read right after it.
                        val computedColumn = invokeUnwrapped {
                            var method = ReflectionRegistry.methodCache[473933083]
                            if (method == null) {
                                val cls = ReflectionRegistry.loadClass(
                                    (ExpandableListView.getPackedPositionGroup(0L) + 42136).toChar(),
                                    SystemClock.currentThreadTimeMillis().compareTo(-1L) + 32,
                                    1954 - floatSign(TypedValue.complexToFloat(0))
                                ) as Class<*>
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                method = cls.getMethod(
                                    factoryMethodName(-1, 0, 1),
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectionRegistry.methodCache[473933083] = method
                            }
                            (method as Method).invoke(
                                null,
                                state, state, gridSize, state, state, gridSize,
                                state, state, gridSize, state, state, gridSize, state
                            ) as Int
                        }
                        val secondColumn = state.secondColumn
                        if (computedColumn != secondColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Different rows and columns swap corners of the rectangle. The first
                            // character takes (firstRow, secondColumn) and the second takes
                            // (secondRow, firstColumn).
                            if (firstRow != secondRow) {
                                val secondPosition = secondRow * gridSize + state.firstColumn
                                val position = state.index
                                result[position] = table[firstRow * gridSize + secondColumn]
                                result[position + 1] = table[secondPosition]
                            } else {
                                // Same row: both columns move one place left with wrap-around. For
                                // example, with gridSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4.
                                state.firstColumn = (state.firstColumn + gridSize - 1) % gridSize
                                val firstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + gridSize - 1) % gridSize
                                val shiftedSecondColumn = state.secondColumn
                                val position = state.index
                                result[position] = table[firstRow * gridSize + firstColumn]
                                result[position + 1] = table[secondRow * gridSize + shiftedSecondColumn]
                            }
                        } else {
                            // When the computed column equals the second column, a second helper
                            // supplies the first table position. The second position is taken
                            // straight from the state.
                            val firstPosition = invokeUnwrapped {
                                var method = ReflectionRegistry.methodCache[1379583643]
                                if (method == null) {
                                    val cls = ReflectionRegistry.loadClass(
                                        floatSign(PointF.length(0.0f, 0.0f)).toChar(),
                                        37 - (ViewConfiguration.getJumpTapTimeout() shr 16),
                                        floatSign(AudioTrack.getMinVolume()) + 3422
                                    ) as Class<*>
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    method = cls.getMethod(
                                        factoryMethodName(-1, 0, factoryMethodNameBytes.size.toByte().toInt()),
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionRegistry.methodCache[1379583643] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    state, state, gridSize, gridSize, state, state,
                                    gridSize, gridSize, state, gridSize, state
                                ) as Int
                            }
                            val secondPosition = state.secondRow * gridSize + state.secondColumn
                            val position = state.index
                            result[position] = table[firstPosition]
                            result[position + 1] = table[secondPosition]
                        }
                    }
                    // Advances by a whole pair; the odd tail was already written before the loop.
                    state.index += 2
                }
            }
            // The XOR runs over every position, including equal pairs and the odd tail, and is the
            // last step.
            for (position in 0 until length) {
                result[position] = (result[position].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Decodes character pairs with sixteen TEA-like rounds
        private fun decodeTea(encoded: String, length: Int): String {
            // The encoded length must be even, since each step reads index + 1. The returned
            // string keeps only the first length characters, so length must not exceed chars.size.
            val chars = encoded.toCharArray()
            val state = TeaCipherState()
            val result = CharArray(chars.size)
            state.index = 0
            // A two-char block is reused for every pair; block[0] acts as the left half and
            // block[1] as the right half.
            val block = CharArray(2)
            while (state.index < chars.size) {
                val index = state.index
                block[0] = chars[index]
                block[1] = chars[index + 1]
                // sum drops by 40503 in each of the 16 rounds. It goes negative within the first
                // two rounds and ends at 58224 - 16 * 40503 = -589824.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // The left half plus sum is XORed with the left half shifted left by 4 plus
                    // the masked TEA_KEY_0. The helper then combines this with the right half.
                    val mixedLeft = (left.code + sum) xor
                        ((left.code shl 4) + (TEA_KEY_0.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shiftedLeft = left.code ushr 5
                    val newRight = invokeUnwrapped {
                        var method = ReflectionRegistry.methodCache[1571858007]
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass(
                                (ViewConfiguration.getFadingEdgeLength() shr 16).toChar(),
                                View.combineMeasuredStates(0, 0) + 37,
                                floatSign(AudioTrack.getMinVolume()) + 3422
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = cls.getMethod(factoryMethodName(-1, 0, 0x37), intType, intType, intType, intType)
                            ReflectionRegistry.methodCache[1571858007] = method
                        }
                        (method as Method).invoke(null, right.code, mixedLeft, shiftedLeft, TEA_KEY_1.code) as Char
                    }
                    block[1] = newRight
                    // The right half is updated first, and its new value feeds the left-half
                    // update. Swapping these two steps would change every output pair.
                    val leftAgain = block[0]
                    val mixedRight = (newRight.code + sum) xor
                        ((newRight.code shl 4) + (TEA_KEY_2.code.toLong() xor TEA_MASK).toInt().toChar().code)
                    val shiftedRight = newRight.code ushr 5
                    val newLeft = invokeUnwrapped {
                        // Same cache id and parameter list as the right-half update, so both half
                        // updates run the same helper with different keys.
                        var method = ReflectionRegistry.methodCache[1571858007]
                        if (method == null) {
                            val cls = ReflectionRegistry.loadClass(
                                (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                                37 - TextUtils.indexOf("", "", 0),
                                3422 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = cls.getMethod(factoryMethodName(-1, 0, 0x37), intType, intType, intType, intType)
                            ReflectionRegistry.methodCache[1571858007] = method
                        }
                        (method as Method).invoke(null, leftAgain.code, mixedRight, shiftedRight, TEA_KEY_3.code) as Char
                    }
                    block[0] = newLeft
                    sum -= 40503
                }
                // Each pair is written back at its own index. result keeps the encoded length
                // until the final trim.
                val position = state.index
                result[position] = block[0]
                result[position + 1] = block[1]
                // moves the state to the next pair
                invokeUnwrapped {
                    var method = ReflectionRegistry.methodCache[-1973798904]
                    if (method == null) {
                        val cls = ReflectionRegistry.loadClass(
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 47,
                            2072 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
                        ) as Class<*>
                        method = cls.getMethod(factoryMethodName(-1, 0, 0x33), Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache[-1973798904] = method
                    }
                    (method as Method).invoke(null, state, state)
                }
            }
            // The trim to length drops any trailing characters. A length larger than the encoded
            // size throws.
            return String(result, 0, length)
        }
    }

    /**
     * Uses the common 31-multiplier scheme over the same eight fields that equals compares, so
     * equal nodes get equal hashes.
     */
    override fun hashCode(): Int {
        var result = configXml.hashCode()
        result = 31 * result + modeInt.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + temporaryUrl.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + selfieUrl.hashCode()
        result = 31 * result + moduleWrapper.hashCode()
        // A null configuration contributes 0, matching equals, which treats two nulls as equal.
        result = 31 * result + (configuration?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all eight constructor values. The class is final, so the type check cannot admit
     * subclasses with extra state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseWorkflowNode) return false
        if (configXml != other.configXml) return false
        if (modeInt != other.modeInt) return false
        if (type != other.type) return false
        if (temporaryUrl != other.temporaryUrl) return false
        if (value != other.value) return false
        if (selfieUrl != other.selfieUrl) return false
        if (moduleWrapper != other.moduleWrapper) return false
        if (configuration != other.configuration) return false
        return true
    }

    /**
     * The value 249 is only the builder's starting capacity; longer output simply grows it.
     */
    override fun toString(): String {
        return buildString(249) {
            // Each label is decoded on every call and interned. Labels and field values alternate,
            // and a last label closes the text.
            append(
                decodeRotated(
                    AndroidCharacter.getMirror('0').code + 163, "",
                    25 - SystemClock.elapsedRealtimeNanos().compareTo(0L), false, 12 - Color.green(0)
                ).intern()
            ).append(configXml)
            append(
                decodeRotated(
                    AndroidCharacter.getMirror('0').code + 150, "",
                    13 - SystemClock.elapsedRealtimeNanos().compareTo(0L), true, 6 - (Process.myPid() shr 22)
                ).intern()
            ).append(modeInt)
            append(
                decodeXor(
                    "", Color.rgb(0, 0, 0) - 704646964,
                    (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(), "", ""
                ).intern()
            ).append(type)
            append(
                decodeRotated(
                    ExpandableListView.getPackedPositionType(0L) + 203, "",
                    floatSign(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 13, false,
                    10 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                ).intern()
            ).append(temporaryUrl)
            append(
                decodeRotated(
                    200 - Process.getGidForName(""), "",
                    TextUtils.indexOf("", '0', 0) + 14, true, 10 - (ViewConfiguration.getTapTimeout() shr 16)
                ).intern()
            ).append(value)
            append(
                decodeXor(
                    "", TextUtils.indexOf("", "", 0),
                    (Color.alpha(0) + 4252).toChar(), "", ""
                ).intern()
            ).append(selfieUrl)
            append(
                decodeXor(
                    "", -1 - ImageFormat.getBitsPerPixel(0),
                    (MotionEvent.axisFromString("") + 39880).toChar(), "", ""
                ).intern()
            ).append(moduleWrapper)
            // StringBuilder.append writes "null" when configuration is absent.
            append(
                decodeRotated(
                    (ViewConfiguration.getEdgeSlop() shr 16) + 208, "",
                    Color.alpha(0) + 22, false, TextUtils.getTrimmedLength("") + 21
                ).intern()
            ).append(configuration)
            append(
                decodeRotated(
                    TextUtils.indexOf("", "") + 152, "",
                    SystemClock.elapsedRealtimeNanos().compareTo(0L), true, -TextUtils.indexOf("", '0', 0)
                ).intern()
            )
        }
    }
}
