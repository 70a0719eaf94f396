/*
 * Holds one check result made of four strings (name, status, reason, details) and gives it value
 * equality, hashing, a text form and construction from a JSONObject. The text labels in toString
 * and the keys read in fromJson are not literals: decodeString and decodeText build them at run
 * time. They look up helper methods by reflection, cache them in ReflectionCache.methods under
 * integer keys, and combine the results with the key fields and tables set by the two static
 * initializers. Those initializers run before any decode call, because Kotlin initializes the
 * companion and CompanionState on first access. Many methods also step the shared counters
 * flagA/flagB or stateA/stateB modulo 128, and some branches test their parity.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharState
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import androidx.annotation.Keep as JsonFactory
import org.json.JSONObject
import java.lang.reflect.Method
import kotlin.math.sign

// Same result as String(bytes, 0): each byte becomes one char with a zero high byte.
private fun bytesToString(bytes: ByteArray): String =
    String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

// -1 for negative values and NaN, 0 for zero, 1 for positive values.
private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

// -1 for negative values and NaN, 0 for zero, 1 for positive values.
private fun signOf(value: Double): Int = if (value > 0.0) 1 else if (value == 0.0) 0 else -1

/**
 * Value object: name is non-null while status, reason and details may be null, and all four fields
 * take part in equals, hashCode and toString.
 */
