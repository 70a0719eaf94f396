/*
 * Holds a string value and a boolean flag and exposes them through accessors, equality, hashing
 * and a text form, while most calls also advance counters shared in the companion object. Each
 * accessor adds a constant to one counter, stores the sum modulo 128, and picks its return path
 * from the parity of that sum, so results depend on the order of earlier calls across all
 * instances. The text form is built from pieces made by decodeString, which maps, slices, mixes,
 * rotates, reverses and shifts a char buffer using methods looked up by reflection and cached in
 * ReflectionCache. decodeBytes turns the byte table set by initEncoded into method names for some
 * of those lookups.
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
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import java.nio.charset.Charset

class BiometricConsentInfo(value: String, flag: Boolean) {

    /**
     * The wrapped text, compared in equals, hashed in hashCode and returned by rawValue and
     * through dispatchValue.
     */
    private val value: String = value
    /**
     * Compared in equals, folded into hashCode and returned by flagValue and isFlagSet.
     */
    private val flag: Boolean = flag

    /**
     * Worked from the initial counters: step 99 leaves stateIndexB at 99, then 99 + 43 = 142 sets
     * stateIndex to 14, and because 142 is even the flag is returned; an odd sum ends in
     * NullPointerException instead.
     */
    fun flagValue(): Boolean {
        val step = stateIndex + 99
        val state = step % 128
        stateIndexB = state
        val result = flag
        val next = state + 43
        stateIndex = next % 128
        if (next % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Routes through the static dispatch entry with this instance as the only argument; the two
     * opposite integers and the identity hash are passed along but dispatch ignores them, so the
     * result is the value field cast to String.
     */
    fun describe(): String {
        return dispatch(arrayOf<Any?>(this), 1614374942, -1614374942, System.identityHashCode(this)) as String
    }

    /**
     * Checks identity first, then type, then both fields. With stateIndexB at its initial 1, step
     * is 96, which is even, so the comparison proceeds; an odd step throws ArithmeticException
     * before any field is compared.
     */
    override fun equals(obj: Any?): Boolean {
        val step = stateIndexB + 95
        val state = step % 128
        stateIndex = state
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        if (this === obj) {
            return true
        }
        // The wrong-type path also advances stateIndexB before returning false.
        if (obj !is BiometricConsentInfo) {
            val next = state + 67
            stateIndexB = next % 128
            return false
        }
        return value == obj.value && flag == obj.flag
    }

    /**
     * Multiplies the value hash by 31 and adds one bit for the flag; a false flag adds 0.
     */
    override fun hashCode(): Int {
        val step = stateIndex + 65
        stateIndexB = step % 128
        val base = value.hashCode() * 31
        var flagBits = if (flag) 1 else 0
        // For a true flag the added bit is 1 when stateIndex + 59 is odd and 0 when it is even;
        // from stateIndex 0 the sum is 59, so the bit is 1.
        if (flagBits != 0) {
            val next = stateIndex + 59
            stateIndexB = next % 128
            flagBits = (if (next % 2 == 0) 1 else 0) xor 1
        }
        return base + flagBits
    }

    /**
     * Concatenates three decoded fragments around the value and the flag in a builder presized to
     * 81 chars; intern returns the pooled copy of each fragment.
     */
    override fun toString(): String {
        val text = value
        val enabled = flag
        val stringBuilder = StringBuilder(81)
        val out = arrayOfNulls<Any>(1)
        decodeString("", false, IntArray(0), out)
        val stringBuilder2 = stringBuilder.append((out[0] as String).intern()).append(text)
        val out2 = arrayOfNulls<Any>(1)
        decodeString("", true, IntArray(0), out2)
        val stringBuilder3 = stringBuilder2.append((out2[0] as String).intern()).append(enabled)
        val out3 = arrayOfNulls<Any>(1)
        decodeString("", false, IntArray(0), out3)
        val result = stringBuilder3.append((out3[0] as String).intern()).toString()
        // The counter update runs only after the string is built, so an even step discards the
        // finished text by throwing.
        val step = stateIndex + 63
        stateIndexB = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    /**
     * Returns value when stateIndex + 73 is odd; from stateIndex 0 the sum is 73, so the value
     * comes back and stateIndexB becomes 73.
     */
    fun rawValue(): String {
        val step = stateIndex + 73
        stateIndexB = step % 128
        if (step % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Both counter writes target stateIndex, so only the second survives: from stateIndexB 1,
     * stateIndex ends at 28, and since 28 is even the flag is returned.
     */
    fun isFlagSet(): Boolean {
        val state = stateIndexB
        val step = state + 23
        stateIndex = step % 128
        val result = flag
        val next = state + 27
        stateIndex = next % 128
        if (next % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {

        /**
         * Byte table read by decodeBytes; set by initEncoded during class initialization.
         */
        private var encodedBytes: ByteArray? = null

        private var initialValue: Int = 0

        /**
         * Counters stepped by decodeString; every write is reduced modulo 128, so they stay within
         * 0 to 127.
         */
        private var callIndexA: Int = 0

        private var callIndexB: Int = 0

        /**
         * Counters shared by every instance's accessors, likewise kept within 0 to 127.
         */
        private var stateIndex: Int = 0

        private var stateIndexB: Int = 0

        /**
         * Source buffer that decodeString maps and slices; when empty, the mapping loop runs zero
         * times.
         */
        private var chars: CharArray? = null

        /**
         * initEncoded runs before the counters are assigned, so encodedBytes is set before any
         * member reads it; both counter pairs start at 0 and 1.
         */
        init {
            initEncoded()
            callIndexA = 0
            callIndexB = 1
            stateIndex = 0
            stateIndexB = 1
            chars = charArrayOf()
        }

        /**
         * JVM-static entry used by describe; only args reaches dispatchValue.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, identity: Int): Any? =
            dispatchValue(args)

        /**
         * From stateIndexB 1, step is 42, which is even, so value is returned and stateIndexB
         * becomes (42 + 63) % 128 = 105; an odd step throws ArithmeticException.
         */
        private fun dispatchValue(args: Array<Any?>): Any? {
            val info = args[0] as BiometricConsentInfo
            val step = stateIndexB + 41
            var state = step % 128
            stateIndex = state
            val odd = step % 2 != 0
            val result = info.value
            if (odd) {
                throw ArithmeticException("/ by zero")
            }
            state += 63
            stateIndexB = state % 128
            return result
        }

        /**
         * Decodes an obfuscated string into out[0]. The per-character transforms are
         * looked up reflectively and cached in [ReflectionCache].
         */
        private fun decodeString(encoded: String?, reverse: Boolean, params: IntArray, out: Array<Any?>) {
            var key: ByteArray? = null
            if (encoded != null) {
                val step = callIndexA + 55
                callIndexB = step % 128
                // The encoded text's bytes become the per-position key; null input skips the
                // mixing stage entirely.
                key = encoded.toByteArray(Charset.forName(""))
            }
            val holder = IndexHolder()
            // params carries four ints in order: start offset in the source buffer, output length,
            // a per-char subtraction amount and a left-rotation count.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var source = chars
            if (source != null) {
                val mapped = CharArray(source.size)
                // Each source char passes through a static int-to-char method resolved once by
                // reflection and stored in methodCache under a fixed key, so later iterations and
                // calls skip the lookup.
                for (index in source.indices) {
                    val step = callIndexA + 123
                    callIndexB = step % 128
                    val current = source[index]
                    val converted = try {
                        val cache = ReflectionCache.methodCache
                        var method = cache[551259601]
                        if (method == null) {
                            val positionChar = ExpandableListView.getPackedPositionType(0L).toChar()
                            val position = 72 - TextUtils.indexOf("", "")
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            method = (ReflectionCache.loadClass(
                                positionChar,
                                position,
                                (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 120
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[551259601] = method
                        }
                        (method as Method).invoke(null, current.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps failures in InvocationTargetException;
                        // rethrowing the cause gives the caller the underlying exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = converted
                }
                source = mapped
            }
            var result = CharArray(length)
            // Copies length chars starting at offset; offset + length beyond the source size makes
            // arraycopy throw IndexOutOfBoundsException.
            System.arraycopy(source, offset, result, 0, length)
            if (key != null) {
                val step = callIndexB + 7
                callIndexA = step % 128
                val mixed = CharArray(length)
                holder.value = 0
                var previous = '\u0000'
                // Mixing stage: each output char is computed from the current char and the
                // previous output char, starting from the null char.
                while (true) {
                    val index = holder.value
                    if (index >= length) {
                        result = mixed
                        break
                    }
                    // A key byte equal to 1 selects one reflective two-int transform; any other
                    // byte selects a second one whose method name comes from decodeBytes.
                    if (key[index].toInt() == 1) {
                        val current = result[index]
                        val converted = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[-630908367]
                            if (method == null) {
                                val maxVolume = AudioTrack.getMaxVolume()
                                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                                val owner = ReflectionCache.loadClass(
                                    (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar(),
                                    (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 74,
                                    267 - KeyEvent.keyCodeFromString("")
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-630908367] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = converted
                    } else {
                        val current = result[index]
                        val converted = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1193249630]
                            if (method == null) {
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val owner = ReflectionCache.loadClass(
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar(),
                                    TextUtils.getCapsMode("", 0, 0) + 90,
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 1608
                                ) as Class<*>
                                val b: Byte = -1
                                val b1 = (-b).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeBytes(b.toShort(), b1.toShort(), (b1 - 1).toByte().toInt(), nameOut)
                                val name = nameOut[0] as String
                                method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1193249630] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        mixed[index] = converted
                    }
                    // Chains the char just produced into the next position's transform.
                    previous = mixed[holder.value]
                    // The loop never advances holder.value itself; it relies on this reflective
                    // call, which receives the holder as both arguments, to change the index, or
                    // the loop would not end.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = holder
                        args[0] = holder
                        val cache = ReflectionCache.methodCache
                        var method = cache[61910177]
                        if (method == null) {
                            val gravityChar = (Gravity.getAbsoluteGravity(0, 0) + 7808).toChar()
                            val size = 84 - View.MeasureSpec.getSize(0)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                gravityChar,
                                size,
                                1087 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(b.toShort(), b1.toShort(), b1.toInt(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[61910177] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Left-rotates by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab", because the first two chars are copied to positions 3 and 4 and the rest to
            // 0 through 2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Reverses into a fresh array, so for length 4 "abcd" becomes "dcba".
            if (reverse) {
                val step = callIndexB + 25
                callIndexA = step % 128
                val state = callIndexA
                val reversed = CharArray(length)
                holder.value = 0
                val next = state + 77
                callIndexB = next % 128
                while (true) {
                    var index = holder.value
                    if (index >= length) {
                        break
                    }
                    reversed[index] = result[length - index - 1]
                    index++
                    holder.value = index
                }
                result = reversed
            }
            // Subtracts params[2] from the code of the char at the current index, so with shift 3
            // the char 'd' becomes 'a'.
            if (shift > 0) {
                var index = 0
                while (true) {
                    holder.value = index
                    index = holder.value
                    if (index >= length) {
                        break
                    }
                    val step = callIndexA + 27
                    callIndexB = step % 128
                    if (step % 2 == 0) {
                        result[index] = (result[index].code - params[2]).toChar()
                        index--
                    } else {
                        result[index] = (result[index].code - params[2]).toChar()
                        index++
                    }
                }
            }
            // The result is handed back through out[0] rather than a return value.
            out[0] = String(result)
        }

        /**
         * Produces count * 2 + 1 bytes: the first is 68 - second, and each later byte subtracts
         * the table entry at a position that starts at first + 5 and advances by one per byte; for
         * count 2 that gives five bytes built from four table reads.
         */
        private fun decodeBytes(first: Short, second: Short, count: Int, out: Array<Any?>) {
            var current = 68 - second
            var position = first + 4
            val size = count * 2 + 1
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // When the table is null, the starting byte is lowered by last.
            if (source == null) {
                current += -last
            }
            while (true) {
                position++
                bytes[index] = current.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes the char with the same low 8 bits.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                current += -source!![position]
                index = next
            }
        }

        /**
         * Installs the empty byte table and sets initialValue to 100; the companion init calls it
         * first.
         */
        @JvmStatic
        fun initEncoded() {
            encodedBytes = byteArrayOf()
            initialValue = 100
        }
    }
}
