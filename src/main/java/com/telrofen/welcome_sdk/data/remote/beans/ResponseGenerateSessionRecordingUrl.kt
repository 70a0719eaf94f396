/*
 * Builds a holder for one string value read from an HTTP response body that holds JSON. fromBody
 * passes the body through dispatch and handle to parse. parse reads the whole body, builds the
 * JSON key with decodeKey and wraps whatever optString returns. The companion holds two groups of
 * static counters, which many methods update as a side effect: stateA/stateB for the value-side
 * methods and keyCounter/keyIndex/keyStateA/keyStateB for key decoding. The text in toString and
 * the JSON key are built at runtime by decodeString and decodeKey, which find their helper methods
 * by reflection and keep them in ReflectionCache under integer ids.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ArgState
import com.telrofen.welcome_sdk.IndexState
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Both equals and toString go through value, so two instances with the same string are equal.
 */
class ResponseGenerateSessionRecordingUrl(
    private val value: String
) {
    /**
     * Returns value unchanged and advances the shared counters. For example, stateA 0 gives i =
     * 103, so stateB becomes 103 and stateA becomes (103 + 23) % 128 = 126.
     */
    val url: String
        get() {
            val i = stateA + 103
            val i1 = i % 128
            stateB = i1
            val current = value
            val i3 = i1 + 23
            stateA = i3 % 128
            return current
        }

    /**
     * The identity check comes first, so comparing an instance with itself never touches the
     * shared counters.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseGenerateSessionRecordingUrl) {
            val i = stateA + 115
            stateB = i % 128
            return false
        }
        // Equality depends only on the string content of value.
        if (value == other.value) {
            return true
        }
        val i = stateB + 101
        stateA = i % 128
        return false
    }

    /**
     * The result is value.hashCode() when stateB + 123 is even. For example, stateB 1 gives 124,
     * so the hash is returned and stateA becomes 124.
     */
    override fun hashCode(): Int {
        val i = stateB + 123
        stateA = i % 128
        if (i % 2 == 0) {
            return value.hashCode()
        }
        value.hashCode()
        throw NullPointerException()
    }

    /**
     * Output is a decoded prefix, then value, then a decoded suffix. The 57 passed to
     * StringBuilder is only its starting capacity.
     */
    override fun toString(): String {
        val current = value
        val builder = StringBuilder(57)
        val prefix = arrayOfNulls<Any>(1)
        // The key is the literal adjusted by a search of an empty string.
        decodeString("", 39078 - TextUtils.lastIndexOf("", '0', 0, 0), prefix)
        builder.append((prefix[0] as String).intern()).append(current)
        val suffix = arrayOfNulls<Any>(1)
        // View.combineMeasuredStates(0, 0) ORs two zeros, so the key passed is 62549.
        decodeString("", View.combineMeasuredStates(0, 0) + 62549, suffix)
        val text = builder.append((suffix[0] as String).intern()).toString()
        val i = stateA + 85
        stateB = i % 128
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return text
    }

    companion object {
        /**
         * decodeName reads this byte table. initTables sets it to an empty array.
         */
        private var encodedBytes: ByteArray? = null
        private var encodedKey: Int = 0
        /**
         * decodeString updates counter and index on every call.
         */
        private var counter: Int = 0
        private var index: Int = 1
        /**
         * The value-side methods share stateA and stateB. Every update stores a value modulo 128.
         */
        private var stateA: Int = 0
        private var stateB: Int = 1
        /**
         * decodeString mixes this value into its XOR mask. initSeed sets it.
         */
        private var seed: Long = 0L

        /**
         * decodeKeyName reads this byte table. initKeyTables sets it.
         */
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var keyCounter: Int = 0
        private var keyIndex: Int = 1
        private var keyStateA: Int = 0
        private var keyStateB: Int = 1
        /**
         * decodeKey reads its source characters from this array at offset + position, so offset +
         * length must fit inside it.
         */
        private var keyChars: CharArray = charArrayOf()
        /**
         * decodeKey passes this value to the reflective combine method on every character.
         */
        private var keyMask: Long = 0L

        /**
         * The value-side tables and counters are set first and the seed after them; the key-side
         * group follows in the same pattern.
         */
        init {
            initTables()
            counter = 0
            index = 1
            stateA = 0
            stateB = 1
            initSeed()

            initKeyTables()
            keyCounter = 0
            keyIndex = 1
            keyStateA = 0
            keyStateB = 1
            keyChars = charArrayOf()
            keyMask = 2215902478476146170L

            // stateB was just set to 1, so i is 42, which is even, and the throw is skipped.
            val i = stateB + 41
            stateA = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }

        /**
         * body.string() can throw IOException and the JSONObject constructor can throw
         * JSONException. The three ints passed along are ignored by dispatch.
         */
        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromBody(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            return dispatch(arrayOf(body), 1302701260, -1302701260,
                    System.currentTimeMillis().toInt()) as ResponseGenerateSessionRecordingUrl
        }

        /**
         * Ignores first, second and third and forwards args as they are.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            return handle(args)
        }

        /**
         * args[0] must be a ResponseBody, or the cast fails with ClassCastException. parse runs
         * before the parity check, so the body has been read by the time that check runs.
         */
        private fun handle(args: Array<Any?>): Any {
            val body = args[0] as ResponseBody
            val i = stateA + 109
            stateB = i % 128
            val even = i % 2 == 0
            val result = parse(body)
            if (even) {
                throw ArithmeticException("/ by zero")
            }
            return result
        }

        @Throws(IOException::class, JSONException::class)
        fun parse(body: ResponseBody): ResponseGenerateSessionRecordingUrl {
            // OkHttp's ResponseBody.string() reads the whole body and can be called only once per
            // body.
            val jsonObject = JSONObject(body.string())
            val mask = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
            val minVolume = AudioTrack.getMinVolume()
            // AudioTrack.getMinVolume() returns 0.0f, so the sign term is 0 and length is 3.
            val length = 3 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
            // An empty string holds no '0', so lastIndexOf gives -1 and offset becomes 0.
            val offset = -1 - TextUtils.lastIndexOf("", '0')
            val key = arrayOfNulls<Any>(1)
            decodeKey(mask, length, offset, key)
            // org.json's optString returns an empty string when the key is absent, so a missing
            // field gives an empty value and no exception.
            val result = ResponseGenerateSessionRecordingUrl(
                jsonObject.optString((key[0] as String).intern())
            )
            val i = keyStateA + 77
            keyStateB = i % 128
            return result
        }

        @JvmStatic
        fun initSeed() {
            // This constant is later XORed with a second constant in decodeString to form the
            // per-character mask.
            seed = -8497371890322024139L
        }

        @JvmStatic
        fun initTables() {
            encodedBytes = byteArrayOf()
            encodedKey = 68
        }

        fun initKeyTables() {
            keyBytes = byteArrayOf()
            keySeed = 252
        }

        // Decodes an obfuscated string through the reflectively resolved transform and step methods.
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            // encoded must not be null. If it is, chars stays null and the !! below throws
            // NullPointerException.
            val i = index + 83
            var i1 = i % 128
            counter = i1
            val chars: CharArray?
            if (encoded != null) {
                i1 += 33
                index = i1 % 128
                if (i1 % 2 == 0) {
                    encoded.toCharArray()
                    throw NullPointerException()
                }
                chars = encoded.toCharArray()
            } else {
                chars = null
            }
            // The same ArgState instance is passed to the reflective methods as both object
            // arguments. It carries the key and the loop index.
            val state = ArgState()
            state.key = key
            val length = chars!!.size
            val decoded = LongArray(length)
            state.index = 0
            try {
                while (state.index < chars.size) {
                    val position = state.index
                    val character = chars[position]
                    val cache = ReflectionCache.cache
                    // Each method is looked up once per id and then reused from the cache, so
                    // loadClass and getMethod run only on the first miss.
                    var transform = cache[-1904888598]
                    if (transform == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionCache.loadClass(
                            ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 17616).toChar(),
                            View.combineMeasuredStates(0, 0) + 33,
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3459
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        transform = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType,
                                Any::class.java, Any::class.java)
                        cache.put(-1904888598, transform)
                    }
                    // The transform gets the character code and returns a Long. That value is
                    // XORed with seed ^ 0x6ba7f17f6f12e72a before it is stored.
                    val transformed = (transform as Method).invoke(null, character.code, state, state) as Long
                    decoded[position] = transformed xor (seed xor 0x6ba7f17f6f12e72aL)

                    // Only this call moves state.index forward. If it did not, the loop would
                    // never end.
                    var advance = cache[-1274062438]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            ((Process.myTid() shr 22) + 59077).toChar(),
                            Color.red(0) + 79,
                            1356 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                // The second pass keeps the low 16 bits of each long as a char, via toInt and then
                // toChar.
                val result = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val position = state.index
                    result[position] = decoded[position].toInt().toChar()
                    val cache = ReflectionCache.cache
                    var advance = cache[-1274062438]
                    if (advance == null) {
                        // This resolves the same id as the first loop; whichever loop misses first
                        // fills the cache.
                        val owner = ReflectionCache.loadClass(
                            (59076 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 79,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1356
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(result)
            } catch (error: Throwable) {
                // Reflective calls wrap failures in InvocationTargetException. Rethrowing the
                // cause lets callers see the original exception.
                throw error.cause ?: error
            }
        }

        // Builds a reflective method name from the byte table.
        private fun decodeName(first: Byte, second: Byte, start: Short, out: Array<Any?>) {
            // With second 0 the length is 1, so the loop writes a single byte taken from value and
            // returns without reading the table.
            var value = start + 118
            val length = 1 - second * 4
            var position = 4 - first * 3
            val table = encodedBytes
            val result = ByteArray(length)
            var written: Int
            // When encodedBytes is null, value is shifted down by length and the read position
            // moves one step forward.
            if (table == null) {
                position++
                written = 0
                value = -length + value
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    // Each byte is masked with 0xff, so every char falls in 0..255.
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // The table is read only when more than one byte is needed, and then it must not
                // be null.
                val step = table!![position]
                position++
                written = next
                value = -step + value
            }
        }

        // Decodes the JSON key characters through the reflectively resolved lookup, combine and step methods.
        private fun decodeKey(mask: Char, length: Int, offset: Int, out: Array<Any?>) {
            // Uses the same two-pass pattern as decodeString: the first pass fills decoded and the
            // second turns it into chars. IndexState holds the shared loop index.
            val state = IndexState()
            val decoded = LongArray(length)
            state.index = 0
            try {
                while (state.index < length) {
                    val position = state.index
                    val i3 = keyCounter + 59
                    keyIndex = i3 % 128
                    val character = keyChars[offset + position]
                    val cache = ReflectionCache.cache
                    var lookup = cache[1694590816]
                    if (lookup == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        lookup = (ReflectionCache.loadClass(
                            Color.argb(0, 0, 0, 0).toChar(),
                            83 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                            (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 3755
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache.put(1694590816, lookup)
                    }
                    // The lookup gets a character code and returns a Long, which goes into
                    // combine.
                    val looked = (lookup as Method).invoke(null, character.code) as Long

                    val stateIndex = state.index.toLong()
                    val currentMask = keyMask
                    var combine = cache[1489347031]
                    if (combine == null) {
                        val ownerChar = (52701 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        val owner = ReflectionCache.loadClass(
                            ownerChar,
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 83,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1002
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(1, 0, 0, name)
                        val longType = Long::class.javaPrimitiveType
                        combine = owner.getMethod(name[0] as String, longType, longType, longType,
                                Int::class.javaPrimitiveType)
                        cache.put(1489347031, combine)
                    }
                    // combine takes the looked-up value, the current index, keyMask and the code
                    // of mask. Its Long result is kept for the second pass.
                    decoded[position] = (combine as Method).invoke(null, looked, stateIndex, currentMask,
                            mask.code) as Long

                    // This advance method is the only thing that moves state.index in both passes.
                    var advance = cache[1597948195]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.getDeadChar(0, 0).toChar(),
                            Color.argb(0, 0, 0, 0) + 46,
                            2072 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1597948195, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                }

                val result = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // keyCounter and keyIndex are updated in the same alternating pattern as in
                    // the first pass.
                    val i4 = keyIndex + 69
                    keyCounter = i4 % 128
                    result[position] = decoded[position].toInt().toChar()
                    val cache = ReflectionCache.cache
                    var advance = cache[1597948195]
                    if (advance == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            TextUtils.getTrimmedLength("") + 46,
                            2072 - TextUtils.indexOf("", "", 0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeKeyName(0, 0, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache.put(1597948195, advance)
                    }
                    (advance as Method).invoke(null, state, state)
                    val i6 = keyCounter + 29
                    keyIndex = i6 % 128
                }
                // The decoded key is placed in out[0], which parse reads and interns.
                out[0] = String(result)
            } catch (error: Throwable) {
                // The cause is unwrapped for the same reason as in decodeString.
                throw error.cause ?: error
            }
        }

        // Builds a reflective method name for the key decoder from its byte table.
        private fun decodeKeyName(start: Short, first: Byte, second: Byte, out: Array<Any?>) {
            val table = keyBytes
            // With second 0 the length is 1, and value is computed from start only.
            val length = 1 - second * 2
            var value = start * 2 + 97
            var position = 4 - first * 2
            val result = ByteArray(length)
            var written: Int
            // When keyBytes is null, value is recomputed as length minus the old position, and the
            // position moves one step forward.
            if (table == null) {
                var nextPosition = position
                nextPosition++
                written = 0
                value = -position + length
                position = nextPosition
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                result[written] = value.toByte()
                if (next == length) {
                    out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                // As in decodeName, the table is read only for names longer than one byte, and
                // then it must not be null.
                val step = table!![position]
                position++
                written = next
                value = -step + value
            }
        }
    }
}
