/*
 * Defines a Throwable that carries a detail text and an error code, built through the public
 * no-argument constructor. That constructor passes a marker byte to a private one, which has
 * decrypt recover the detail text and then interns it. message, equals, hashCode and code() read
 * the stored fields while stepping the shared companion counters cursorA and cursorB modulo 128.
 * toString hands the instance to describe, which joins three recovered labels around the message
 * and code. decrypt makes two passes over its input, resolving transform and advance methods
 * through ReflectionRegistry and caching them by integer key.
 */
package com.telrofen.welcome_sdk.data.remote.errors

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import java.lang.reflect.Method

class ScanFacesNotFoundServerError private constructor(private val detail: String, code: Int) : Throwable() {
    /**
     * Every instance sets this to 2; equals, hashCode, code() and describe all read it.
     */
    private val errorCode = 2

    /**
     * decrypt writes its result into the one-slot array, which is then interned; the seed is 21341
     * shifted by a TextUtils.indexOf result on empty strings.
     */
    private constructor(marker: Byte) : this(
        arrayOfNulls<Any>(1).let { out ->
            decrypt("", TextUtils.indexOf("", "", 0, 0) + 21341, out)
            (out[0] as String).intern()
        },
        2
    )

    /**
     * The byte value only selects the private overload; the public caller supplies no detail or
     * code.
     */
    constructor() : this(0.toByte())

    override val message: String
        get() {
            // cursorA becomes cursorB + 29 modulo 128, and detail is returned when that sum is
            // odd; for example, cursorB 0 gives 29, which is odd, so detail is returned and
            // cursorA ends at 77.
            var local = cursorB
            val next = local + 29
            cursorA = next % 128
            if (next % 2 != 0) {
                val s = detail
                local += 77
                cursorA = local % 128
                return s
            }
            throw NullPointerException()
        }

