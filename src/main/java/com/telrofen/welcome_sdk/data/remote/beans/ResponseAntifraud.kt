/*
 * Holds a single boolean flag read from an HTTP response body and exposes it through isEnabled,
 * equals, hashCode and toString. fromResponse reads the body as text, parses it as JSON, looks up
 * a field whose name decodeXorString builds at run time, and compares that field
 * case-insensitively with a second decoded string to get the flag. The companion object keeps
 * shared mutable state: paired counters that most methods advance modulo 128, and the key and
 * table values that its init block sets on class load. Both decoders find helper methods through
 * reflection, building the method name with methodName or xorMethodName. They store each Method in
 * ReflectionHelper.methodCache under a fixed integer key, so later calls skip the lookup.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.StringDecoder
import com.telrofen.welcome_sdk.XorDecoder
import java.io.IOException
import java.lang.reflect.Method
import okhttp3.ResponseBody
import org.json.JSONObject

/**
 * The constructor flag is the only per-instance state; every other field lives in the companion
 * object and is shared by all instances.
 */
public class ResponseAntifraud(private val enabled: Boolean) {

    /**
     * Every path that returns yields the constructor flag unchanged. The surrounding arithmetic
     * only moves callRound, which stays in 0..127 because of the % 128. For example, with callStep
     * at 61 (its value after the companion init), next is 166 and callRound becomes 38.
     */
    public val isEnabled: Boolean
        get() {
            val step = callStep
            val next = step + 105
            callRound = next % 128
            val result: Boolean
            if (next % 2 == 0) {
                result = enabled
            } else {
                result = enabled
                val trap = 35 / 0
            }
            val after = step + 27
            callRound = after % 128
            if (after % 2 != 0) {
                val trap = 32 / 0
                return result
            }
            return result
        }

    /**
     * Returns true for the same instance. For another ResponseAntifraud it returns true exactly
     * when both flags match; for null or any other type it returns false. The counter updates on
     * each path never change the result.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = callStep + 7
            callRound = next % 128
            return true
        }
        if (other is ResponseAntifraud) {
            if (this.enabled != other.enabled) {
                return false
            }
            val next = callRound + 113
            callStep = next % 128
            if (next % 2 == 0) {
                val trap = 51 / 0
                return true
            }
            return true
        }
        val next = callStep + 101
        callRound = next % 128
        return false
    }

    public override fun hashCode(): Int {
        // hashOf reads only the wrapped instance and ignores the three integer arguments. The hash
        // is therefore 1 when enabled and 0 when not. This agrees with equals, since equal
        // instances share the same flag.
        return hashOf(arrayOf<Any?>(this), 1963149838, -1963149838, System.identityHashCode(this)) as Int
    }

    public override fun toString(): String {
        val enabled: Boolean = this.enabled
        // The builder starts with room for 31 chars and grows if the decoded prefix, flag and
        // suffix need more.
        val builder = StringBuilder(31)
        val threadTime = SystemClock.currentThreadTimeMillis()
        // The offset comes from the sign of the thread time; any thread time of 0 or more gives
        // 128 - 1 = 127.
        val prefixOffset = 128 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
        val prefixOut = arrayOfNulls<Any>(1)
        // decodeString writes its result into prefixOut[0], and the next line reads it back from
        // that slot and interns it.
        decodeString(null, "", null, prefixOffset, prefixOut)
        val withValue = builder.append((prefixOut[0] as java.lang.String).intern()).append(enabled)
        // The suffix offset is 128 plus whatever MotionEvent.axisFromString returns for an empty
        // name.
        val suffixOffset = MotionEvent.axisFromString("") + 128
        val suffixOut = arrayOfNulls<Any>(1)
        decodeString(null, "", null, suffixOffset, suffixOut)
        val result = withValue.append((suffixOut[0] as java.lang.String).intern()).toString()
        val next = callStep + 67
        callRound = next % 128
        return result
    }

    public companion object {
        /**
         * Byte source that methodName reads when it builds reflected method names.
         */
        private var keyBytes: ByteArray? = null
        private var keyBase: Int = 0
        /**
         * Together with useByteInput, selects which input decodeString reads. Because the byte
         * path returns on completion, the char path runs only when useByteInput is false.
         */
        private var useCharInput: Boolean = false
        private var useByteInput: Boolean = false
        /**
         * Passed to a reflected method in decodeString to obtain the shift that is subtracted from
         * every output char.
         */
        private var tableKey: Int = 0
        /**
         * Lookup table that decodeString indexes. Before each decode, a reflected method
         * transforms each entry into a fresh copy, so the stored array itself is left unchanged.
         */
        private var charTable: CharArray? = null
        /**
         * decodeRound and decodeStep are advanced by decodeString; callRound and callStep by the
         * instance methods and hashOf. None of them feeds into a returned value.
         */
        private var decodeRound: Int = 0
        private var decodeStep: Int = 0
        private var callRound: Int = 0
        private var callStep: Int = 0
        /**
         * Byte source that xorMethodName reads for the names used by decodeXorString.
         */
        private var xorKeyBytes: ByteArray? = null
        private var xorKeyBase: Int = 0
        private var xorRound: Int = 0
        private var xorStep: Int = 0
        /**
         * parseRound and parseStep are advanced only by fromResponse.
         */
        private var parseRound: Int = 0
        private var parseStep: Int = 0
        /**
         * Mixed with a constant before it is handed to XorDecoder.decode, and also passed
         * unchanged to the per-char reflected method in decodeXorString.
         */
        private var xorKey: Long = 0L

