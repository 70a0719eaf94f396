/*
 * Holds one face-match record (id, match type, flagged and valid state) and gives it value
 * equality, a hash code, a text form and a copy operation. Most instance methods and companion
 * helpers step the shared static counters callStep and callParity, storing each sum modulo 128,
 * and some branch on the parity of that sum. hashCode, copyOf and create all go through
 * dispatchLogic, which either builds a new entity or computes a hash, depending on an arithmetic
 * test of its int arguments. toString gets its labels from decodeString, which maps key characters
 * through static methods found by reflection and cached in ReflectionRegistry.methodCache;
 * buildName forms those method names from nameTable. The companion init runs initTable, then
 * resets the counters, then runs initKeys, so both tables are set before any decode.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.face_match

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.modules.FaceMatch

import java.lang.reflect.Method

/**
 * id and valid are fixed at construction. matchType is declared var, but no code here reassigns
 * it, and markFlagged is the only method that changes state: it sets flagged to true, and nothing
 * in this class sets it back to false.
 */
class FaceMatchEntity(
    private val id: Long,
    private var matchType: FaceMatch.MatchType,
    private var flagged: Boolean,
    private val valid: Boolean
) {

    /**
     * Default record: id 0, type ID_SELFIE, not flagged, not valid.
     */
    constructor() : this(0L, FaceMatch.MatchType.ID_SELFIE, false, false)

    /**
     * Returns the valid value fixed at construction, and on the way writes callParity = (callStep
     * + 103) % 128; with callStep 1 that gives 104, an even sum.
     */
    fun getValid(): Boolean {
        val i = callStep + 103
        callParity = i % 128
        val valid: Boolean
        if (i % 2 == 0) {
            valid = this.valid
        } else {
            valid = this.valid
            val i1 = 88 / 0
        }
        return valid
    }

    /**
     * Plain getter with no counter update, unlike isFlagged, which returns the same field but also
     * rewrites both counters.
     */
    fun getFlagged(): Boolean = flagged

    fun markFlagged() {
        // Both counter writes start from this single snapshot of callStep, so the second write
        // replaces the first. With callStep 1, callParity becomes 126 and then 112, and because
        // 112 is even the method returns normally after setting flagged.
        val current = callStep
        val i = current + 125
        callParity = i % 128
        flagged = true
        val i2 = current + 111
        callParity = i2 % 128
        if (i2 % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    fun getMatchType(): FaceMatch.MatchType {
        // With callStep 1 the sum is 2, which is even, so the first branch returns matchType and
        // callParity becomes 2.
        val i = callStep + 1
        callParity = i % 128
        val type: FaceMatch.MatchType
        if (i % 2 == 0) {
            type = matchType
        } else {
            type = matchType
            val i1 = 82 / 0
        }
        return type
    }

    /**
     * Equality compares id, matchType, flagged and valid, in that order, and returns at the first
     * difference; these are the same four fields that dispatchLogic's hash branch reads.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FaceMatchEntity) {
            // Both writes to callStep here derive from one snapshot of callParity, so only the
            // second (callParity + 105) % 128 survives.
            val current = callParity
            val i = current + 79
            callStep = i % 128
            val i2 = current + 105
            callStep = i2 % 128
            return false
        }
        if (id != other.id) {
            return false
        }
        // Reference comparison is enough for enum constants because each constant exists as a
        // single instance.
        if (matchType !== other.matchType) {
            return false
        }
        if (flagged != other.flagged) {
            return false
        }
        if (valid == other.valid) {
            return true
        }
        val i = callParity + 85
        callStep = i % 128
        return false
    }

    fun getId(): Long {
        val current = callStep
        val i = current + 79
        callParity = i % 128
        val l = this.id
        val i2 = current + 33
        callParity = i2 % 128
        if (i2 % 2 == 0) {
            return l
        }
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        // Passes the entity as the only element of args. The identity hash goes in as noise and is
        // used only inside dispatchLogic's branch test, never in the hash value itself.
        return dispatchLogic(arrayOf<Any?>(this), -1262653138, 1262653139, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val id = this.id
        val type = matchType
        val flagged = this.flagged
        val valid = this.valid
        // Initial capacity of 103 chars; the builder grows if the labels and values need more
        // room.
        val builder = StringBuilder(103)
        // Each of the five labels is decoded into a one-element array and interned before it is
        // appended. Every offset is 127 plus a platform call that returns a fixed value for its
        // argument, so each label is decoded with the same offset.
        val i = TextUtils.getTrimmedLength("") + 127
        val parts = arrayOfNulls<Any>(1)
        decodeString(null, "", null, i, parts)
        val builder1 = builder.append((parts[0] as String).intern()).append(id)
        val i2 = 127 - Color.green(0)
        val parts1 = arrayOfNulls<Any>(1)
        decodeString(null, "", null, i2, parts1)
        val builder2 = builder1.append((parts1[0] as String).intern()).append(type)
        val i3 = 126 - ExpandableListView.getPackedPositionChild(0L)
        val parts2 = arrayOfNulls<Any>(1)
        decodeString(null, "", null, i3, parts2)
        val builder3 = builder2.append((parts2[0] as String).intern()).append(flagged)
        val i4 = ExpandableListView.getPackedPositionType(0L) + 127
        val parts3 = arrayOfNulls<Any>(1)
        decodeString(null, "", null, i4, parts3)
        val builder4 = builder3.append((parts3[0] as String).intern()).append(valid)
        val i5 = (ViewConfiguration.getPressedStateDuration() shr 16) + 127
        val parts4 = arrayOfNulls<Any>(1)
        decodeString(null, "", null, i5, parts4)
        val s = builder4.append((parts4[0] as String).intern()).toString()
        // The counter update comes after the string is built, so it does not change the string's
        // content.
        val i6 = callStep + 49
        callParity = i6 % 128
        if (i6 % 2 == 0) {
            return s
        }
        throw NullPointerException()
    }

    fun isFlagged(): Boolean {
        // Returns flagged just as getFlagged does, but first writes callStep from callParity and
        // then writes callParity from the new callStep plus 125.
        val i = callParity + 81
        callStep = i % 128
        val i1 = callStep
        val z = flagged
        val i3 = i1 + 125
        callParity = i3 % 128
        if (i3 % 2 == 0) {
            return z
        }
        val i4 = 88 / 0
        return z
    }

    companion object {
        // Table from which reflective method names are built.
        private var nameTable: ByteArray? = null
        private var nameTableSeed: Int = 0
        /**
         * Characters that decodeString converts one by one through a reflected method before using
         * them as a lookup table.
         */
        private var keyChars: CharArray? = null
        /**
         * charMode and byteMode choose decodeString's path: byteMode is checked first; otherwise
         * charMode false selects the index-array path and true selects the char path.
         */
        private var charMode: Boolean = false
        /**
         * Passed through a reflected method to get the decodeOffset that is subtracted from each
         * decoded char.
         */
        private var keySeed: Int = 0
        private var byteMode: Boolean = false

        // Control-flow counters.
        private var decodeParity: Int = 0
        /**
         * decodeParity and decodeStep are touched only inside decodeString; callParity and
         * callStep are used everywhere else. Because every write is a sum modulo 128, the values
         * stay in 0..127.
         */
        private var decodeStep: Int = 0
        private var callParity: Int = 0
        private var callStep: Int = 0

        /**
         * Runs once when the companion is first loaded. initTable must run first so that nameTable
         * is non-null before any name is built. The final write leaves callParity at 86, that is 1
         * + 85.
         */
        init {
            initTable()
            decodeParity = 0
            decodeStep = 1
            callParity = 0
            callStep = 1
            initKeys()
            val i = callStep + 85
            callParity = i % 128
        }

        /** Decodes an obfuscated string from one of its three encodings into out[0]. */
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        private fun decodeString(charSource: String?, byteSource: String?, indices: IntArray?, offset: Int, out: Array<Any?>) {
            val byteData = if (byteSource != null) (byteSource as java.lang.String).getBytes("") else null
            val charData = charSource?.toCharArray()
            val cursor = DecodeCursor()
            // When keyChars is set, every char is replaced by a reflected method's result for its
            // code. With decodeStep 1 the sum 64 is even, so conversion starts at position 0; an
            // odd sum starts at 1 and leaves converted[0] as the zero char.
            var key = keyChars
            if (key != null) {
                val turn = decodeStep + 63
                decodeParity = turn % 128
                val converted: CharArray
                var position: Int
                val length: Int
                if (turn % 2 != 0) {
                    length = key.size
                    converted = CharArray(length)
                    position = 1
                } else {
                    length = key.size
                    converted = CharArray(length)
                    position = 0
                }
                while (position < length) {
                    val c = key[position]
                    val charValue = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionRegistry.methodCache
                        // The Method is cached under a fixed int key, so resolving the class and
                        // building its name run only on the first call for that key.
                        var method = cache[-985690610]
                        if (method == null) {
                            val c1 = (ExpandableListView.getPackedPositionType(0L) + 42105).toChar()
                            val length1 = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionRegistry.resolveClass(c1,
                                    52 - (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1),
                                    MotionEvent.axisFromString("") + 2846) as Class<*>
                            val b: Byte = 0
                            val b1: Byte = b
                            val name = arrayOfNulls<Any>(1)
                            buildName(b, b1, b1, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-985690610] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Rethrowing the cause unwraps an InvocationTargetException, so callers
                        // see the reflected method's own exception instead of the reflection
                        // wrapper.
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                    converted[position] = charValue
                    position++
                }
                key = converted
            }
            // decodeOffset is computed once per call and reused for every output char.
            val seed = keySeed
            val decodeOffset = try {
                val args = arrayOf<Any?>(seed)
                val cache = ReflectionRegistry.methodCache
                var method = cache[-353107609]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ReflectionRegistry.resolveClass(((if (globalActionKeyTimeout
                            < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) - 1).toChar(),
                            MotionEvent.axisFromString("") + 32, MotionEvent.axisFromString("") + 2245) as Class<*>
                    val b: Byte = 1
                    val b1 = (b - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(b, b1, b1, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-353107609] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                val cause = e.cause
                if (cause != null) {
                    throw cause
                }
                throw e
            }
            // Byte path: output position i reads byteData[length - 1 - i], so the input is read
            // backwards. That byte plus offset indexes the key, and decodeOffset is subtracted
            // from the char found there.
            if (byteMode) {
                cursor.length = byteData!!.size
                val result = CharArray(cursor.length)
                cursor.index = 0
                while (true) {
                    val i1 = cursor.index
                    var end = cursor.length
                    if (i1 >= end) {
                        out[0] = String(result)
                        return
                    }
                    end--
                    result[i1] = (key!![byteData[end - i1] + offset].code - decodeOffset).toChar()
                    // Nothing else in this loop advances cursor.index, so the loop ends only
                    // through this reflected call, which receives the cursor as both arguments.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[1051675494]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass((-1
                                    - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                    TextUtils.indexOf("", "") + 34,
                                    1836 - (ViewConfiguration.getPressedStateDuration() shr 16)) as Class<*>
                            val b = nameTable!!.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b, b1, b1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1051675494] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
            // Index path: result[i] uses indices[length - 1 - i] minus offset as the key position.
            // For three indices, result[0] comes from indices[2] and result[2] from indices[0].
            if (!charMode) {
                var i1 = 0
                cursor.length = indices!!.size
                val result = CharArray(cursor.length)
                while (true) {
                    // The cursor is kept in step with the local counter, but here the loop itself
                    // advances i1 rather than relying on a reflected call.
                    cursor.index = i1
                    i1 = cursor.index
                    var end = cursor.length
                    if (i1 >= end) {
                        break
                    }
                    val i3 = decodeStep + 93
                    decodeParity = i3 % 128
                    end--
                    result[i1] = (key!![indices[end - i1] - offset].code - decodeOffset).toChar()
                    i1++
                }
                out[0] = String(result)
                return
            }
            // Char path: the parity of decodeStep + 33 selects the formula for each char. The even
            // branch mirrors the index path, reading charData backwards, subtracting offset from
            // the char code to find the key position, and then subtracting decodeOffset.
            cursor.length = charData!!.size
            val result = CharArray(cursor.length)
            cursor.index = 0
            while (true) {
                val i1 = cursor.index
                var end = cursor.length
                if (i1 >= end) {
                    val s2 = String(result)
                    val i3 = decodeParity + 11
                    decodeStep = i3 % 128
                    out[0] = s2
                    return
                }
                val i3 = decodeStep + 33
                decodeParity = i3 % 128
                if (i3 % 2 != 0) {
                    result[i1] = (key!![charData[(end shl 1) / i1].code / offset].code % decodeOffset).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[1051675494]
                        if (method == null) {
                            val c = ExpandableListView.getPackedPositionType(0L).toChar()
                            val i4 = 34 - Drawable.resolveOpacity(0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val owner = ReflectionRegistry.resolveClass(c,
                                    i4, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 1835) as Class<*>
                            val b = nameTable!!.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b, b1, b1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1051675494] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                } else {
                    end--
                    result[i1] = (key!![charData[end - i1].code - offset].code - decodeOffset).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        val cache = ReflectionRegistry.methodCache
                        var method = cache[1051675494]
                        if (method == null) {
                            val owner = ReflectionRegistry.resolveClass((ViewConfiguration.getDoubleTapTimeout()
                                    shr 16).toChar(), KeyEvent.getModifierMetaStateMask().toByte() + 35,
                                    AndroidCharacter.getMirror('0').code + 1788) as Class<*>
                            val b = nameTable!!.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(b, b1, b1, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1051675494] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }
        }

        /**
         * Sets an empty key array, a fixed seed and both mode flags to true, so decodeString takes
         * the byte path.
         */
        @JvmStatic
        fun initKeys() {
            keyChars = charArrayOf()
            keySeed = -1450187777
            charMode = true
            byteMode = true
        }

        @JvmStatic
        fun dispatchLogic(args: Array<Any?>, first: Int, second: Int, noise: Int): Any {
            val notFirst = first.inv()
            var zero = 0
            var tail = 1
            val result: Any
            if (first * 236 + second * 471 + (((noise.inv() or notFirst).inv()) or second) * -235
                    + (((notFirst or noise).inv()) or second) * -470
                    + (((first or second.inv()).inv()) or ((second or notFirst or noise).inv())) * 235 != 1) {
                val longValue = (args[0] as Number).toLong()
                val type = args[1] as FaceMatch.MatchType
                val booleanValue = args[2] as Boolean
                val validValue = args[3] as Boolean
                result = FaceMatchEntity(longValue, type, booleanValue, validValue)
                val i6 = callParity + 39
                callStep = i6 % 128
            } else {
                val entity = args[0] as FaceMatchEntity
                // Standard 31-multiplier hash over the fields. Long.hashCode folds the high and
                // low halves of id, so id 5 contributes 5. Enum hashCode is identity-based, so the
                // result can differ from one process to another.
                val base = (entity.id.hashCode() * 31 + entity.matchType.hashCode()) * 31
                var flaggedBit = if (entity.flagged) 1 else 0
                // For a flagged entity the bit added here comes from the parity of callStep + 101:
                // an even sum gives 1 and an odd sum gives 0.
                if (flaggedBit != 0) {
                    var current = callStep
                    val i8 = current + 101
                    callParity = i8 % 128
                    flaggedBit = (if (i8 % 2 != 0) 1 else 0) xor 1
                    current += 7
                    callParity = current % 128
                }
                val combined = (base + flaggedBit) * 31
                val validBit = if (entity.valid) 1 else 0
                // tail starts at 1 and is overwritten only when valid is false, so in the end it
                // equals validBit.
                if ((if (validBit != 0) 1 else zero) != 1) {
                    tail = validBit
                } else {
                    val i9 = callStep + 47
                    callParity = i9 % 128
                }
                result = combined + tail
            }
            return result
        }

        @JvmStatic
        fun copyOf(entity: FaceMatchEntity): FaceMatchEntity {
            val i = callStep + 121
            callParity = i % 128
            val i1 = if (i % 2 != 0) 0 else 1
            val id = entity.id
            val result: Any
            if (i1 != 0) {
                val type = entity.matchType
                val z = entity.flagged
                result = dispatchLogic(arrayOf<Any?>(id, type, z, true),
                        1054993150, -1054993150, System.currentTimeMillis().toInt())
            } else {
                val type = entity.matchType
                val z = entity.flagged
                result = dispatchLogic(arrayOf<Any?>(id, type, z, false),
                        1054993150, -1054993150, System.currentTimeMillis().toInt())
            }
            val copy = result as FaceMatchEntity
            val i2 = callStep + 103
            callParity = i2 % 128
            return copy
        }

        /**
         * Builds an entity through the construction branch of dispatchLogic, using the same
         * argument pair as copyOf.
         */
        private fun create(l: Long, matchType: FaceMatch.MatchType, z: Boolean, z2: Boolean): FaceMatchEntity {
            return dispatchLogic(arrayOf<Any?>(l, matchType, z, z2),
                    1054993150, -1054993150, System.currentTimeMillis().toInt()) as FaceMatchEntity
        }

        /** Builds a reflective method name from the name table into out[0]. */
        private fun buildName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The first byte is first * 2 + 107, the name has third * 4 + 1 bytes, and reading
            // starts at table index second * 3 + 4; each later byte adds the next table entry to
            // the previous one. With third 0 the name is one byte long and the table is never
            // read.
            var value = first * 2 + 107
            val size = third * 4 + 1
            var position = second * 3 + 4
            val table = nameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var index: Int
            // When the table is null, the first byte is derived from the start position instead,
            // and the loop dereferences the table only if the name is longer than one byte.
            if (table == null) {
                val start = position
                position++
                value = start + last
                index = 0
            } else {
                index = 0
            }
            while (true) {
                bytes[index] = value.toByte()
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                index++
                val step = table!![position]
                position++
                value += step
            }
        }

        @JvmStatic
        fun initTable() {
            nameTable = byteArrayOf()
            nameTableSeed = 32
        }
    }
}