    override fun equals(other: Any?): Boolean {
        var current = cursorA
        val next = current + 55
        cursorB = next % 128
        if (this === other) {
            current += 13
            cursorB = current % 128
            if (current % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return true
        }
        // With the same type, differing messages return false; matching messages return true
        // unless errorCode differs and cursorA + 99 is even.
        if (other is ScanFacesNotFoundServerError) {
            if (message != other.message) {
                return false
            }
            if (errorCode != other.errorCode) {
                val step = cursorA + 99
                cursorB = step % 128
                if (step % 2 == 0) {
                    return false
                }
            }
            return true
        }
        current += 35
        cursorB = current % 128
        return current % 2 != 0
    }

    override fun hashCode(): Int {
        var step = cursorA + 87
        cursorB = step % 128
        // Mixes the same two fields that equals compares; for a message hash of 10, the result is
        // 10 * 31 + 2 = 312.
        val code = message.hashCode() * 31 + Integer.hashCode(errorCode)
        step = cursorA + 1
        cursorB = step % 128
        if (step % 2 == 0) {
            return code
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        // describe reads the error from args[0] and casts its result back to String.
        return describe(
            arrayOf<Any?>(this), 470862029, -470862029, System.identityHashCode(this)
        ) as String
    }

    fun code(): Int {
        val step = cursorB + 49
        cursorA = step % 128
        // errorCode is returned when cursorB + 49 is odd, that is, when cursorB is even.
        if (step % 2 != 0) {
            return errorCode
        }
        throw NullPointerException()
    }

    companion object {

        /**
         * Byte deltas that decodeName adds between successive output bytes.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0

        /**
         * Declaration order matters here: this block runs before cursorC through key get their
         * values, and initNameTable touches only nameTable and nameSeed.
         */
        init {
            initNameTable()
        }

        /**
         * These four counters stay within 0..127 through the modulo steps; each method reads one
         * counter and writes another.
         */
        private var cursorC = 0
        private var cursorD = 1
        private var cursorB = 0
        private var cursorA = 1
        /**
         * XORed with a fixed constant in decrypt's first pass, and the combined value is applied
         * to every transformed character.
         */
        private var key = 4256115141289767971L

        @JvmStatic
        fun describe(args: Array<Any?>, token: Int, offset: Int, identityHash: Int): Any {
            val error = args[0] as ScanFacesNotFoundServerError
            val message = error.message
            val code = error.errorCode
            // The result is prefix, message, code label, code and suffix in that order; each label
            // comes from its own decrypt seed.
            val builder = StringBuilder(77)
            val cpuTime = android.os.Process.getElapsedCpuTime()
            val prefix = arrayOfNulls<Any>(1)
            // The seed is 63522 minus the sign of the elapsed CPU time, so any positive time gives
            // 63521.
            decrypt("", 63522 - (if (cpuTime < 0L) -1 else if (cpuTime == 0L) 0 else 1), prefix)
            builder.append((prefix[0] as String).intern()).append(message)
            val codeLabel = arrayOfNulls<Any>(1)
            decrypt("", 15641 - TextUtils.indexOf("", "", 0), codeLabel)
            builder.append((codeLabel[0] as String).intern()).append(code)
            val suffix = arrayOfNulls<Any>(1)
            decrypt("", 33612 - TextUtils.indexOf("", '0', 0, 0), suffix)
            val result = builder.append((suffix[0] as String).intern()).toString()
            val step = cursorB + 3
            cursorA = step % 128
            return result
        }

        /**
         * Fills out[0] with one character per input character. Both loops rely on the reflected
         * advance call to move state.index, since nothing else inside them changes it.
         */
        private fun decrypt(encoded: String, seed: Int, out: Array<Any?>) {
            var step = cursorD + 105
            cursorC = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            val chars = encoded.toCharArray()
            val state = CipherState()
            state.key = seed
            val length = chars.size
            val keyed = LongArray(length)
            state.index = 0
            step = cursorD + 61
            cursorC = step % 128
            try {
                // first pass: map every character to its keyed value
                while (state.index < chars.size) {
                    val index = state.index
                    val character = chars[index]
                    val methods = ReflectionRegistry.methods
                    // The methods map caches lookups under fixed integer keys, so the class load
                    // and name decoding run only when the entry is missing.
                    var transform = methods[-1904888598]
                    if (transform == null) {
                        val owner = ReflectionRegistry.loadClass(
                            (17617 - Color.red(0)).toChar(),
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 33,
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 3459
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        transform = owner.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methods[-1904888598] = transform
                    }
                    // The null receiver makes this a static call; state is passed in both object
                    // slots.
                    val transformed = (transform as Method).invoke(null, character.code, state, state) as Long
                    // Each transformed value is XORed with the same combined mask before it is
                    // stored.
                    keyed[index] = transformed xor (key xor 0x6ba7f17f6f12e72aL)
                    var advance = methods[-1274062438]
                    if (advance == null) {
                        val lookupChar = ((ViewConfiguration.getLongPressTimeout() shr 16) + 59077).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionRegistry.loadClass(
                            lookupChar,
                            79 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1356
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[-1274062438] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                // second pass: narrow the keyed values back to characters
                val decoded = CharArray(length)
                state.index = 0
                while (state.index < chars.size) {
                    val index = state.index
                    step = cursorC + 27
                    cursorD = step % 128
                    // toInt().toChar() keeps only the low 16 bits of each keyed value.
                    decoded[index] = keyed[index].toInt().toChar()
                    val methods = ReflectionRegistry.methods
                    // This uses the same cache key as the first pass, so the lookup hits once the
                    // first pass has stored the method; the fallback builds its loadClass
                    // arguments from different platform calls.
                    var advance = methods[-1274062438]
                    if (advance == null) {
                        val position = ExpandableListView.getPackedPositionForChild(0, 0)
                        val lookupChar =
                            ((if (position < 0L) -1 else if (position == 0L) 0 else 1) + 59078).toChar()
                        val group = 79 - ExpandableListView.getPackedPositionGroup(0L)
                        val minVolume = AudioTrack.getMinVolume()
                        val owner = ReflectionRegistry.loadClass(
                            lookupChar,
                            group,
                            1356 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 1, 0, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods[-1274062438] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                }
                out[0] = String(decoded)
            } catch (e: Throwable) {
                // Reflective invoke wraps failures in InvocationTargetException, so the underlying
                // cause is rethrown when there is one.
                throw e.cause ?: e
            }
        }

        /**
         * Produces count * 4 + 1 bytes, starting from start + 118. A null table adds the starting
         * position to the first value and moves the position forward by one. With count 0 the size
         * is 1, so the loop stores one byte and returns before it ever reads the table.
         */
        private fun decodeName(count: Int, start: Short, offset: Byte, out: Array<Any?>) {
            val size = count * 4 + 1
            var value = start + 118
            val table = nameTable
            var position = 3 - offset * 3
            val bytes = ByteArray(size)
            val last = size - 1
            if (table == null) {
                value += position
                position++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // each byte becomes one character with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The table is reached only when size is above 1; position walks forward from 3 -
                // offset * 3, one entry per byte.
                value += table!![position]
                position++
                index++
            }
        }

        @JvmStatic
        fun initNameTable() {
            // The companion init block calls this, so nameTable is non-null before decodeName can
            // run.
            nameTable = byteArrayOf()
            nameSeed = 243
        }
    }
}
