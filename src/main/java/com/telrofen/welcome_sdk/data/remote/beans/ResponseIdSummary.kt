/*
 * Holds four values parsed from a response: an enabled flag, a required primary AddResult, an
 * optional secondary AddResult and an active flag. Equality, hashing and text are all built from
 * those four fields. The companion's parse reads a ResponseBody as JSON, gets each key name from
 * blockDecode and then builds the instance, while toString gets its labels from shiftDecode. Both
 * decoders call helper methods found by reflection, resolved once per cache key in
 * ReflectionHelper.cache with names from outerMethodName or companionMethodName. Most members also
 * rewrite shared counter fields in the companion as a side effect.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.BlockState
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.ReflectionHelper
import okhttp3.ResponseBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * The constructor is public, so instances can be built directly as well as through parse; equals,
 * hashCode and toString all use the same four fields in the same order.
 */
class ResponseIdSummary(private val enabled: Boolean, private val primary: AddResult?,
                        private val secondary: AddResult?, private val active: Boolean) {

    /**
     * Returns secondary only when the counter arithmetic reaches the inner return; the other two
     * branches throw NullPointerException instead. Trace with counterA = 0: i = 125 is odd,
     * counterB = 125, i2 = 126, counterA becomes 126, and 126 is even, so secondary is returned.
     */
    fun secondaryResult(): AddResult? {
        val i = counterA + 125
        val i1 = i % 128
        counterB = i1
        if (i % 2 != 0) {
            val result = secondary
            val i2 = i1 + 1
            counterA = i2 % 128
            if (i2 % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }
        throw NullPointerException()
    }

    /**
     * Structural equality over enabled, primary, secondary and active; the counter writes in each
     * branch change shared state but never the returned value.
     */
    override fun equals(other: Any?): Boolean {
        var i = counterA
        val i1 = i + 29
        var i2 = i1 % 128
        counterB = i2
        val i3 = i1 % 2
        // The same reference short-circuits to true before any field is compared.
        if (this === other) {
            i += 31
            counterB = i % 128
            val i4 = i % 2
            return true
        }
        // Any other type, including null, falls through to the final false.
        if (other is ResponseIdSummary) {
            val summary = other
            if (enabled != summary.enabled) {
                i2 += 83
                counterA = i2 % 128
                val i4 = i2 % 2
                return false
            }
            // Kotlin's != on objects calls equals, so results compare by AddResult's own equality
            // rather than by reference.
            if (primary != summary.primary) {
                return false
            }
            // secondary may be null on both sides; two nulls count as equal, and only then does
            // active decide the result.
            if (secondary == summary.secondary) {
                return active == summary.active
            }
            val i4 = counterA + 97
            counterB = i4 % 128
            val i5 = i4 % 2
        }
        return false
    }

    /**
     * Returns primary on the path where the updated counterA is even. Trace with counterA = 0: i =
     * 33 is odd, so the first check is skipped, counterB = 33, i1 becomes 94, counterA = 94, and
     * 94 is even, so primary is returned.
     */
    fun primaryResult(): AddResult? {
        val i = counterA + 33
        var i1 = i % 128
        counterB = i1
        val z = primary
        if (i % 2 == 0) {
            val i2 = 57 / 0
        }
        i1 += 61
        counterA = i1 % 128
        if (i1 % 2 == 0) {
            return z
        }
        val i2 = 13 / 0
        return z
    }

    /**
     * Uses the 31-multiplier scheme over the same fields as equals, so equal summaries give equal
     * hashes: ((e * 31 + h(primary)) * 31 + h(secondary)) * 31 + a, with e and a as 1 or 0 and a
     * null result as 0. Example: enabled true, both results null, active false gives 31 * 31 * 31
     * = 29791.
     */
    override fun hashCode(): Int {
        var i = if (enabled) 1 else 0
        // i1 starts at 1 and is reset to 0 only when active is false, so it ends up as the 1/0
        // form of active.
        var i1 = 1
        if (i != 0) {
            val i2 = counterA + 11
            counterB = i2 % 128
            val i3 = i2 % 2
            i = 1
        }
        val i2 = i * 31
        val i4 = (i2 + (primary?.hashCode() ?: 0)) * 31
        val hashCode1: Int
        if (secondary != null) {
            hashCode1 = secondary.hashCode()
        } else {
            val i5 = counterA + 75
            counterB = i5 % 128
            val i6 = i5 % 2
            hashCode1 = 0
        }
        val i5 = (i4 + hashCode1) * 31
        val i6 = if (active) 1 else 0
        if (i6 == 0) {
            i1 = i6
        } else {
            val i7 = counterB + 103
            counterA = i7 % 128
            val i8 = i7 % 2
        }
        // Int multiplication wraps silently on overflow; the hash stays the same for equal inputs.
        return i5 + i1
    }

    /**
     * Appends five labels from shiftDecode around the field values in the order enabled, primary,
     * secondary, active, ending with the fifth label; primary and secondary appear through their
     * own toString, or as null.
     */
    override fun toString(): String {
        val z = enabled
        val primaryValue = primary
        val secondaryValue = secondary
        val z1 = active
        // 117 is only the initial capacity; the builder grows if the text is longer.
        val builder = StringBuilder(117)
        val part1 = arrayOfNulls<Any>(1)
        // Each label call combines a fixed number with platform values shifted right by 8 or 16
        // bits; the resulting text is written into part1[0] and read back below.
        shiftDecode(121 - (ViewConfiguration.getEdgeSlop() shr 16), "",
            28 - (ViewConfiguration.getTouchSlop() shr 8), false,
            (ViewConfiguration.getEdgeSlop() shr 16) + 3, part1)
        builder.append((part1[0] as String).intern()).append(z)
        // The sign of complexToFloat(0), as 1, 0 or -1, is subtracted from 14 to form the rotation
        // argument of the second label.
        val complexToFloat = TypedValue.complexToFloat(0)
        val part2 = arrayOfNulls<Any>(1)
        shiftDecode(113 - TextUtils.getTrimmedLength(""), "",
            ExpandableListView.getPackedPositionGroup(0L) + 17, false,
            14 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1), part2)
        builder.append((part2[0] as String).intern()).append(primaryValue)
        val part3 = arrayOfNulls<Any>(1)
        shiftDecode(110 - KeyEvent.getDeadChar(0, 0), "",
            TextUtils.indexOf("", '0') + 17, false,
            (ViewConfiguration.getPressedStateDuration() shr 16) + 2, part3)
        builder.append((part3[0] as String).intern()).append(secondaryValue)
        val minVolume = AudioTrack.getMinVolume()
        val part4 = arrayOfNulls<Any>(1)
        shiftDecode(113 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), "",
            13 - (ViewConfiguration.getKeyRepeatDelay() shr 16), true,
            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 11, part4)
        builder.append((part4[0] as String).intern()).append(z1)
        val part5 = arrayOfNulls<Any>(1)
        // For the last label the two compareTo calls each contribute -1, 0 or 1, so base and
        // rotation depend only on the sign of those platform values.
        shiftDecode(ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 60, "",
            -TextUtils.lastIndexOf("", '0', 0, 0), true,
            android.os.Process.getElapsedCpuTime().compareTo(0L), part5)
        val string = builder.append((part5[0] as String).intern()).toString()
        val i15 = counterB + 91
        counterA = i15 % 128
        val i16 = i15 % 2
        return string
    }

    /** Whether the ID has one side only (the repository reads no back result then): the `active` flag. */
    fun isSingleSided(): Boolean = active

    /**
     * Returns enabled on the path where counterA + 21 is odd; counterB is set to that sum modulo
     * 128 first.
     */
    fun isEnabled(): Boolean {
        val i = counterA + 21
        counterB = i % 128
        val z = enabled
        if (i % 2 == 0) {
            val i1 = 40 / 0
        }
        return z
    }

    /**
     * Shared mutable static state: byte tables and seeds for building method names, the char key
     * and int key list used by the two decoders, and counter pairs that most calls update. Nothing
     * here is synchronized, so concurrent calls interleave their counter writes.
     */
    companion object {
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var charKey = 0
        private var shiftCounterA = 0
        private var shiftCounterB = 1
        private var counterA = 0
        private var counterB = 1
        private var encodedBytes: ByteArray? = null
        private var encodedSeed = 0
        private var stepA = 0
        private var stepB = 1
        private var indexA = 0
        private var indexB = 1
        private var keyInts: IntArray? = null

        /**
         * Runs once when the companion is first used, so the tables and keys are in place before
         * parse or toString reaches a decoder.
         */
        init {
            initNameBytes()
            shiftCounterA = 0
            shiftCounterB = 1
            counterA = 0
            counterB = 1
            initKey()
            initEncodedBytes()
            stepA = 0
            stepB = 1
            indexA = 0
            indexB = 1
            // blockDecode builds its key schedule from keyInts; here it is set to an empty array.
            keyInts = IntArray(0)
            val i = counterB + 121
            counterA = i % 128
            val i1 = i % 2
        }

        /**
         * Sets the table outerMethodName reads; a non-null table keeps that method off its
         * null-table branch.
         */
        fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameSeed = 63
        }

        fun initKey() {
            charKey = -1981027730
        }

        fun initEncodedBytes() {
            encodedBytes = byteArrayOf()
            encodedSeed = 157
        }

        /**
         * Reads the whole body with ResponseBody.string(), which consumes it and can throw
         * IOException, then parses it with JSONObject and looks up four keys whose names come from
         * blockDecode. A malformed body, or a primary entry that is missing or not an object,
         * makes the JSON calls throw JSONException; missing flags read as false through
         * optBoolean.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun parse(r: ResponseBody): ResponseIdSummary {
            val body = r.string()
            val obj = JSONObject(body)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val enabledKey = arrayOfNulls<Any>(1)
            blockDecode(intArrayOf(),
                10 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1), enabledKey)
            val enabled = obj.optBoolean((enabledKey[0] as String).intern())
            val primaryKey = arrayOfNulls<Any>(1)
            blockDecode(intArrayOf(), ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 13, primaryKey)
            val primary = AddResult.Companion.fromJson(obj.getJSONObject((primaryKey[0] as String).intern()))
            val secondaryKey = arrayOfNulls<Any>(1)
            blockDecode(intArrayOf(), 13 - KeyEvent.getDeadChar(0, 0), secondaryKey)
            // optJSONObject gives null when the secondary entry is absent or not an object, and
            // that null is handed to AddResult.fromJson.
            val secondary = AddResult.Companion.fromJson(obj.optJSONObject((secondaryKey[0] as String).intern()))
            val activeKey = arrayOfNulls<Any>(1)
            // For any non-negative thread time compareTo(-1L) is 1, so the length argument is 10.
            blockDecode(intArrayOf(), SystemClock.currentThreadTimeMillis().compareTo(-1L) + 9, activeKey)
            val active = obj.optBoolean((activeKey[0] as String).intern())
            val summary = ResponseIdSummary(enabled, primary, secondary, active)
            val i7 = indexB + 31
            indexA = i7 % 128
            val i8 = i7 % 2
            return summary
        }

        // Decodes a string by shifting each character and passing it through reflectively loaded helpers,
        // then optionally rotating and reversing the result.
        private fun shiftDecode(base: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int,
                                out: Array<Any?>) {
            // encoded must hold at least length characters, since each pass reads
            // chars[state.index]; a null encoded fails at chars!!.
            val chars = encoded?.toCharArray()
            val state = DecryptState()
            var result = CharArray(length)
            state.index = 0
            val i2 = shiftCounterB + 25
            shiftCounterA = i2 % 128
            val i3 = i2 % 2
            // Each pass adds base to one character, replaces it with the first reflected helper's
            // result for the shifted code and charKey, then calls the second helper with state.
            // Nothing here increments state.index, so the loop ends only when that second call
            // advances it.
            while (true) {
                val index = state.index
                if (index >= length) {
                    break
                }
                val i5 = shiftCounterA + 125
                shiftCounterB = i5 % 128
                val i6 = i5 % 2
                state.current = chars!![index]
                val shifted = (base + state.current.code).toChar()
                result[index] = shifted
                val key = charKey
                val decoded = try {
                    val cache = ReflectionHelper.cache
                    // The Method is found once per cache key, via loadClass and a name from
                    // outerMethodName, then reused on later calls.
                    var method = cache[680585460]
                    if (method == null) {
                        val holder = ReflectionHelper.loadClass(
                            ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar(),
                            81 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                            2681 - ExpandableListView.getPackedPositionGroup(0L)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        outerMethodName(0, 1, 0, name)
                        method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType)
                        cache[680585460] = method
                    }
                    (method as Method).invoke(null, shifted.code, key) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps the helper's exception in InvocationTargetException;
                    // rethrowing the cause lets the original exception reach the caller.
                    throw e.cause ?: e
                }
                result[index] = decoded
                try {
                    val cache = ReflectionHelper.cache
                    var method = cache[836327731]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = ReflectionHelper.loadClass(
                            (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                            39 - packedPositionForChild.compareTo(0L),
                            (KeyEvent.getMaxKeyCode() shr 16) + 1987) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        outerMethodName(0, 0, 0, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[836327731] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left-rotates result by rotation positions through a copy; rotation must not exceed
            // length, or arraycopy throws. Example: length 5, "abcde", rotation 2 gives "cdeab".
            if (rotation > 0) {
                val i5 = shiftCounterB + 87
                shiftCounterA = i5 % 128
                val i6 = i5 % 2
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // Reverses the rotated text, so "cdeab" becomes "baedc"; it reuses the cache key of
            // the per-character step, so that Method is normally already loaded.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                var i5 = shiftCounterB + 31
                shiftCounterA = i5 % 128
                while (true) {
                    val i6 = i5 % 2
                    val index = state.index
                    if (index >= length) {
                        result = reversed
                        break
                    }
                    // Reads from result and writes to a separate array, so no character is
                    // overwritten before it is read.
                    reversed[index] = result[length - index - 1]
                    try {
                        val cache = ReflectionHelper.cache
                        var method = cache[836327731]
                        if (method == null) {
                            val holder = ReflectionHelper.loadClass(
                                (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                                40 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getEdgeSlop() shr 16) + 1987) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            outerMethodName(0, 0, 0, name)
                            method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    i5 = shiftCounterA + 101
                    shiftCounterB = i5 % 128
                }
            }
            // result here is the reversed array when reverse is true.
            out[0] = String(result)
        }

        // Builds a reflective method name from the byte table.
        private fun outerMethodName(first: Int, second: Int, third: Int, out: Array<Any?>) {
            // Both calls pass third = 0, so length is 1 and the loop stores value as the only byte
            // and returns before it reads the table; second = 1 gives value 113 and second = 0
            // gives 116. A positive third makes length negative, and ByteArray throws.
            var index = first * 2 + 4
            var value = 116 - second * 3
            val length = 1 - third * 3
            val bytes = nameBytes
            val result = ByteArray(length)
            var position = 0
            // A null table negates value, adds length and skips one table entry.
            if (bytes == null) {
                value = -value + length
                index++
            }
            while (true) {
                val next = position + 1
                result[position] = value.toByte()
                if (next == length) {
                    // ISO-8859-1 maps each byte 0 to 255 to the char with the same code, so byte
                    // values pass through unchanged.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value = -bytes!![index] + value
                index++
                position = next
            }
        }

        // Decodes a string from packed ints with a 16-round Feistel network keyed by keyInts.
        private fun blockDecode(input: IntArray, resultLength: Int, out: Array<Any?>) {
            // Takes the input as pairs of ints, runs each pair through 16 rounds with the key
            // schedule, writes four chars per pair and keeps resultLength chars. input must have
            // even size, and resultLength must not exceed input.size * 2.
            val state = BlockState()
            val block = CharArray(4)
            val output = CharArray(input.size * 2)
            var keys = keyInts
            // This first transform starts at index 0 or 1 depending on the parity of stepA + 67;
            // only its size is used later, as the schedule length.
            if (keys != null) {
                val i1 = stepA + 67
                stepB = i1 % 128
                val keyCount = keys.size
                val copy = IntArray(keyCount)
                var start = if (i1 % 2 != 0) 0 else 1
                while (start < keyCount) {
                    val key = keys[start]
                    copy[start] = try {
                        val cache = ReflectionHelper.cache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val holder = ReflectionHelper.loadClass(
                                (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                                45 - TextUtils.indexOf("", '0'),
                                2072 - (ViewConfiguration.getFadingEdgeLength() shr 16)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            companionMethodName(0, 0, 2, name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    start++
                }
                keys = copy
            }
            // keyInts must be non-null here, or !! throws.
            val length = keys!!.size
            val schedule = IntArray(length)
            // The schedule is filled from a second transform of every keyInts entry from index 0,
            // so the first pass affects only length.
            var source = keyInts
            if (source != null) {
                val sourceCopy = IntArray(source.size)
                for (j in 0 until source.size) {
                    val key = source[j]
                    sourceCopy[j] = try {
                        val cache = ReflectionHelper.cache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val holder = ReflectionHelper.loadClass(
                                Gravity.getAbsoluteGravity(0, 0).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 46,
                                2072 - (ViewConfiguration.getEdgeSlop() shr 16)) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            companionMethodName(0, 0, 2, name)
                            method = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                val i1 = stepA + 15
                stepB = i1 % 128
                val i2 = i1 % 2
                source = sourceCopy
            }
            System.arraycopy(source, 0, schedule, 0, length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= input.size) {
                    break
                }
                val i1 = stepA + 117
                stepB = i1 % 128
                val i2 = i1 % 2
                val word = input[index]
                // Splitting each word into high and low chars and recombining them restores its
                // exact bits, so left equals input[index] and right equals input[index + 1].
                block[0] = (word shr 16).toChar()
                block[1] = word.toChar()
                block[2] = (input[index + 1] shr 16).toChar()
                block[3] = input[index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is permuted before and after each pair, so its order changes from
                // one pair to the next.
                BlockState.permuteKeys(schedule)
                // Each round XORs left with schedule[round], passes roundFunction's result to the
                // third helper, then swaps halves: the old right becomes left and the helper's
                // value becomes right.
                for (round in 0 until 16) {
                    val i5 = stepA + 87
                    stepB = i5 % 128
                    val i6 = i5 % 2
                    state.left = state.left xor schedule[round]
                    val mixed = BlockState.roundFunction(state.left)
                    val next = try {
                        val cache = ReflectionHelper.cache
                        var method = cache[-488173847]
                        if (method == null) {
                            val holder = ReflectionHelper.loadClass(
                                (View.MeasureSpec.getSize(0) + 60168).toChar(),
                                51 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                800 - android.os.Process.getGidForName("")) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            companionMethodName(0, 0, 3, name)
                            method = holder.getMethod(name[0] as String, Any::class.java,
                                Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache[-488173847] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // The final step reads schedule[16] and schedule[17], so the schedule needs at
                // least 18 entries; the halves are swapped back as they are combined.
                val newRight = left xor schedule[16]
                state.right = newRight
                val newLeft = right xor schedule[17]
                state.left = newLeft
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockState.permuteKeys(schedule)
                // Output slots run from position * 2 to position * 2 + 3, so pairs land back to
                // back only if state.index advances by 2 per pair; nothing here increments it,
                // which leaves that to the fourth reflected call.
                val position = state.index
                output[position * 2] = block[0]
                output[position * 2 + 1] = block[1]
                output[position * 2 + 2] = block[2]
                output[position * 2 + 3] = block[3]
                try {
                    val cache = ReflectionHelper.cache
                    var method = cache[819596022]
                    if (method == null) {
                        val holder = ReflectionHelper.loadClass(
                            ((ViewConfiguration.getDoubleTapTimeout() shr 16) + 31181).toChar(),
                            44 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            2118 - View.resolveSizeAndState(0, 0, 0)) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        companionMethodName(0, 0, 0, name)
                        method = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[819596022] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Chars beyond resultLength are dropped; a resultLength larger than the output size
            // makes the String constructor throw.
            out[0] = String(output, 0, resultLength)
        }

        // Builds a reflective method name from the companion byte table.
        private fun companionMethodName(first: Byte, second: Int, third: Int, out: Array<Any?>) {
            val bytes = encodedBytes
            // Both calls pass second = 0, so length is 1 and, with a non-null table, the result is
            // the single byte third + 108 (for example 110 for third = 2) and the table is never
            // read.
            val length = second * 2 + 1
            var index = 4 - first * 3
            var value = third + 108
            val result = ByteArray(length)
            val last = length - 1
            var position: Int
            var step = 0
            var done = false
            // A null table starts value from index instead, and each later byte steps value down
            // by last.
            if (bytes == null) {
                step = last
                position = 0
                value = index
            } else {
                result[0] = value.toByte()
                position = 1
                if (0 == last) {
                    done = true
                } else {
                    step = bytes[index].toInt()
                }
            }
            if (!done) {
                while (true) {
                    index++
                    val current = position
                    value += -step
                    result[current] = value.toByte()
                    position = current + 1
                    if (current == last) {
                        break
                    }
                    step = bytes!![index].toInt()
                }
            }
            out[0] = String(result, Charsets.ISO_8859_1)
        }
    }
}