        /**
         * Sets the key bytes, tables and counters before any decoder call. methodName reads
         * keyBytes and decodeString reads charTable and tableKey, so these must be set before
         * either decoder runs. The last step leaves callStep at (0 + 61) % 128 = 61.
         */
        init {
            initKeyBytes()
            decodeRound = 0
            decodeStep = 1
            callRound = 0
            callStep = 1
            initDecoderTables()
            initXorKeyBytes()
            xorRound = 0
            xorStep = 1
            parseRound = 0
            parseStep = 1
            xorKey = 7336262074726390828L
            val next = callRound + 61
            callStep = next % 128
        }

        @JvmStatic
        public fun initDecoderTables() {
            // Sets both input flags to true, which makes decodeString always take its byte-input
            // path.
            charTable = charArrayOf()
            tableKey = -1450187900
            useCharInput = true
            useByteInput = true
        }

        @JvmStatic
        public fun hashOf(args: Array<Any?>, keyLow: Int, keyHigh: Int, identityHash: Int): Any {
            // Only args[0] is read, and it must be a ResponseAntifraud or the cast throws
            // ClassCastException.
            val antifraud = args[0] as ResponseAntifraud
            val round = callRound + 5
            var step = round % 128
            callStep = step
            val flag = if (antifraud.enabled) 1 else 0
            // Worked trace: when enabled, flag is 1, the inner if gives 93, 93 != 25, so the
            // result is 1. When disabled, flag is 0, the inner if gives 25, so the result is flag,
            // which is 0.
            val result = if ((if (flag != 0) 93 else 25) != 25) 1 else flag
            step += 53
            callRound = step % 128
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        public fun fromResponse(body: ResponseBody): ResponseAntifraud {
            // ResponseBody.string() consumes the body, so the caller must not have read it
            // already. IOException propagates to the caller, and text that is not a JSON object
            // makes the JSONObject constructor throw JSONException.
            val text = body.string()
            val json = JSONObject(text)
            val threadTime = SystemClock.currentThreadTimeMillis()
            // A thread time of 0 or more gives a sign of 1, so the key offset is 1 - 1 = 0.
            val keyOffset = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1
            val keyOut = arrayOfNulls<Any>(1)
            decodeXorString("", keyOffset, keyOut)
            // optString returns a non-null string even when the key is absent, so the comparison
            // below needs no null check.
            val value = json.optString((keyOut[0] as java.lang.String).intern())
            // Any long-press timeout below 65536 ms shifts down to an offset of 0.
            val expectedOffset = ViewConfiguration.getLongPressTimeout() shr 16
            val expectedOut = arrayOfNulls<Any>(1)
            decodeXorString("", expectedOffset, expectedOut)
            // The flag is true only when the JSON value matches the second decoded string,
            // ignoring case.
            val enabled = value.equals((expectedOut[0] as java.lang.String).intern(), ignoreCase = true)
            val responseAntifraud = ResponseAntifraud(enabled)
            val next = parseRound + 77
            parseStep = next % 128
            return responseAntifraud
        }

        // Decodes an obfuscated string from one of the three inputs into out[0].
        private fun decodeString(chars: String?, bytes: String?, ints: IntArray?, offset: Int, out: Array<Any?>) {
            var source: Any? = bytes
            val round = decodeRound + 51
            decodeStep = round % 128
            if (round % 2 == 0) {
                val trap = 46 / 0
                if (bytes != null) {
                    // ISO-8859-1 maps each char in 0..255 to exactly one byte, so the byte array
                    // length equals the string length.
                    source = bytes.toByteArray(Charsets.ISO_8859_1)
                }
            } else if (bytes != null) {
                source = bytes.toByteArray(Charsets.ISO_8859_1)
            }
            val byteInput = source as ByteArray?
            val charInput = if (chars != null) chars.toCharArray() else null
            val state = StringDecoder()
            // Each table entry is passed through a reflected single-int method, and the method is
            // cached under -985690610. The results go into a new array, so charTable is only read.
            var table = charTable
            if (table != null) {
                val tableRound = decodeStep + 75
                decodeRound = tableRound % 128
                val length = table.size
                val decoded = CharArray(length)
                var index = if (tableRound % 2 != 0) 1 else 0
                while (index < length) {
                    val original = table[index]
                    val decodedChar = try {
                        val args = arrayOf<Any?>(original.code)
                        val cache = ReflectionHelper.methodCache
                        var method = cache.get(-985690610)
                        if (method == null) {
                            val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 42106).toChar()
                            val classSize = Process.getGidForName("") + 53
                            val maxVolume = AudioTrack.getMaxVolume()
                            val holder = ReflectionHelper.loadClass(
                                classKey,
                                classSize,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 2844
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(first, second.toShort(), second.toShort(), nameOut)
                            method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-985690610, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps the helper's exceptions in InvocationTargetException;
                        // rethrowing the cause passes the helper's own exception to the caller.
                        throw e.cause ?: e
                    }
                    decoded[index] = decodedChar
                    index++
                }
                table = decoded
            }
            val key = tableKey
            // The shift is the reflected method's result for tableKey, and it is cached under
            // -353107609. It is computed once per decode and applied to every output char.
            val shift = try {
                val args = arrayOf<Any?>(key)
                val cache = ReflectionHelper.methodCache
                var method = cache.get(-353107609)
                if (method == null) {
                    val holder = ReflectionHelper.loadClass(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        31 - TextUtils.indexOf("", ""),
                        KeyEvent.getDeadChar(0, 0) + 2244
                    ) as Class<*>
                    val first: Byte = 0
                    val second = (first + 1).toByte()
                    val nameOut = arrayOfNulls<Any>(1)
                    methodName(first, second.toShort(), (second - 1).toByte().toShort(), nameOut)
                    method = holder.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-353107609, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            if (useByteInput) {
                val byteRound = decodeStep + 23
                decodeRound = byteRound % 128
                // The decoded length equals the byte count, and byteInput must be non-null on this
                // path or the non-null assertion throws.
                state.length = byteInput!!.size
                val decoded = CharArray(state.length)
                state.index = if (byteRound % 2 != 0) 1 else 0
                while (true) {
                    val index = state.index
                    var length = state.length
                    // This is the loop's only exit. Inside the loop, only the reflected call below
                    // changes state.index, so the loop ends only if that call advances the index
                    // toward state.length.
                    if (index >= length) {
                        out[0] = String(decoded)
                        return
                    }
                    // The decrement changes only the local copy, so length - index addresses the
                    // mirrored element without altering state.length.
                    length--
                    decoded[index] = (table!![byteInput[length - index] + offset].code - shift).toChar()
                    try {
                        // The same StringDecoder is passed as both arguments to the method cached
                        // under 1051675494, which is shared with the char path.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ReflectionHelper.methodCache
                        var method = cache.get(1051675494)
                        if (method == null) {
                            val holder = ReflectionHelper.loadClass(
                                Color.red(0).toChar(),
                                KeyEvent.getModifierMetaStateMask().toByte() + 35,
                                Color.blue(0) + 1836
                            ) as Class<*>
                            val len = keyBytes!!.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, len.toShort(), (len - 4).toByte().toShort(), nameOut)
                            method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            if (useCharInput) {
                // The char path is the same as the byte path, but it subtracts offset from each
                // char code instead of adding it to a byte.
                state.length = charInput!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    var length = state.length
                    if (index >= length) {
                        val result = String(decoded)
                        val charRound = decodeRound + 117
                        decodeStep = charRound % 128
                        out[0] = result
                        return
                    }
                    length--
                    decoded[index] = (table!![charInput[length - index].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ReflectionHelper.methodCache
                        var method = cache.get(1051675494)
                        if (method == null) {
                            val quarter = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val holder = ReflectionHelper.loadClass(
                                (if (quarter > 0.0) 1 else if (quarter == 0.0) 0 else -1).toChar(),
                                ExpandableListView.getPackedPositionGroup(0L) + 34,
                                1835 - MotionEvent.axisFromString("")
                            ) as Class<*>
                            val len = keyBytes!!.size.toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            methodName(0, len.toShort(), (len - 4).toByte().toShort(), nameOut)
                            method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // This is the int-array path, used only when neither flag is set. Here the loop
            // advances the index itself instead of calling a reflected method, and it requires
            // ints to be non-null.
            var index = 0
            state.length = ints!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = index
                index = state.index
                var length = state.length
                if (index >= length) {
                    break
                }
                val intRound = decodeStep + 41
                decodeRound = intRound % 128
                length--
                decoded[index] = (table!![ints[length - index] - offset].code - shift).toChar()
                index++
            }
            out[0] = String(decoded)
        }

        // Builds a reflected method name from keyBytes into out[0].
        private fun methodName(first: Byte, second: Short, third: Short, out: Array<Any?>) {
            var position = 3 - third * 2
            var value = second * 2 + 107
            val source = keyBytes
            val size = first * 4 + 1
            val result = ByteArray(size)
            val last = size - 1
            val index0: Int
            if (source == null) {
                // When there are no key bytes, only the starting value moves, by the starting
                // position.
                value += position
                index0 = 0
            } else {
                index0 = 0
            }
            var index = index0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // ISO-8859-1 turns each byte into one char, so the name length equals the byte
                    // count.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += source!![position]
            }
        }

        /**
         * Must run before methodName is used; the companion init calls it first.
         */
        @JvmStatic
        public fun initKeyBytes() {
            keyBytes = byteArrayOf()
            keyBase = 50
        }

        // Decodes an obfuscated string with the xor key into out[0].
        private fun decodeXorString(encoded: String?, offset: Int, out: Array<Any?>) {
            val source: Any?
            if (encoded == null) {
                source = encoded
            } else {
                source = encoded.toCharArray()
                val charRound = xorRound + 61
                xorStep = charRound % 128
            }
            val chars = source as CharArray?
            val state = XorDecoder()
            val decoded = XorDecoder.decode(xorKey xor 0xdaaf585690f7c644UL.toLong(), chars, offset)
            // Scanning starts right after the four-char prefix.
            state.position = 4
            val round = xorStep + 63
            xorRound = round % 128
            while (true) {
                val position = state.position
                if (position >= decoded.size) {
                    val result = String(decoded, 4, decoded.size - 4)
                    val endRound = xorStep + 15
                    xorRound = endRound % 128
                    out[0] = result
                    return
                }
                state.offset = position - 4
                val relative = state.offset
                // The mix uses position % 4, which always lands in the untouched prefix.
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                val relativeLong = relative.toLong()
                val key = xorKey
                val cache = ReflectionHelper.methodCache
                val decodedChar = try {
                    val args = arrayOfNulls<Any>(3)
                    args[2] = key
                    args[1] = relativeLong
                    args[0] = mixed
                    var method = cache.get(972293972)
                    if (method == null) {
                        val quarter = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val holder = ReflectionHelper.loadClass(
                            ((if (quarter > 0.0) 1 else if (quarter == 0.0) 0 else -1) + 47054).toChar(),
                            Drawable.resolveOpacity(0, 0) + 78,
                            TextUtils.getOffsetBefore("", 0) + 723
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        xorMethodName(first.toShort(), second.toShort(), second.toShort(), nameOut)
                        val name = nameOut[0] as String
                        val longType = Long::class.javaPrimitiveType
                        method = holder.getMethod(name, longType, longType, longType)
                        cache.put(972293972, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                decoded[position] = decodedChar
                // The method cached under -452156091 receives the XorDecoder twice. It is the only
                // thing that advances state.position, which the loop exit at the top depends on.
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    var method = cache.get(-452156091)
                    if (method == null) {
                        val holder = ReflectionHelper.loadClass(
                            ExpandableListView.getPackedPositionGroup(0L).toChar(),
                            Color.green(0) + 35,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2275
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val nameOut = arrayOfNulls<Any>(1)
                        xorMethodName(first.toShort(), second.toShort(), second.toShort(), nameOut)
                        method = holder.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache.put(-452156091, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflected method name from xorKeyBytes into out[0].
        private fun xorMethodName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            // The name has third*2+1 bytes and starts at 114 - first*2. Each further byte
            // subtracts xorKeyBytes at a position that starts at second*2+4. Both shown callers
            // pass third 0, so each name is a single byte that differs only through first, and
            // xorKeyBytes is never indexed.
            val source = xorKeyBytes
            val size = third * 2 + 1
            var value = 114 - first * 2
            var position = second * 2 + 4
            val result = ByteArray(size)
            val index0: Int
            if (source == null) {
                // When there are no key bytes, the starting value drops by the name length and the
                // read position moves forward by one.
                value += -size
                position++
                index0 = 0
            } else {
                index0 = 0
            }
            var index = index0
            while (true) {
                val next = index + 1
                result[index] = value.toByte()
                if (next == size) {
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![position]
                position++
                index = next
            }
        }

        @JvmStatic
        public fun initXorKeyBytes() {
            xorKeyBytes = byteArrayOf()
            xorKeyBase = 206
        }
    }
}
