/*
 * Turns a JSON array of screen objects into DynamicForms.Screen models, each with a title, a
 * boolean flag and a list of typed questions. The outer parseDynamicFormsJsonArray hands the array
 * to Companion.parseScreens, which reads every JSON field under a key that decryptString produces
 * at run time. decryptString finds helper methods by reflection, caches each Method in
 * MethodCache.methods under a fixed integer id, and builds their names with buildKeyString from
 * the shared keyBytes array. Private tick counters in both objects are rewritten modulo 128 as
 * calls run, and some branches depend on whether a tick is odd or even.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.MethodCache
import com.telrofen.welcome_sdk.modules.DynamicForms

import androidx.annotation.Keep as JsonFactory

import org.json.JSONArray
import org.json.JSONObject

import java.lang.reflect.Method

/**
 * Parses dynamic forms JSON into a list of screens and their questions.
 */
@Keep
object DynamicFormsResponseParser {

    /**
     * Holds the shared mutable state used by parseScreens, decryptString and buildKeyString. None
     * of it is synchronized, so concurrent parses update the same counters and caches.
     */
    object Companion {
        /**
         * Byte source that buildKeyString reads. decryptString also uses its size, through !!, as
         * the name length for reflective lookups, so it must be set before the first decryptString
         * call.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 36
        /**
         * Counters used only by decryptString. Each one is assigned a sum modulo 128, so once
         * written it stays in 0..127.
         */
        private var tickA: Int = 0; private var tickB: Int = 1
        /**
         * Counters used only by parseScreens, with the same modulo-128 rule as tickA and tickB.
         */
        private var parseTickA: Int = 0
        private var parseTickB: Int = 1
        /**
         * When this is non-null, each char is mapped through the reflected method with id
         * 1371610146, and the mapped copy becomes the grid that pair decoding indexes. An empty
         * array makes the mapping loop run zero times.
         */
        private var cipherAlphabet: CharArray? = charArrayOf()
        /**
         * The code of this char is passed through the same reflected method, and the code of the
         * char it returns becomes width, the row length of the grid.
         */
        private var cipherKey: Char = '\uec63'

        /**
         * Runs the first time Companion is accessed, so keyBytes is non-null before decryptString
         * dereferences it.
         */
        init {
            initKeys()
        }

        /**
         * Resets both fields to their starting values. Calling it again discards any keyBytes
         * assigned in the meantime.
         */
        fun initKeys() { keyBytes = byteArrayOf(); keySeed = 36 }