class EKYBResultCheck(
    private val name: String,
    private val status: String?,
    private val reason: String?,
    private val details: String?
) {

    /**
     * Compares the fields in declaration order and returns false at the first mismatch; the
     * nullable fields use Kotlin ==, so two nulls count as equal. The counter writes to flagA
     * never change the Boolean returned.
     */
    override fun equals(other: Any?): Boolean {
        // flagA and flagB here resolve to the companion object's private fields, not to
        // CompanionState.
        var flag = flagB
        val i = flag + 27
        flagA = i % 128
        // Identity shortcut, so an object always equals itself without comparing any fields.
        if (this === other) {
            flag += 109
            flagA = flag % 128
            return true
        }
        // A non-EKYBResultCheck or null argument is rejected before any field is read, which also
        // smart-casts other for the field accesses below.
        if (other !is EKYBResultCheck) {
            return false
        }
        if (name != other.name) {
            return false
        }
        if (status != other.status) {
            val i2 = flagB + 29
            flagA = i2 % 128
            return false
        }
        if (reason != other.reason) {
            return false
        }
        return details == other.details
    }

    /**
     * Folds the four field hashes with multiplier 31, a null field counting as 0: ((h(name)*31 +
     * h(status))*31 + h(reason))*31 + h(details), with Int overflow wrapping. This matches equals,
     * because equal objects have equal fields. For example, when status, reason and details are
     * all null the result is name.hashCode() * 29791, which is 31 cubed.
     */
    override fun hashCode(): Int {
        val i = name.hashCode() * 31
        val s = status
        var i1 = 0
        val hashCode: Int
        if (s != null) {
            hashCode = s.hashCode()
        } else {
            val i2 = flagA + 61
            flagB = i2 % 128
            hashCode = 0
        }
        // The running value is multiplied by 31 before the next field is added, so swapping two
        // field values usually changes the hash.
        val i2 = (i + hashCode) * 31
        val s1 = reason
        val i3: Int
        if (s1 == null) {
            val i4 = flagA + 15
            flagB = i4 % 128
            i3 = 0
        } else {
            i3 = s1.hashCode()
        }
        val i4 = (i2 + i3) * 31
        val s2 = details
        if (s2 != null) {
            i1 = s2.hashCode()
        } else {
            val i5 = flagB + 17
            flagA = i5 % 128
        }
        // i1 stays 0 when details is null, matching the 0 used for the other null fields.
        return i4 + i1
    }

    /**
     * Interleaves the four fields with five labels produced by decodeString. StringBuilder.append
     * writes a null field as the text null. Each label is interned, so repeated calls share one
     * String instance per distinct label text.
     */
    override fun toString(): String {
        val values = name
        val s = status
        val s1 = reason
        val s2 = details
        // The 115 only presizes the builder; longer output simply grows it.
        val result = buildString(115) {
            append(decodeString(-12 - TextUtils.lastIndexOf("", '0', 0), (ViewConfiguration.getDoubleTapTimeout() shr 16) + 35028057, (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(), View.MeasureSpec.getSize(0) - 1041214353, (ViewConfiguration.getFadingEdgeLength() shr 16).toByte()).intern())
            append(values)
            append(decodeString(-22 - (ViewConfiguration.getDoubleTapTimeout() shr 16), 35028075 - TextUtils.lastIndexOf("", '0'), (ViewConfiguration.getZoomControlsTimeout().sign - 1).toShort(), Process.getGidForName("") - 1041214377, (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()).intern())
            append(s)
            append(decodeString((ViewConfiguration.getLongPressTimeout() shr 16) - 20, 35028085 - signOf(AudioTrack.getMaxVolume()), (1 - Process.getElapsedCpuTime().sign).toShort(), signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) - 1041214378, View.resolveSizeAndState(0, 0, 0).toByte()).intern())
            append(s1)
            append(decodeString(-21 - ExpandableListView.getPackedPositionType(0L), View.resolveSizeAndState(0, 0, 0) + 35028094, signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)).toShort(), -1041214378 - (KeyEvent.getMaxKeyCode() shr 16), ((Process.getThreadPriority(0) + 20) shr 6).toByte()).intern())
            append(s2)
            append(decodeString(TextUtils.indexOf("", "") - 30, 35028103 - ((Process.getThreadPriority(0) + 20) shr 6), (Process.myPid() shr 22).toShort(), -1041214381 - signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)), (ViewConfiguration.getMaximumFlingVelocity() shr 16).toByte()).intern())
        }
        // This counter update happens after the text is built and has no effect on the returned
        // string.
        val i12 = flagB + 89
        flagA = i12 % 128
        return result
    }

    /**
     * Second set of counters plus the key that decodeText passes to its per-character helper; only
     * fromJson, decodeLookupName and decodeText use it. Its encodedBytes is separate from the
     * companion's field of the same name.
     */
    private object CompanionState {
        var encodedBytes: ByteArray? = null
        var encodedSeed: Int = 223
        var stateA: Int = 0
        var stateB: Int = 1
        var flagA: Int = 0
        var flagB: Int = 1
        var textKey: Int = 0

        /**
         * Runs once, on the first access to CompanionState, and sets textKey before decodeText can
         * read it. stateB and flagB are written only here, so they stay 1 afterwards.
         */
        init {
            initEncoded()
            stateA = 0
            stateB = 1
            flagA = 0
            flagB = 1
            textKey = -1981027594
        }

        /**
         * Leaves encodedBytes as an empty, non-null array, so decodeLookupName takes its non-null
         * branch.
         */
        fun initEncoded() {
            encodedBytes = byteArrayOf()
            encodedSeed = 220 + 3
        }
    }

    /**
     * Holds the keys and tables that decodeString reads, plus the decode helpers and fromJson.
     */
    companion object {
        // 0xce405ea273f9047d as a signed long
        private const val XOR_MASK = -0x31bfa15d8c06fb83L

        private var encodedBytes: ByteArray? = null

        private var encodedSeed: Int = 0

        /**
         * Passed as the second argument to the reflected length helper and mixed into lengths
         * derived from the tables.
         */
        private var lengthKey: Int = 0

        /**
         * Added, after the xor with XOR_MASK, to the start index in decodeString, and also passed
         * to the length helper in the table path.
         */
        private var indexKey: Int = 0

        /**
         * Passed to the reflected per-character helper that produces the first character in
         * decodeString.
         */
        private var charKey: Int = 0

        /**
         * When non-null, decodeString prefers this table over shortTable for both the length and
         * the characters.
         */
        private var byteTable: ByteArray? = null

        private var shortTable: ShortArray? = null

        private var stateA: Int = 0

        private var stateB: Int = 0

        private var flagA: Int = 0

        private var flagB: Int = 0

        /**
         * initEncoded runs before initTables, so encodedBytes and every key are set before the
         * first decodeString call made from toString.
         */
        init {
            initEncoded()
            stateA = 0
            stateB = 1
            flagA = 0
            flagB = 1
            initTables()
            // flagB was just set to 1, so i is 56, which is even, and the branch below is skipped.
            val i = flagB + 55
            flagA = i % 128
            if (i % 2 != 0) {
                @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
                val i1 = 68 / 0
            }
        }

        @JvmStatic
        fun initTables() {
            indexKey = -1911519270
            lengthKey = 1945699426
            charKey = 1308012459
            byteTable = byteArrayOf()
        }

        @JvmStatic
        fun initEncoded() {
            encodedBytes = byteArrayOf()
            encodedSeed = 220
        }

        // Decodes an obfuscated string from the byte and short tables.
        private fun decodeString(i: Int, i1: Int, s: Short, i2: Int, b: Byte): String {
            // Gets the string length from a reflected helper called with (i, lengthKey). A -1
            // result makes the method derive the length from the tables instead. A positive length
            // produces a start index, a first character from a second helper, and then one
            // character per table entry read backwards.
            val state = DecodeState()
            val builder = StringBuilder()
            val i3 = lengthKey
            var intValue = try {
                // Each helper is looked up once and stored under its key. Key 518462785 is shared
                // by three call sites, so whichever runs first fills the cache for the others.
                val cache = ReflectionCache.methods
                var method = cache[518462785]
                if (method == null) {
                    val cls = ReflectionCache.findClass(
                        (Process.myTid() shr 22).toChar(),
                        (ViewConfiguration.getPressedStateDuration() shr 16) + 45,
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1870
                    ) as Class<*>
                    val b1 = encodedBytes!!.size.toByte()
                    method = cls.getMethod(
                        decodeName(0, b1, (b1 - 4).toByte().toInt()),
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    cache[518462785] = method
                }
                (method as Method).invoke(null, i, i3) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the helper in
                // InvocationTargetException, so rethrowing the cause shows callers the helper's
                // own exception.
                throw e.cause ?: e
            }
            // i4 records that the length came from the tables; later it adds 1 to the start index
            // through i7.
            val i4 = if (intValue == -1) 1 else 0
            if (i4 != 0) {
                var table = byteTable
                if (table != null) {
                    val i5 = stateA + 101
                    stateB = i5 % 128
                    val length = table.size
                    val bs = ByteArray(length)
                    // When i5 is even the copy starts at element 1, leaving element 0 of the new
                    // array as zero.
                    var i6 = if (i5 % 2 == 0) 1 else 0
                    while (i6 < length) {
                        val b1 = table[i6]
                        val byteValue = try {
                            val cache = ReflectionCache.methods
                            var method = cache[-532552691]
                            if (method == null) {
                                val cls = ReflectionCache.findClass(
                                    (Drawable.resolveOpacity(0, 0) + 6323).toChar(),
                                    77 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                                    SystemClock.elapsedRealtimeNanos().sign + 1530
                                ) as Class<*>
                                method = cls.getMethod(decodeName(0, 3, 0), Int::class.javaPrimitiveType)
                                cache[-532552691] = method
                            }
                            (method as Method).invoke(null, b1.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        bs[i6] = byteValue
                        i6++
                    }
                    table = bs
                }
                // Without a byte table the length comes from shortTable, indexed by i1 plus the
                // unmasked indexKey.
                if (table == null) {
                    intValue = ((shortTable!![i1 + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK).toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                } else {
                    val i5 = stateA + 79
                    stateB = i5 % 128
                    val i6: Int
                    // The parity of stateA + 79 chooses between two ways of combining the table
                    // byte with lengthKey; both results are narrowed to a byte at the end.
                    if (i5 % 2 == 0) {
                        val bytes = byteTable
                        val key = indexKey
                        val intValue1 = try {
                            val cache = ReflectionCache.methods
                            var method = cache[518462785]
                            if (method == null) {
                                val cls = ReflectionCache.findClass(
                                    ExpandableListView.getPackedPositionType(0L).toChar(),
                                    (ViewConfiguration.getScrollBarSize() shr 8) + 45,
                                    TextUtils.lastIndexOf("", '0') + 1871
                                ) as Class<*>
                                val b1 = encodedBytes!!.size.toByte()
                                method = cls.getMethod(
                                    decodeName(0, b1, (b1 - 4).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[518462785] = method
                            }
                            (method as Method).invoke(null, i1, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i6 = (bytes!![intValue1].toLong() + -3584761251563502467L).toInt().toByte() * (lengthKey.toLong() * -3584761251563502467L).toInt()
                    } else {
                        val bytes = byteTable
                        val key = indexKey
                        val intValue1 = try {
                            val cache = ReflectionCache.methods
                            var method = cache[518462785]
                            if (method == null) {
                                val cls = ReflectionCache.findClass(
                                    KeyEvent.keyCodeFromString("").toChar(),
                                    45 - signOf(CdmaCellLocation.convertQuartSecToDecDegrees(0)),
                                    1870 - (ViewConfiguration.getLongPressTimeout() shr 16)
                                ) as Class<*>
                                val b1 = encodedBytes!!.size.toByte()
                                method = cls.getMethod(
                                    decodeName(0, b1, (b1 - 4).toByte().toInt()),
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                cache[518462785] = method
                            }
                            (method as Method).invoke(null, i1, key) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        i6 = (bytes!![intValue1].toLong() xor XOR_MASK).toInt().toByte() + (lengthKey.toLong() xor XOR_MASK).toInt()
                    }
                    // The derived length is a signed byte, so it lies between -128 and 127.
                    intValue = i6.toByte().toInt()
                }
            }
            // A zero or negative length skips all decoding, and the method returns an empty
            // string.
            if (intValue > 0) {
                val i5 = stateA + 87
                stateB = i5 % 128
                val i6: Int
                val i7: Int
                if (i5 % 2 == 0) {
                    i6 = ((i1 ushr intValue) shl 2) shl (indexKey.toLong() - -3584761251563502467L).toInt()
                    i7 = if (i4 == 0) 0 else 1
                } else {
                    i6 = i1 + intValue - 2 + (indexKey.toLong() xor XOR_MASK).toInt()
                    i7 = if (i4 == 0) 0 else 1
                }
                // The start index is i6 plus 1 when the length came from the tables. For example,
                // with i1 = 10, length 3, the masked indexKey equal to 0 and the odd branch, i6 =
                // 10 + 3 - 2 = 11.
                state.index = i6 + i7
                val key = charKey
                val result = try {
                    val cache = ReflectionCache.methods
                    var method = cache[-566690819]
                    if (method == null) {
                        val cls = ReflectionCache.findClass(
                            (SystemClock.elapsedRealtime().sign + 44413).toChar(),
                            46 - TextUtils.indexOf("", '0'),
                            Process.getElapsedCpuTime().sign + 1788
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeName(0, 0, 0),
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java
                        )
                        cache[-566690819] = method
                    }
                    (method as Method).invoke(null, state, i2, key, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is built on the one before it, so previous must hold the
                // first character before the loop starts.
                state.previous = state.current
                var table = byteTable
                if (table != null) {
                    val length = table.size
                    val bs = ByteArray(length)
                    var i8 = 0
                    while (i8 < length) {
                        val i9 = stateA + 75
                        val i10 = i9 % 128
                        stateB = i10
                        // The xor-ed copy is kept only in the local variable; byteTable itself is
                        // not changed, and the loop below reads byteTable again.
                        bs[i8] = (table[i8].toLong() xor XOR_MASK).toInt().toByte()
                        i8++
                        val i12 = i10 + 19
                        stateA = i12 % 128
                    }
                    table = bs
                }
                // i8 selects the byte table only when a table exists and stateB + 37 is even;
                // otherwise the loop reads shortTable.
                val i8 = if (table != null) {
                    val i9 = stateB + 37
                    stateA = i9 % 128
                    if (i9 % 2 == 0) 1 else 0
                } else {
                    0
                }
                state.count = 1
                val i9 = stateA + 13
                stateB = i9 % 128
                // count starts at 1 because the first character is already appended, so length - 1
                // more characters follow. state.index is read and then decremented, starting from
                // whatever value the helper left. For example, if index is 10 and the length is 3,
                // entries 10 and 9 are read.
                while (state.count < intValue) {
                    if (i8 != 0) {
                        val b1 = (byteTable!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                        // Each character is the previous character's code plus the masked entry,
                        // offset by s and xor-ed with b. An error in one character therefore
                        // carries into every later one, and toChar wraps the code modulo 65536.
                        state.current = (state.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                    } else {
                        val s1 = (shortTable!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((s1 + s).toShort().toInt() xor b.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.count++
                }
            }
            return builder.toString()
        }

        // Decodes a reflected method name from the encoded bytes.
        private fun decodeName(s: Short, b: Byte, i: Int): String {
            // The output has 1 - 2*i bytes, so i must be 0 or negative for the array size to be
            // positive. The first byte comes from 106 - 2*b, or from i4 - i1 when encodedBytes is
            // null. Each later byte is the previous value minus the next encoded byte, read from
            // index 4 - 4*s onward.
            var i1 = 3 - s * 4
            var i2 = 106 - b * 2
            val i3 = 1 - i * 2
            val bs = encodedBytes
            val bs1 = ByteArray(i3)
            val i4 = i3 - 1
            var i5 = 0
            if (bs == null) {
                i2 = -i1 + i4
            }
            while (true) {
                i1++
                bs1[i5] = i2.toByte()
                if (i5 == i4) {
                    // Returns as soon as the last slot is written, so with i = 0 only one byte is
                    // produced and encodedBytes is never indexed.
                    return bytesToString(bs1)
                }
                val b1 = bs!![i1]
                i5++
                i2 = -b1 + i2
            }
        }

        /**
         * The androidx Keep annotation, imported as JsonFactory, stops code shrinking from
         * removing or renaming this method.
         */
        @JsonFactory
        @JvmStatic
        fun fromJson(obj: JSONObject): EKYBResultCheck {
            // optString returns an empty string for a missing key, so the result built here never
            // has null fields, unlike the constructor, which allows them.
            val s = obj.optString(decodeText(249 - (KeyEvent.getMaxKeyCode() shr 16), "", 4 - ViewConfiguration.getGlobalActionKeyTimeout().sign, true, signOf(TypedValue.complexToFraction(0, 0.0f, 0.0f)) + 1).intern())
            val s1 = obj.optString(decodeText(TextUtils.getTrimmedLength("") + 252, "", 6 - (ViewConfiguration.getTapTimeout() shr 16), false, TextUtils.getCapsMode("", 0, 0) + 1).intern())
            val s2 = obj.optString(decodeText(244 - TextUtils.getCapsMode("", 0, 0), "", TextUtils.indexOf("", '0', 0, 0) + 10, false, View.resolveSize(0, 0) + 8).intern())
            val s3 = obj.optString(decodeText(TextUtils.getOffsetAfter("", 0) + 245, "", 6 - MotionEvent.axisFromString(""), true, 5 - KeyEvent.normalizeMetaState(0)).intern())
            val check = EKYBResultCheck(s, s1, s2, s3)
            // CompanionState.flagB is written only by its initializer, so i12 is always 42 and the
            // new object is returned.
            val i12 = CompanionState.flagB + 41
            CompanionState.flagA = i12 % 128
            if (i12 % 2 == 0) {
                return check
            }
            throw NullPointerException()
        }

        // Decodes a reflected method name for decodeText from the encoded bytes.
        private fun decodeLookupName(s: Short, s1: Short, i: Int): String {
            // Works like decodeName but on CompanionState.encodedBytes. The length is 1 - 4*s, the
            // first byte comes from 3*s1 + 113, and reading starts at index 3*i + 4. With s = 0
            // only one byte is emitted, so the encoded array is never indexed.
            val bs = CompanionState.encodedBytes
            var i1 = i * 3 + 4
            var i2 = s1 * 3 + 113
            val i3 = 1 - s * 4
            val bs1 = ByteArray(i3)
            var i4 = 0
            // When the array is null the first value is shifted by -i1 and the start index moves
            // by one; the non-null empty array set by initEncoded skips this.
            if (bs == null) {
                i2 += -i1
                i1++
            }
            while (true) {
                bs1[i4] = i2.toByte()
                if (++i4 == i3) {
                    return bytesToString(bs1)
                }
                val b = bs!![i1]
                i1++
                i2 += -b
            }
        }

        // Decodes an obfuscated text: shifts each char, then optionally rotates and reverses the result.
        private fun decodeText(i: Int, s: String?, i1: Int, z: Boolean, rotation: Int): String {
            // Produces i1 characters: each input character is shifted by i and passed through a
            // reflected helper with textKey. The result is then rotated left by rotation places
            // and, if z is true, reversed. Neither loop increments state.index itself; both rely
            // on the helper cached under 836327731 to advance it.
            val cs: CharArray?
            if (s != null) {
                // CompanionState.stateB is always 1, so i2 is 90, which is even, and the array is
                // taken from s below.
                val i2 = CompanionState.stateB + 89
                CompanionState.stateA = i2 % 128
                if (i2 % 2 != 0) {
                    s.toCharArray()
                    throw NullPointerException()
                }
                cs = s.toCharArray()
            } else {
                cs = null
            }
            val state = CharState()
            var cs1 = CharArray(i1)
            state.index = 0
            val i3 = CompanionState.stateB + 37
            CompanionState.stateA = i3 % 128
            while (true) {
                val i4 = state.index
                if (i4 >= i1) {
                    // Left rotation by rotation places. For example, with i1 = 5 and rotation = 2,
                    // the characters c0 to c4 become c2 c3 c4 c0 c1: the first arraycopy puts c0
                    // and c1 at the end, and the second moves c2 to c4 to the front. rotation must
                    // not exceed i1, or arraycopy throws.
                    if (rotation > 0) {
                        val i5 = CompanionState.stateB + 85
                        CompanionState.stateA = i5 % 128
                        state.rotation = rotation
                        val cs2 = CharArray(i1)
                        System.arraycopy(cs1, 0, cs2, 0, i1)
                        val rotation1 = state.rotation
                        System.arraycopy(cs2, 0, cs1, i1 - rotation1, rotation1)
                        val rotation2 = state.rotation
                        System.arraycopy(cs2, rotation2, cs1, 0, i1 - rotation2)
                    }
                    if (z) {
                        val cs2 = CharArray(i1)
                        state.index = 0
                        val i5 = CompanionState.stateB + 101
                        CompanionState.stateA = i5 % 128
                        while (state.index < i1) {
                            val i7 = state.index
                            // Writes the reversed order into a fresh array, so reading cs1 never
                            // sees overwritten values; cs1 is replaced only after the loop ends.
                            cs2[i7] = cs1[i1 - i7 - 1]
                            try {
                                val cache = ReflectionCache.methods
                                var method = cache[836327731]
                                if (method == null) {
                                    val cls = ReflectionCache.findClass(
                                        View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                        41 - SystemClock.elapsedRealtime().sign,
                                        (KeyEvent.getMaxKeyCode() shr 16) + 1987
                                    ) as Class<*>
                                    method = cls.getMethod(decodeLookupName(0, 1, 0), Any::class.java, Any::class.java)
                                    cache[836327731] = method
                                }
                                (method as Method).invoke(null, state, state)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val i8 = CompanionState.stateB + 63
                            CompanionState.stateA = i8 % 128
                        }
                        cs1 = cs2
                    }
                    return String(cs1)
                }
                state.current = cs!![i4]
                // The shifted character is stored first; the helper's return value then replaces
                // it at the same index.
                val c1 = (i + state.current.code).toChar()
                cs1[i4] = c1
                val key = CompanionState.textKey
                val charValue = try {
                    val cache = ReflectionCache.methods
                    var method = cache[680585460]
                    if (method == null) {
                        val cls = ReflectionCache.findClass(
                            (-1 - TextUtils.indexOf("", '0')).toChar(),
                            TextUtils.indexOf("", '0') + 82,
                            Drawable.resolveOpacity(0, 0) + 2681
                        ) as Class<*>
                        method = cls.getMethod(
                            decodeLookupName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[680585460] = method
                    }
                    (method as Method).invoke(null, c1.code, key) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                cs1[i4] = charValue
                try {
                    val cache = ReflectionCache.methods
                    var method = cache[836327731]
                    if (method == null) {
                        val cls = ReflectionCache.findClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                            39 - ExpandableListView.getPackedPositionForChild(0, 0).sign,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1987
                        ) as Class<*>
                        method = cls.getMethod(decodeLookupName(0, 1, 0), Any::class.java, Any::class.java)
                        cache[836327731] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }
}
