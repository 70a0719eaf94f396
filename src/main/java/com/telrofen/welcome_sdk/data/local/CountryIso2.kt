/*
 * Holds one country record of four strings and builds lists of them from JSON. fromJsonArray walks
 * a JSONArray, gets each object key from Decoder.decodeString and reads four string values into
 * new instances, while toString joins the fields between five strings from the companion's
 * decodeString. Both decodeString variants turn each input char into a long through a helper
 * method found by reflection and cached in ReflectionAccess.methodCache, then call a second cached
 * helper that moves the shared DecodeState on before the next char. The companion and Decoder
 * counters are static, so the branches taken in the accessors, equals, hashCode and the decoders
 * depend on earlier calls made on any instance.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.media.AudioTrack
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionAccess
import androidx.annotation.Keep
import timber.log.Timber
import org.json.JSONArray
import java.lang.reflect.Method

/**
 * Instances never change after construction: the four constructor strings are private vals,
 * reached only through codeValue, countryNameValue, dialCodeValue, equals, hashCode and toString.
 */
class CountryIso2(
    private val code: String,
    private val countryName: String,
    private val dialCode: String,
    private val extra: String
) {
    companion object {
        /**
         * decodeBytes adds the entries of this table, step by step, while it builds a method name;
         * initTables sets it during companion initialisation, before any decoding can run.
         */
        private var byteTable: ByteArray? = null
        private var tableSeed = 0
        /**
         * Every long stored in Step 1 of the companion's decodeString is combined with a value
         * computed from this mask; initMask sets it once in the init block.
         */
        private var mask = 0L
        /**
         * rotatorA and rotatorB choose the branch that decodeString takes, both on entry and for
         * each char. Every write is reduced modulo 128, so both stay within 0 to 127.
         */
        private var rotatorA = 0
        private var rotatorB = 1

        // Counters driving the parity checks in the accessors
        private var counterA = 0
        /**
         * Every write to these counters is a counter plus a positive constant, reduced modulo 128.
         * Both therefore stay within 0 to 127, and only their parity decides a branch.
         */
        private var counterB = 1

        /**
         * Runs once, on first use of the companion, and sets the seeds, rotators and counters to
         * fixed starting values, so each process begins from the same parity state.
         */
        init {
            tableSeed = 0
            initTables()
            rotatorA = 0
            rotatorB = 1
            counterA = 0
            counterB = 1

            initMask()
            // counterA is 0 at this point, so i is 5 and counterB becomes 5; the odd value leaves
            // the condition below false.
            val i = counterA + 5
            counterB = i % 128
            if (i % 2 == 0) {
                throw NullPointerException()
            }
        }

        fun initMask() {
            mask = -4921562852884099990L
        }

        /**
         * byteTable is given a non-null array, so decodeBytes takes its non-null path and skips
         * the extra offset it adds when the table is null.
         */
        fun initTables() {
            byteTable = byteArrayOf()
            tableSeed = 229
        }

        /**
         * hashCode wraps this in args[0] and casts the returned Any back to Int. Which expression
         * is used depends on the parity of counterA, and counterB is left at (counterA + 83) %
         * 128.
         */
        fun computeHash(args: Array<Any>, key1: Int, key2: Int, key3: Int): Any {
            val iso = args[0] as CountryIso2
            val i3 = counterA + 83
            counterB = i3 % 128
            // With counterA at its starting 0, i3 is 83, which is odd, so the first expression
            // runs. For field hashes h1..h4 it gives ((h1*31 + h2)*31 + h3)*31 + h4, wrapping
            // silently on Int overflow.
            return if (i3 % 2 != 0) {
                (((iso.code.hashCode() * 31) + iso.countryName.hashCode()) * 31 + iso.dialCode.hashCode()) * 31 + iso.extra.hashCode()
            } else {
                (iso.code.hashCode() - 110 - iso.countryName.hashCode()) % 86 shr
                        iso.dialCode.hashCode() shl
                        103 shl
                        iso.extra.hashCode()
            }
        }

        /**
         * Decodes [encoded] with [key] through reflectively resolved helpers and stores the result in out[0].
         */
        private fun decodeString(
            encoded: String,
            key: Int,
            out: Array<Any?>
        ) {
            // The entry parity comes from rotatorA + 77, and the sum modulo 128 goes into
            // rotatorB, which then drives the per-char branch in Step 1. Starting from rotatorA 0,
            // i is 77 and rotatorB becomes 77.
            val i = rotatorA + 77
            rotatorB = i % 128
            val chars: CharArray
            if (i % 2 == 0) {
                chars = encoded.toCharArray()
                // Throws ArithmeticException
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 44 / 0
            } else {
                chars = encoded.toCharArray()
            }
            // DecodeState carries the key and the current index between this method and the
            // reflective helpers. The loops below never change state.index themselves, so they end
            // only when a helper call brings it up to chars.size.
            val state = DecodeState()
            state.key = key

            val length = chars.size
            val temp = LongArray(length)
            state.index = 0

            // Step 1: transform each char into a long
            while (true) {
                val index = state.index
                if (index >= chars.size) break
                // rotatorB is not written inside this loop, so every char of one call takes the
                // same branch. With rotatorB at 77, round is 150, which is even, and rotatorA
                // becomes 22.
                val round = rotatorB + 73
                rotatorA = round % 128
                if (round % 2 == 0) {
                    val longValue = try {
                        // Resolution is lazy. The first use looks up the class with
                        // ReflectionAccess.lookupClass, builds the method name with decodeBytes
                        // and caches the Method. Later chars and later calls, including
                        // Decoder.decodeString, which uses the same keys, reuse it.
                        val cache = ReflectionAccess.methodCache
                        var method = cache[-1904888598]
                        if (method == null) {
                            val cls = ReflectionAccess.lookupClass(
                                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 17617).toChar(),
                                33 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                Color.rgb(0, 0, 0) + 16780675
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toInt(), b2, b2.toShort(), name)
                            // The helper takes the char code and the state object twice and
                            // returns a boxed Long. invoke is given null as the receiver, so the
                            // method must be static.
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache[-1904888598] = method
                        }
                        (method as Method).invoke(null, chars[index].code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    temp[index] = longValue xor (mask xor 0x6BA7F17F6F12E72AL)
                    try {
                        val cache = ReflectionAccess.methodCache
                        var method = cache[-1274062438]
                        if (method == null) {
                            val cls = ReflectionAccess.lookupClass(
                                (59077 - KeyEvent.getDeadChar(0, 0)).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 79,
                                1356 - TextUtils.indexOf("", "", 0, 0)
                            ) as Class<*>
                            val b1 = (tableSeed and 3).toByte()
                            val b2 = (b1 - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toInt(), b2, b2.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val longValue = try {
                        val cache = ReflectionAccess.methodCache
                        var method = cache[-1904888598]
                        if (method == null) {
                            val cls = ReflectionAccess.lookupClass(
                                (TextUtils.indexOf("", '0') + 17618).toChar(),
                                Color.rgb(0, 0, 0) + 16777249,
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 3459
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toInt(), b2, b2.toShort(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache[-1904888598] = method
                        }
                        (method as Method).invoke(null, chars[index].code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch the mask term is added rather than XORed. Long addition wraps
                    // on overflow, so a large helper result cannot raise an exception here.
                    temp[index] = longValue + (mask + 7757434412795619114L)
                    try {
                        val cache = ReflectionAccess.methodCache
                        var method = cache[-1274062438]
                        if (method == null) {
                            val cls = ReflectionAccess.lookupClass(
                                ((KeyEvent.getMaxKeyCode() shr 16) + 59077).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 79,
                                View.MeasureSpec.getSize(0) + 1356
                            ) as Class<*>
                            val b1 = (tableSeed and 3).toByte()
                            val b2 = (b1 - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytes(b1.toInt(), b2, b2.toShort(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Step 2: cast longs -> chars
            val result = CharArray(length)
            // The index is reset so that the second pass walks the same positions from zero,
            // advanced by the same helper as in Step 1.
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= chars.size) break
                // Nothing in this pass reads rotatorA, but its new value carries over into the
                // entry check of the next decodeString call.
                val round = rotatorB + 23
                rotatorA = round % 128
                // Only the low 16 bits survive: toInt keeps the low 32 bits and toChar keeps the
                // low 16. For example, a stored 0x10041L becomes 'A' (0x0041).
                result[index] = temp[index].toInt().toChar()
                try {
                    val cache = ReflectionAccess.methodCache
                    var method = cache[-1274062438]
                    if (method == null) {
                        val cls = ReflectionAccess.lookupClass(
                            (59077 - (android.os.Process.myPid() shr 22)).toChar(),
                            79 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                            1355 - KeyEvent.getModifierMetaStateMask().toByte()
                        ) as Class<*>
                        val b1 = (tableSeed and 3).toByte()
                        val b2 = (b1 - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(b1.toInt(), b2, b2.toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1274062438] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The result goes back through out[0] rather than a return value, and every caller
            // reads it as out[0] as String.
            out[0] = String(result)
        }

        /**
         * Builds count * 2 + 1 bytes, for example 1 byte for count 0 and 7 for count 3. The first
         * byte is start + 118, plus 3 - step * 3 when byteTable is null. Each later byte adds
         * byteTable[idx] to the running value, and the first read is at index 4 - step * 3.
         */
        private fun decodeBytes(start: Int, step: Byte, count: Short, out: Array<Any?>) {
            var idx = 3 - step * 3
            val size = count * 2 + 1
            var value = start + 118
            val table = byteTable
            val buf = ByteArray(size)
            var pos: Int
            if (table == null) {
                value += idx
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                val next = pos + 1
                buf[pos] = value.toByte()
                idx++
                if (next == size) {
                    // This String constructor takes each byte as the low 8 bits of a char whose
                    // high byte is 0. Bytes therefore map directly to chars U+0000 to U+00FF, with
                    // no charset decoding.
                    out[0] = java.lang.String(buf, 0).toString()
                    return
                }
                // Adding a Byte to an Int gives an Int, so the running value may leave the byte
                // range; it is cut to 8 bits only when stored in buf.
                value = table!![idx] + value
                pos = next
            }
        }

        @Keep
        fun fromJsonArray(array: JSONArray): List<CountryIso2> {
            // Each JSON object yields one CountryIso2, in array order. A failure stops the loop
            // but keeps the entries already added.
            val arrayList = ArrayList<CountryIso2>()
            try {
                var i = 0
                val length = array.length()
                while (i < length) {
                    val it = array.getJSONObject(i)
                    val decoded = ""
                    // Each of the four keys comes from Decoder.decodeString with its own key value
                    // and is interned before lookup. The four reads fill the constructor in the
                    // order code, countryName, dialCode, extra.
                    val c = ExpandableListView.getPackedPositionChild(0L) + 41468
                    val out = arrayOfNulls<Any>(1)
                    Decoder.decodeString(decoded, c, out)
                    val codeValue = it.getString((out[0] as String).intern())
                    val decoded2 = ""
                    val c2 = TextUtils.getCapsMode("", 0, 0) + 25679
                    val out2 = arrayOfNulls<Any>(1)
                    Decoder.decodeString(decoded2, c2, out2)
                    val countryNameValue = it.getString((out2[0] as String).intern())
                    val decoded3 = ""
                    val c3 = (ViewConfiguration.getPressedStateDuration() shr 16) + 2459
                    val out3 = arrayOfNulls<Any>(1)
                    Decoder.decodeString(decoded3, c3, out3)
                    val dialCodeValue = it.getString((out3[0] as String).intern())
                    val decoded4 = ""
                    val c4 = 22271 - (KeyEvent.getMaxKeyCode() shr 16)
                    val out4 = arrayOfNulls<Any>(1)
                    Decoder.decodeString(decoded4, c4, out4)
                    val extraValue = it.getString((out4[0] as String).intern())
                    arrayList.add(
                        CountryIso2(
                            codeValue,
                            countryNameValue,
                            dialCodeValue,
                            extraValue
                        )
                    )
                    i++
                    val round = Decoder.stateD + 61
                    Decoder.stateC = round % 128
                }
            } catch (e: java.lang.Exception) {
                // getJSONObject throws JSONException when an element is not an object, and
                // getString throws it when a key is missing. The exception is logged, and the
                // entries parsed before the failure are returned, possibly none.
                Timber.e(e)
            }
            return arrayList
        }
    }

    /**
     * Both steps start from the same snapshot of counterA, and the second write to counterB
     * replaces the first. counterB ends at (counterA + 41) % 128, for example 41 when counterA is
     * 0, and that odd sum lets code be returned.
     */
    fun codeValue(): String {
        val start = counterA
        val first = start + 73
        counterB = first % 128
        val value = code
        val second = start + 41
        counterB = second % 128
        if (second % 2 != 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * With counterA at 0, round is 121, which is odd, so countryName is returned and counterB
     * becomes 121.
     */
    fun countryNameValue(): String {
        val round = counterA + 121
        counterB = round % 128
        if (round % 2 != 0) {
            return countryName
        }
        throw NullPointerException()
    }

    /**
     * This accessor reads counterB and writes counterA, so its outcome depends on whichever call
     * last set counterB. Right after init counterB is 5, so second is 86, which is even, and
     * dialCode is returned.
     */
    fun dialCodeValue(): String {
        val start = counterB
        val first = start + 43
        counterA = first % 128
        val value = dialCode
        val second = start + 81
        counterA = second % 128
        if (second % 2 == 0) {
            return value
        }
        throw NullPointerException()
    }

    /**
     * Fields are compared with String equality in the order code, countryName, dialCode, extra.
     * Several branches also write counterA, so calling equals moves the shared parity state as
     * well.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val d = counterA + 83
            counterB = d % 128
            return true
        }
        if (other !is CountryIso2) {
            return false
        }
        if (code != other.code) {
            val d = counterB + 19
            counterA = d % 128
            return d % 2 != 0
        }
        if (countryName != other.countryName) {
            val d = counterB + 63
            counterA = d % 128
            return d % 2 != 0
        }
        if (dialCode == other.dialCode) {
            if (extra == other.extra) {
                return true
            }
            val d = counterB + 75
            counterA = d % 128
        }
        return false
    }

    /**
     * Delegates to computeHash and casts its Any result to Int. As a side effect, each call also
     * rewrites counterB.
     */
    override fun hashCode(): Int {
        return computeHash(
            arrayOf<Any>(this),
            1966605992,
            -1966605992,
            System.identityHashCode(this)
        ) as Int
    }

    /**
     * Builds piece1 + code + piece2 + countryName + piece3 + dialCode + piece4 + extra + piece5,
     * where each piece is the decodeString result for its own key. The field values appear
     * unchanged, and each of the five calls moves rotatorA and rotatorB.
     */
    override fun toString(): String {
        val stone = 47093 - Gravity.getAbsoluteGravity(0, 0)
        val firstUnstone = ""
        val stoneOut = arrayOfNulls<Any>(1)
        decodeString(firstUnstone, stone, stoneOut)

        val stone2 = 56298 - MotionEvent.axisFromString("")
        val firstUnstone2 = ""
        val stoneOut2 = arrayOfNulls<Any>(1)
        decodeString(firstUnstone2, stone2, stoneOut2)

        val stone3 = KeyEvent.getDeadChar(0, 0) + 53299
        val firstUnstone3 = ""
        val stoneOut3 = arrayOfNulls<Any>(1)
        decodeString(firstUnstone3, stone3, stoneOut3)

        val stone4 = 40387 - ExpandableListView.getPackedPositionType(0L)
        val firstUnstone4 = ""
        val stoneOut4 = arrayOfNulls<Any>(1)
        decodeString(firstUnstone4, stone4, stoneOut4)

        val stone5 = View.resolveSize(0, 0) + 4139
        val firstUnstone5 = ""
        val stoneOut5 = arrayOfNulls<Any>(1)
        decodeString(firstUnstone5, stone5, stoneOut5)

        val text = ((stoneOut[0] as String).intern()
                + code
                + (stoneOut2[0] as String).intern()
                + countryName + (stoneOut3[0] as String).intern()
                + dialCode + (stoneOut4[0] as String).intern()
                + extra + (stoneOut5[0] as String).intern())
        // Updates counterA from counterB after the text is built; the returned string does not
        // depend on it.
        val round = counterB + 125
        counterA = round % 128
        return text
    }

    /**
     * A second decoder used by fromJsonArray. It follows the same two-pass scheme as the
     * companion's decodeString but keeps its own mask, byteTable and rotators, and builds method
     * names with decodeBytesReversed. It shares the companion's methodCache keys, so whichever
     * decoder runs first fills those entries for both.
     */
    private object Decoder {
        private var byteTable: ByteArray? = null
        private var tableSeed = 0
        private var mask = 0L
        private var rotatorC = 0
        private var rotatorD = 1
        /**
         * stateC and stateD are public so that fromJsonArray can update them on each element it
         * parses.
         */
        var stateC = 0
        var stateD = 1

        init {
            initTables()
            rotatorC = 0
            rotatorD = 1
            stateC = 0
            stateD = 1
            mask = -8910223759832772987L
        }

        fun initTables() {
            byteTable = byteArrayOf()
            tableSeed = 10
        }

        /**
         * Decodes [encoded] with [key] through reflectively resolved helpers and stores the result in out[0].
         */
        fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            // The entry parity comes from rotatorD + 53. From the starting rotatorD of 1 the sum
            // is 54, which is even, and rotatorC becomes 54.
            val i = rotatorD + 53
            rotatorC = i % 128
            val chars: CharArray
            if (i % 2 == 0) {
                chars = encoded.toCharArray()
            } else {
                // Throws ArithmeticException
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val trap = 54 / 0
                chars = encoded.toCharArray()
            }
            val state = DecodeState()
            state.key = key

            val length = chars.size
            val temp = LongArray(length)
            state.index = 0

            // Step 1: transform each char into a long
            while (true) {
                val index = state.index
                if (index >= chars.size) break
                // rotatorD is not written inside this loop, so one call takes a single branch for
                // every char. With rotatorD at 1 the sum is 12, which is even, so the XOR branch
                // runs.
                val round = rotatorD + 11
                rotatorC = round % 128
                if (round % 2 == 0) {
                    val longValue = try {
                        val cache = ReflectionAccess.methodCache
                        // The cache key matches the one the companion uses, so if the companion
                        // has already resolved this helper, the lookup below is skipped.
                        var method = cache[-1904888598]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionAccess.lookupClass(
                                (17618 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                                -16777183 - Color.rgb(0, 0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 3460
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesReversed(b1.toShort(), b2, (b2 - 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache[-1904888598] = method
                        }
                        (method as Method).invoke(null, chars[index].code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    temp[index] = longValue xor (mask xor 0x6BA7F17F6F12E72AL)
                    try {
                        val cache = ReflectionAccess.methodCache
                        var method = cache[-1274062438]
                        if (method == null) {
                            val cls = ReflectionAccess.lookupClass(
                                (KeyEvent.normalizeMetaState(0) + 59077).toChar(),
                                78 - TextUtils.lastIndexOf("", '0'),
                                Color.blue(0) + 1356
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // decodeBytesReversed is called here with len 0, so the name it builds
                            // is exactly one byte long.
                            decodeBytesReversed(b1.toShort(), b2, (-b2).toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val longValue = try {
                        val cache = ReflectionAccess.methodCache
                        var method = cache[-1904888598]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val cls = ReflectionAccess.lookupClass(
                                (17618 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                                32 - android.os.Process.getGidForName(""),
                                KeyEvent.getModifierMetaStateMask().toByte() + 3460
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2: Byte = b1
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesReversed(b1.toShort(), b2, (b2 - 1).toByte(), name)
                            method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                            cache[-1904888598] = method
                        }
                        (method as Method).invoke(null, chars[index].code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // This branch subtracts a mask-based term instead of XORing it. Long
                    // subtraction wraps on overflow.
                    temp[index] = longValue - (mask - 7757434412795619114L)
                    try {
                        val cache = ReflectionAccess.methodCache
                        var method = cache[-1274062438]
                        if (method == null) {
                            val c2 = ((ViewConfiguration.getTouchSlop() shr 8) + 59077).toChar()
                            val maxVolume = AudioTrack.getMaxVolume()
                            val cls = ReflectionAccess.lookupClass(
                                c2,
                                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 78,
                                1355 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val b1: Byte = 0
                            val b2 = (b1 + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeBytesReversed(b1.toShort(), b2, (-b2).toByte(), name)
                            method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Step 2: cast longs -> chars
            val result = CharArray(length)
            // As in Step 1, the loop relies on the helper call below to move state.index forward
            // to chars.size.
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= chars.size) break
                // As in the companion, toInt and then toChar keep only the low 16 bits of each
                // stored long.
                result[index] = temp[index].toInt().toChar()
                try {
                    val cache = ReflectionAccess.methodCache
                    var method = cache[-1274062438]
                    if (method == null) {
                        val c1 = (59077 - View.getDefaultSize(0, 0)).toChar()
                        val minVolume = AudioTrack.getMinVolume()
                        val cls = ReflectionAccess.lookupClass(
                            c1,
                            79 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                            1356 - Color.argb(0, 0, 0, 0)
                        ) as Class<*>
                        val b1: Byte = 0
                        val b2 = (b1 + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeBytesReversed(b1.toShort(), b2, (-b2).toByte(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1274062438] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            // The output string has one char per input char, since result is sized to chars.size.
            out[0] = String(result)
        }

        /**
         * Produces 1 - len * 2 bytes, so len 0 gives one byte and len -3 gives seven. The first
         * byte is seed + 118, minus (n - 1) when byteTable is null. Each later byte subtracts
         * byteTable[idx] from the running value, and the first read is at index sign + 5.
         */
        private fun decodeBytesReversed(len: Short, seed: Byte, sign: Byte, out: Array<Any?>) {
            val n = 1 - len * 2
            val table = byteTable

            var key = seed + 118
            var idx = sign + 4

            val buf = ByteArray(n)
            var i = -1
            val tail = n - 1

            if (table == null) {
                i = -1
                key = -tail + key
            }

            while (true) {
                idx++
                i++
                buf[i] = key.toByte()

                // The loop stops right after writing the last position, so no table entry is read
                // for it.
                if (i == tail) break
                key = -table!![idx] + key
            }

            // Each byte becomes a char with high byte 0, mapping bytes to U+0000 to U+00FF without
            // charset decoding.
            out[0] = java.lang.String(buf, 0).toString()
        }
    }
}