        /**
         * Parses a JSON array of screens into model objects.
         */
        @JsonFactory
        @JvmStatic
        fun parseScreens(array: JSONArray): List<DynamicForms.Screen> {
            // Screens are appended in array order, one per element, even when a screen has no
            // questions.
            val list: MutableList<DynamicForms.Screen> = ArrayList()
            val length = array.length()
            // getJSONObject throws JSONException if an element is not an object, which aborts the
            // whole parse.
            for (i in 0 until length) {
                val screenJson: JSONObject = array.getJSONObject(i)
                // Each field name is decrypted into a one-element out array. The arguments are the
                // key length and the fold byte, built from platform calls on empty or zero inputs.
                val titleKey = arrayOfNulls<Any>(1)
                decryptString(5 - View.resolveSize(0, 0), (TextUtils.lastIndexOf("", '0', 0, 0) + 109).toByte(), "", titleKey)
                // optString yields an empty string when the key is missing. intern makes equal
                // keys share one String instance.
                val screenTitle = screenJson.optString((titleKey[0] as String).intern())
                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                val flagKey = arrayOfNulls<Any>(1)
                // The sign of fraction selects 1, 0 or -1, and that value is subtracted from 9 to
                // give the key length.
                decryptString(9 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                    (Color.rgb(0, 0, 0) + 16777259).toByte(), "", flagKey)
                // optBoolean yields false when the key is absent or cannot be read as a boolean.
                val screenFlag = screenJson.optBoolean((flagKey[0] as String).intern())
                val questions: MutableList<DynamicForms.Screen.Question> = ArrayList()
                val questionsKey = arrayOfNulls<Any>(1)
                decryptString(Gravity.getAbsoluteGravity(0, 0) + 9, (112 - TextUtils.getOffsetAfter("", 0)).toByte(), "", questionsKey)
                // optJSONArray returns null when the key is missing or not an array. In that case
                // the screen keeps an empty question list.
                val questionsJson = screenJson.optJSONArray((questionsKey[0] as String).intern())
                if (questionsJson != null) {
                    val questionCount = questionsJson.length()
                    for (j in 0 until questionCount) {
                        val questionJson: JSONObject = questionsJson.getJSONObject(j)
                        val typeKey = arrayOfNulls<Any>(1)
                        decryptString(TextUtils.indexOf("", "", 0) + 9, (ExpandableListView.getPackedPositionGroup(0L) + 22).toByte(), "", typeKey)
                        // fromValue returns null for unrecognized type strings. Those questions
                        // are dropped, and the else branch only updates a counter.
                        val type = DynamicForms.InputType.fromValue(questionJson.optString((typeKey[0] as String).intern()))
                        if (type != null) {
                            val idKey = arrayOfNulls<Any>(1)
                            decryptString(10 - View.resolveSizeAndState(0, 0, 0), (119 - AndroidCharacter.getMirror('0').code).toByte(), "", idKey)
                            val questionId = questionJson.optString((idKey[0] as String).intern())
                            val titleKey2 = arrayOfNulls<Any>(1)
                            decryptString(7 - TextUtils.indexOf("", '0', 0), (26 - KeyEvent.getModifierMetaStateMask().toByte()).toByte(), "", titleKey2)
                            val questionTitle = questionJson.optString((titleKey2[0] as String).intern())
                            // Missing id or title values become empty strings through optString,
                            // so a question is added whenever its type resolves.
                            questions.add(DynamicForms.Screen.Question(questionId, questionTitle, type))
                        } else {
                            val skipTick = parseTickA + 43
                            parseTickB = skipTick % 128
                        }
                    }
                    // Runs once per screen that has a questions array and rewrites only
                    // parseTickA, so parseTickB is unchanged here.
                    val loopTick = parseTickB + 33
                    parseTickA = loopTick % 128
                }
                list.add(DynamicForms.Screen(screenTitle, screenFlag, questions))
            }
            // If no question was skipped, parseTickB is still 1, so exitTick is 6 and the branch
            // below is not taken.
            val exitTick = parseTickB + 5
            parseTickA = exitTick % 128
            if (exitTick % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return list
        }

        /**
         * Produces a string of 1 - offset*2 bytes. The first byte is length + 117, and each
         * following byte subtracts the next keyBytes entry, starting at index 4 - fold*2, from the
         * running value. With offset 0 the result is one byte long and the loop stops after its
         * first write without reading keyBytes.
         */
        private fun buildKeyString(length: Int, fold: Short, offset: Int, out: Array<Any?>) {
            val seed = 4 - fold * 2; val firstByte = 1 - offset * 2
            val source = keyBytes
            val result = ByteArray(firstByte); val last = firstByte - 1
            var direction = length + 117; var sourceIndex = seed; var targetIndex = 0
            // When keyBytes is null, the starting value is taken relative to the seed index
            // instead, and that index is advanced by one.
            if (source == null) { direction = sourceIndex + -direction; sourceIndex++ }
            while (true) {
                result[targetIndex] = direction.toByte()
                if (targetIndex == last) break
                val byte = source!![sourceIndex++]; targetIndex++; direction += -byte
            }
            // ISO-8859-1 maps each byte to one char, so the string length equals the byte count.
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        // Decodes an encoded string with a pair cipher over a mapped alphabet and writes it to out[0].
        private fun decryptString(length: Int, fold: Byte, initialValue: String, out: Array<Any?>) {
            // The encoded input. Pairs are read from it two chars at a time, indexed in step with
            // result.
            val rawChars = initialValue.toCharArray()
            // Carries pos and the current pair, first and second, into the reflected helpers.
            // After those helpers return, row1, col1, row2 and col2 are read back from it.
            val state = CipherState()
            var alphabet = cipherAlphabet
            if (alphabet != null) {
                val tick = tickA + 37
                tickB = tick % 128
                val bound = alphabet.size
                val slot = CharArray(bound)
                for (idx in 0 until bound) {
                    val step = tickB + 119
                    tickA = step % 128
                    val mapped = try {
                        val args = arrayOf<Any?>(alphabet[idx].code)
                        val methods = MethodCache.methods
                        // The same cache id is used at the cipherKey lookup below, so whichever
                        // block resolves the method first fills the cache for both.
                        var method = methods[1371610146]
                        if (method == null) {
                            val cls = MethodCache.resolveClass((TextUtils.getCapsMode("", 0, 0) + 31181).toChar(),
                                TextUtils.indexOf("", '0', 0) + 45,
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2118) as Class<*>
                            val nameLength = keyBytes!!.size.toByte()
                            val nameOffset = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methods[1371610146] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (plain: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException, so unwrapping the cause rethrows the helper's
                        // own exception.
                        throw plain.cause ?: plain
                    }
                    slot[idx] = mapped
                }
                alphabet = slot
            }

            val keyChar = try {
                val args = arrayOf<Any?>(cipherKey.code)
                val methods = MethodCache.methods
                var method = methods[1371610146]
                if (method == null) {
                    val floatValue = TypedValue.complexToFloat(0)
                    val cls = MethodCache.resolveClass(((if (floatValue > 0.0f) 1 else if (floatValue == 0.0f) 0 else -1) + 31181).toChar(),
                        44 - Color.red(0),
                        KeyEvent.keyCodeFromString("") + 2118) as Class<*>
                    val nameLength = keyBytes!!.size.toByte()
                    val nameOffset = (nameLength - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyString(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt(), name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methods[1371610146] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (plain: Throwable) {
                throw plain.cause ?: plain
            }
            // Grid positions are computed as row * width + col. For example, with width 5, row 2
            // and column 3 give index 13.
            val width = keyChar.code

            val result = CharArray(length)
            val effSize: Int
            // For an odd length, the else branch decodes the last char on its own by subtracting
            // fold, and effSize becomes length - 1, the even count of chars left to pair.
            if (length % 2 != 0) {
                val step = tickA + 87
                tickB = step % 128
                if (step % 2 == 0) {
                    effSize = length + 71
                    result[effSize] = (rawChars[effSize].code * fold).toChar()
                } else {
                    effSize = length - 1
                    result[effSize] = (rawChars[effSize].code - fold).toChar()
                }
            } else {
                effSize = length
            }
            // A single char or an empty input skips pair decoding. Otherwise pos walks 0, 2, 4 and
            // so on while it is below effSize.
            if (effSize > 1) {
                val step = tickA + 7
                tickB = step % 128
                state.pos = 0
                while (state.pos < effSize) {
                    val pairStep = tickB + 19
                    tickA = pairStep % 128
                    val index = state.pos
                    val first = rawChars[index]
                    state.first = first
                    val second = rawChars[index + 1]
                    state.second = second

                    // Two identical chars are not looked up in the grid. Each one is just shifted
                    // down by fold.
                    if (first == second) {
                        result[index] = (first.code - fold).toChar()
                        result[index + 1] = (second.code - fold).toChar()
                    } else {
                        // Resolved by reflection under id 473933083 and called with state and
                        // width. Its result is compared with state.col2 to choose one of the
                        // decoding rules below.
                        val idxA = try {
                            val args = arrayOf<Any?>(state, state, width, state, state, width, state, state, width, state, state, width, state)
                            val methods = MethodCache.methods
                            var method = methods[473933083]
                            if (method == null) {
                                val fractionA = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                                val fractionB = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val cls = MethodCache.resolveClass(
                                    (42136 - (if (fractionA > 0.0f) 1 else if (fractionA == 0.0f) 0 else -1)).toChar(),
                                    (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 33,
                                    (if (fractionB > 0.0f) 1 else if (fractionB == 0.0f) 0 else -1) + 1954) as Class<*>
                                val nameLength: Byte = 3
                                val nameOffset = (nameLength - 3).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt(), name)
                                val intType = Int::class.javaPrimitiveType
                                val parameterTypes = arrayOf<Class<*>?>(
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java, Any::class.java, intType, Any::class.java, Any::class.java, intType,
                                    Any::class.java)
                                method = cls.getMethod(name[0] as String, *parameterTypes)
                                methods[473933083] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (plain: Throwable) {
                            throw plain.cause ?: plain
                        }
                        val col2 = state.col2

                        // In this case the first output char comes from the index returned by a
                        // second reflected helper, id 1379583643. The second output char comes
                        // from row2 * width + col2, read after that helper runs.
                        if (idxA == col2) {
                            val idxB2 = try {
                                val args = arrayOf<Any?>(state, state, width, width, state, state, width, width, state, width, state)
                                val methods = MethodCache.methods
                                var method = methods[1379583643]
                                if (method == null) {
                                    val cls = MethodCache.resolveClass(KeyEvent.normalizeMetaState(0).toChar(),
                                        37 - Drawable.resolveOpacity(0, 0),
                                        KeyEvent.normalizeMetaState(0) + 3422) as Class<*>
                                    val nameLength: Byte = 0
                                    val nameOffset: Byte = nameLength
                                    val name = arrayOfNulls<Any>(1)
                                    buildKeyString(nameLength.toInt(), nameOffset.toShort(), nameOffset.toInt(), name)
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        Any::class.java, Any::class.java, intType, intType, Any::class.java, Any::class.java,
                                        intType, intType, Any::class.java, intType, Any::class.java)
                                    method = cls.getMethod(name[0] as String, *parameterTypes)
                                    methods[1379583643] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (plain: Throwable) {
                                throw plain.cause ?: plain
                            }
                            val nextIndex = state.row2 * width + state.col2
                            val pos = state.pos
                            result[pos] = alphabet!![idxB2]
                            result[pos + 1] = alphabet[nextIndex]
                        } else {
                            val row1 = state.row1
                            val row2 = state.row2
                            // When both chars share a row, both columns move one step left and
                            // wrap around. With width 5, column 0 becomes (0 + 5 - 1) % 5 = 4. The
                            // shifted columns are stored back into state.
                            if (row1 == row2) {
                                state.col1 = (state.col1 + width - 1) % width
                                val shiftedCol1 = state.col1
                                state.col2 = (col2 + width - 1) % width
                                val shiftedCol2 = state.col2
                                val pos = state.pos
                                result[pos] = alphabet!![row1 * width + shiftedCol1]
                                result[pos + 1] = alphabet[row2 * width + shiftedCol2]
                            } else {
                                val secondIndex = row2 * width + state.col1
                                val pos = state.pos
                                result[pos] = alphabet!![row1 * width + col2]
                                result[pos + 1] = alphabet[secondIndex]
                            }
                        }
                    }
                    // Advances past the pair just written. result therefore holds the decoded text
                    // up to effSize before the XOR pass.
                    state.pos += 2
                }
            }

            val xorTick = tickB + 13
            tickA = xorTick % 128
            var xorIndex = 0
            // tickB does not change inside this loop, so every iteration makes the same choice. An
            // even step XORs every char with 0x359a. An odd step XORs with 0x7f23 at stride 63, so
            // inputs shorter than 64 chars change only at index 0.
            while (xorIndex < length) {
                val step = tickB + 59
                tickA = step % 128
                val shift: Int
                val base: Int
                if (step % 2 != 0) { base = 0x7f23; shift = 63 } else { base = 0x359a; shift = 1 }
                result[xorIndex] = (result[xorIndex].code xor base).toChar(); xorIndex += shift
            }
            // The decoded chars become the returned key, which callers read from out[0] and cast
            // to String.
            out[0] = String(result)
        }
    }

    // Counter updates and the branches on them are control-flow padding.
    private var entryTickA: Int = 1
    private var entryTickB: Int = 0

    /**
     * Runs on first access to the outer object. entryTickA starts at 1, so tick is 120, entryTickB
     * becomes 120, and the branch is not taken.
     */
    init {
        val tick = entryTickA + 119
        entryTickB = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
    }

    /**
     * Parses a JSON array of screens into model objects.
     */
    @JsonFactory
    @JvmStatic
    fun parseDynamicFormsJsonArray(array: JSONArray): List<DynamicForms.Screen> {
        // The outer counters are separate from Companion's, so this wrapper changes only
        // entryTickB and returns the list that parseScreens built.
        val entryTick = entryTickA + 71
        entryTickB = entryTick % 128
        val list = Companion.parseScreens(array)
        // entryTickA is never reassigned here, so exitTick is 90 on every call and the list is
        // returned.
        val exitTick = entryTickA + 89
        entryTickB = exitTick % 128
        if (exitTick % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return list
    }
}
