/*
 * Turns a JSON HTTP response into a list of feature flags, each a pair of an enabled flag and a
 * name. The companion's `parse` reads the body, looks up the array and the field names through
 * `decodeKey`, and builds one instance per array element. `toString` builds its text from
 * fragments produced by `decodeText`. Both decoders resolve helper methods by reflection once,
 * store them in `CipherRegistry.methodCache` under fixed integer ids, and reuse them later. Every
 * method also advances tick/tock counters held in the companion, so all instances share that
 * state.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.PointF
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherCursor
import com.telrofen.welcome_sdk.CipherRegistry
import com.telrofen.welcome_sdk.CipherState
import okhttp3.ResponseBody
import org.json.JSONObject
import java.lang.reflect.Method

/**
 * An immutable flag-and-name pair; `equals` and `hashCode` both depend on the two constructor
 * fields together.
 */
public class ResponseFeatureConfig(
    private val enabled: Boolean,
    private val featureName: String
) {
    /**
     * Returns the constructor flag unchanged; the counter update beforehand writes companion state
     * shared by every instance.
     */
    public fun isEnabled(): Boolean {
        val tick = accessTock + 43
        accessTick = tick % 128
        val value: Boolean
        if (tick % 2 == 0) {
            value = enabled
        } else {
            value = enabled
            54 / 0
        }
        return value
    }

    /**
     * Returns the stored name; both access counters are reduced modulo 128, so they stay within
     * 0..127.
     */
    public fun featureName(): String {
        val tick = accessTock + 47
        val tock = tick % 128
        accessTick = tock
        val value = featureName
        accessTock = (tock + 1) % 128
        return value
    }

    /**
     * Identity is checked first so comparing an instance with itself skips all field comparisons.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseFeatureConfig) {
            val tick = accessTock + 75
            accessTick = tick % 128
            return tick % 2 != 0
        }
        // The flag is compared before the name, so two configs that differ in both fields return
        // at this step.
        if (enabled != other.enabled) {
            val tick = accessTock + 85
            accessTick = tick % 128
            return false
        }
        if (featureName != other.featureName) {
            val tick = accessTick + 107
            accessTock = tick % 128
            return false
        }
        val tick = accessTock + 113
        accessTick = tick % 128
        if (tick % 2 != 0) {
            57 / 0
            return true
        }
        return true
    }

    /**
     * Combines the flag and the name in the usual 31-multiplier pattern, which keeps it consistent
     * with `equals` for equal field pairs.
     */
    public override fun hashCode(): Int {
        var tick = accessTick
        val next = tick + 45
        accessTock = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        // The flag contributes 1 or 0; for example enabled with name "a" gives 1 * 31 + 97 = 128,
        // and disabled with the same name gives 97.
        var result = 1
        if (enabled) {
            tick += 79
            accessTock = tick % 128
        } else {
            result = 0
        }
        return result * 31 + featureName.hashCode()
    }

    public override fun toString(): String {
        // 62 is only the initial capacity; the builder grows if the decoded pieces and the name
        // are longer.
        val builder = StringBuilder(62)
        // The text is assembled as prefix, flag, separator, name, suffix, with each fixed piece
        // produced by `decodeText` from arguments computed with platform calls.
        val prefix = decodeText(
            TextUtils.getOffsetAfter("", 0) + 194,
            "",
            ExpandableListView.getPackedPositionType(0L) + 30,
            false,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 5
        ).intern()
        builder.append(prefix).append(enabled)
        // The sign of the scroll friction picks the separator length: positive gives 11 - 1 = 10,
        // zero gives 11, negative gives 12.
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val separator = decodeText(
            183 - TextUtils.indexOf("", "", 0, 0),
            "",
            11 - (if (scrollFriction > 0.0F) 1 else if (scrollFriction == 0.0F) 0 else -1),
            false,
            ExpandableListView.getPackedPositionType(0L) + 4
        ).intern()
        builder.append(separator).append(featureName)
        val suffix = decodeText(
            (Process.myTid() shr 22) + 136,
            "",
            1 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            false,
            1 - (Process.myTid() shr 22)
        ).intern()
        val result = builder.append(suffix).toString()
        val tick = accessTock + 33
        accessTick = tick % 128
        if (tick % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    /**
     * All decoder and counter state lives here, so it is shared process-wide by every instance and
     * by every call to `parse`.
     */
    public companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed: Int = 0
        private var charKey: Int = 0
        private var decodeTick: Int = 0
        private var decodeTock: Int = 0
        private var accessTick: Int = 0
        private var accessTock: Int = 0

        private var keyMethodNameBytes: ByteArray? = null
        private var keyMethodNameSeed: Int = 0
        private var keyTick: Int = 0
        private var keyTock: Int = 0
        private var parseTick: Int = 0
        private var parseTock: Int = 0
        private var keyTable: CharArray? = null

        /**
         * Counters start as a 0/1 pair, and the seeds and key tables are assigned here before any
         * decoder reads them.
         */
        init {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 168
            decodeTick = 0
            decodeTock = 1
            accessTick = 0
            accessTock = 1
            charKey = -1981027803
            keyMethodNameBytes = byteArrayOf()
            keyMethodNameSeed = 119
            keyTick = 0
            keyTock = 1
            parseTick = 0
            parseTock = 1
            keyTable = charArrayOf()
            val tick = accessTick + 91
            accessTock = tick % 128
        }

        /**
         * Every element of the array must be a JSON object; missing fields inside an element fall
         * back to the `opt*` defaults rather than failing.
         */
        @JvmStatic
        public fun parse(body: ResponseBody): List<ResponseFeatureConfig> {
            // `ResponseBody.string()` reads the whole body and closes it, so the body cannot be
            // read again after this call.
            val string = body.string()
            val jSONObject = JSONObject(string)
            // The array's key is produced by `decodeKey`, and `intern()` makes repeated calls
            // return the same string instance.
            val jSONArray = jSONObject.optJSONArray(decodeKey("", true, intArrayOf()).intern())
            if (jSONArray == null) {
                val tick = parseTick + 11
                parseTock = tick % 128
                if (tick % 2 != 0) {
                    return emptyList()
                }
                throw NullPointerException()
            }
            val arrayList = ArrayList<ResponseFeatureConfig>()
            val length = jSONArray.length()
            // Elements are added in array order, so the returned list keeps the order of the JSON.
            for (index in 0..<length) {
                // `getJSONObject` throws `JSONException` when an element is not an object, which
                // aborts the whole parse.
                val jSONObject2 = jSONArray.getJSONObject(index)
                // `optBoolean` yields false when the field is absent or cannot be read as a
                // boolean.
                val enabled = jSONObject2.optBoolean(decodeKey(null, true, intArrayOf()).intern())
                val name = jSONObject2.optString(decodeKey("", false, intArrayOf()).intern())
                arrayList.add(ResponseFeatureConfig(enabled, name))
            }
            val tick = parseTock + 87
            parseTick = tick % 128
            return arrayList
        }

        /**
         * Rebuilds an obfuscated string: each char is offset, mixed with [charKey] through a
         * reflectively resolved method, then rotated by [shift] and optionally reversed.
         */
        private fun decodeText(offset: Int, text: String?, length: Int, reverse: Boolean, shift: Int): String {
            var tick = decodeTick + 33
            decodeTock = tick % 128
            val source = text?.toCharArray()
            val state = CipherState()
            var chars = CharArray(length)
            state.index = 0
            tick = decodeTock + 81
            decodeTick = tick % 128
            while (state.index < length) {
                val position = state.index
                tick = decodeTick + 99
                decodeTock = tick % 128
                state.current = source!![position]
                // Each output char starts as the source char plus `offset`, before it is mixed
                // with `charKey`.
                chars[position] = (offset + state.current.code).toChar()
                val mixed = try {
                    // The resolved method is cached under a fixed id, so class loading and lookup
                    // happen only on the first char of the first call.
                    var method = CipherRegistry.methodCache.get(680585460)
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val type = CipherRegistry.loadClass(
                            (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                            (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 80,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2681
                        ) as Class<*>
                        // The lookup asks for a public method that takes two ints; it is invoked
                        // with a null receiver, so it must be static.
                        method = type.getMethod(
                            decodeMethodName(0, -1, 1),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        CipherRegistry.methodCache.put(680585460, method)
                    }
                    (method as Method).invoke(null, chars[position].code, charKey) as Char
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the target in
                    // `InvocationTargetException`; rethrowing the cause lets callers see the
                    // original exception.
                    throw e.cause ?: e
                }
                chars[position] = mixed
                // Advances the state's index.
                try {
                    var method = CipherRegistry.methodCache.get(836327731)
                    if (method == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val type = CipherRegistry.loadClass(
                            View.resolveSize(0, 0).toChar(),
                            39 - TextUtils.lastIndexOf("", '0', 0),
                            1988 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                        ) as Class<*>
                        // This helper takes two `Object` parameters and receives the same state
                        // object twice; the loop relies on it to move `state.index` forward.
                        method = type.getMethod(decodeMethodName(0, -1, 0), Any::class.java, Any::class.java)
                        CipherRegistry.methodCache.put(836327731, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Left rotation by `shift`: for "abcde" with shift 2 the first copy puts "ab" at the
            // end and the second moves "cde" to the front, giving "cdeab".
            if (shift > 0) {
                state.shift = shift
                val copy = CharArray(length)
                // A snapshot is needed because both copies read from the original order while
                // `chars` is overwritten.
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.shift, state.shift)
                System.arraycopy(copy, state.shift, chars, 0, length - state.shift)
                tick = decodeTick + 125
                decodeTock = tick % 128
            }
            // Reversal runs after the rotation, so the two steps are not interchangeable.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    tick = decodeTock + 25
                    decodeTick = tick % 128
                    // Position i takes the char at length - 1 - i; for "cdeab" the result is
                    // "baedc".
                    reversed[position] = chars[length - position - 1]
                    try {
                        var method = CipherRegistry.methodCache.get(836327731)
                        if (method == null) {
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val type = CipherRegistry.loadClass(
                                (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
                                40 - Color.argb(0, 0, 0, 0),
                                1987 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            method = type.getMethod(decodeMethodName(0, -1, 0), Any::class.java, Any::class.java)
                            CipherRegistry.methodCache.put(836327731, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = reversed
            }
            return String(chars)
        }

        /**
         * Builds a string of `lengthSeed * 2 + 1` chars whose first byte comes from `valueSeed`
         * and whose later bytes add successive entries of `methodNameBytes`.
         */
        private fun decodeMethodName(lengthSeed: Int, start: Int, valueSeed: Int): String {
            var value = 116 - valueSeed * 3
            val length = lengthSeed * 2 + 1
            val source = methodNameBytes
            var index = start + 4
            val bytes = ByteArray(length)
            var position = -1
            val last = length - 1
            // With no byte table the starting value is replaced by `index + last`, so `valueSeed`
            // no longer matters.
            if (source == null) {
                value = index + last
            }
            while (true) {
                // For lengthSeed 0 the length is 1, so the loop writes one byte and returns before
                // it reads `source`.
                position++
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes a char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Each later byte is a running sum; the second byte adds `source[start + 5]`,
                // because `index` starts at start + 4 and is incremented before the add.
                value += source!![index]
            }
        }

        /**
         * Rebuilds an obfuscated key from [keyTable]: the slice described by [spec] is mixed
         * char by char where [text] is given, then rotated, optionally reversed and shifted down.
         */
        private fun decodeKey(text: String?, reverse: Boolean, spec: IntArray): String {
            // Steps run in a fixed order: table mapping, slice, optional chained mixing, rotation,
            // reversal, and subtraction.
            var tick = keyTick + 7
            keyTock = tick % 128
            val mask = text?.toByteArray(charset(""))
            val cursor = CipherCursor()
            // `spec` must hold at least four entries: start, length, amount to subtract, and
            // rotation.
            val start = spec[0]
            val length = spec[1]
            val subtract = spec[2]
            val shift = spec[3]
            // When a table exists, every entry is passed through a reflected one-int method before
            // slicing, so the slice is taken from mapped values.
            var table = keyTable
            if (table != null) {
                tick = keyTock + 39
                keyTick = tick % 128
                val mapped = CharArray(table.size)
                for (index in table.indices) {
                    val original = table[index]
                    mapped[index] = try {
                        var method = CipherRegistry.methodCache.get(551259601)
                        if (method == null) {
                            method = (CipherRegistry.loadClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 73,
                                TextUtils.lastIndexOf("", '0') + 122
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            CipherRegistry.methodCache.put(551259601, method)
                        }
                        (method as Method).invoke(null, original.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                table = mapped
            }
            var chars = CharArray(length)
            // The slice must fit inside the table, meaning start + length must not exceed its
            // size, or `arraycopy` throws.
            System.arraycopy(table, start, chars, 0, length)
            // With a mask, each char is mixed with the previously produced char, so a change at
            // one position alters every later output char.
            if (mask != null) {
                tick = keyTick + 37
                keyTock = tick % 128
                val mixed = CharArray(length)
                cursor.index = 0
                var previous = '\u0000'
                while (cursor.index < length) {
                    val position = cursor.index
                    val tock = keyTock
                    tick = tock + 101
                    keyTick = tick % 128
                    // A mask byte equal to 1 selects the second reflected method; any other byte
                    // value selects the first.
                    if (mask[position].toInt() != 1) {
                        val current = chars[position]
                        mixed[position] = try {
                            var method = CipherRegistry.methodCache.get(-1193249630)
                            if (method == null) {
                                val type = CipherRegistry.loadClass(
                                    View.resolveSize(0, 0).toChar(),
                                    90 - TextUtils.indexOf("", "", 0, 0),
                                    KeyEvent.getModifierMetaStateMask().toByte() + 1609
                                ) as Class<*>
                                method = type.getMethod(
                                    decodeKeyMethodName(0, 0, 0),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                CipherRegistry.methodCache.put(-1193249630, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        tick = keyTock + 47
                        keyTick = tick % 128
                    } else {
                        tick = tock + 95
                        keyTick = tick % 128
                        val current = chars[position]
                        mixed[position] = try {
                            var method = CipherRegistry.methodCache.get(-630908367)
                            if (method == null) {
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val pointLength = PointF.length(0.0F, 0.0F)
                                val type = CipherRegistry.loadClass(
                                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                                    76 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1),
                                    267 - (if (pointLength > 0.0F) 1 else if (pointLength == 0.0F) 0 else -1)
                                ) as Class<*>
                                method = type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                CipherRegistry.methodCache.put(-630908367, method)
                            }
                            (method as Method).invoke(null, current.code, previous.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    previous = mixed[cursor.index]
                    // Advances the cursor's index.
                    try {
                        // The cursor-advance helper is cached under its own id and is called once
                        // per position to move `cursor.index` forward.
                        var method = CipherRegistry.methodCache.get(61910177)
                        if (method == null) {
                            val type = CipherRegistry.loadClass(
                                (7808 - TextUtils.getOffsetAfter("", 0)).toChar(),
                                84 - View.resolveSize(0, 0),
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1086
                            ) as Class<*>
                            method = type.getMethod(decodeKeyMethodName(0, 1, 0), Any::class.java, Any::class.java)
                            CipherRegistry.methodCache.put(61910177, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                chars = mixed
            }
            // This is the same left rotation as in `decodeText`: shift 1 turns "wxyz" into "xyzw".
            if (shift > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - shift, shift)
                System.arraycopy(copy, shift, chars, 0, length - shift)
            }
            // The reversal loop advances the cursor directly instead of calling the reflected
            // helper.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    tick = keyTick + 55
                    keyTock = tick % 128
                    reversed[cursor.index] = chars[length - cursor.index - 1]
                    cursor.index++
                }
                chars = reversed
            }
            // Subtraction comes last and is applied to every char; for example a char code of 100
            // with subtract 3 becomes 97.
            if (subtract > 0) {
                tick = keyTick + 97
                keyTock = tick % 128
                cursor.index = 0
                while (cursor.index < length) {
                    chars[cursor.index] = chars[cursor.index] - spec[2]
                    cursor.index++
                }
            }
            val result = String(chars)
            tick = keyTock + 81
            keyTick = tick % 128
            if (tick % 2 != 0) {
                throw NullPointerException()
            }
            return result
        }

        /**
         * Builds a `1 - lengthSeed * 2` char string whose first byte is `valueSeed + 67`; with
         * lengthSeed 0 a single char is returned.
         */
        private fun decodeKeyMethodName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            var value = valueSeed + 67
            val length = 1 - lengthSeed * 2
            val source = keyMethodNameBytes
            var index = 3 - indexSeed * 4
            val bytes = ByteArray(length)
            val last = length - 1
            // Without a byte table the starting value also gains `index`, which is 3 - indexSeed *
            // 4.
            if (source == null) {
                value += index
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                index++
                if (position == last) {
                    // Each byte becomes a char with a zero high byte.
                    return String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                }
                // Later bytes add successive `keyMethodNameBytes` entries, starting at index 4 -
                // indexSeed * 4.
                value += source!![index]
                position++
            }
        }
    }
}
