/*
 * Wraps a single string taken from an HTTP JSON response and gives it value equality, a hash and a
 * text form. fromResponse reads the response body, recovers the JSON field name through decipher
 * and keeps that field's value. toString recovers its surrounding text through decryptString. Both
 * paths read tables that the companion init fills, and they resolve helper methods by reflection
 * once, caching them in ReflectionCache.methodCache under fixed integer keys; decodeString and
 * decodeCipherMethodName supply only those helpers' names.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.PairDecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Method

/**
 * Holds one immutable string; equals, hashCode and component1 all work from that value alone.
 */
class ResponseInterviewEventsSingle(private val result: String) {
    companion object {
        /**
         * Table of signed byte steps that decodeString adds to a running value; that method
         * handles the null case separately.
         */
        private var lookupBytes: ByteArray? = null
        private var lookupSeed: Int = 0
        /**
         * Source chars for decryptString, read at offset plus index, so offset plus length must
         * stay within the array.
         */
        private var encodedChars: CharArray = CharArray(0)
        /**
         * Long key passed with every character to the mixing helper in decryptString.
         */
        private var charKey: Long = 0L
        /**
         * Byte step table for decodeCipherMethodName, filled the same way as lookupBytes.
         */
        private var cipherBytes: ByteArray? = null
        private var cipherSeed: Int = 0
        /**
         * The second key pair drives the update of the first char of each pair in decipher:
         * secondKeyA is xored with a fixed long and masked to 16 bits, and secondKeyB goes
         * straight to the helper.
         */
        private val secondKeyA: Char = '\u0367'
        private val secondKeyB: Char = '\uee48'
        /**
         * The first key pair is used the same way, but for the update of the second char of each
         * pair.
         */
        private val firstKeyA: Char = '\uef55'
        private val firstKeyB: Char = '\ucfd0'

        /**
         * Runs once when the companion is first used, so every table is in place before
         * fromResponse or toString decodes anything.
         */
        init {
            initLookupBytes()
            initEncodedChars()
            initCipherBytes()
        }

        @JvmStatic
        fun initEncodedChars() {
            encodedChars = charArrayOf()
            charKey = -9135207344889629544L
        }

        @JvmStatic
        fun initLookupBytes() {
            lookupBytes = byteArrayOf()
            lookupSeed = 189
        }

        fun initCipherBytes() {
            cipherBytes = byteArrayOf()
            cipherSeed = 100
        }

        @JvmStatic
        @Throws(IOException::class, JSONException::class)
        fun fromResponse(body: ResponseBody): ResponseInterviewEventsSingle {
            // body.string() reads the whole body and closes it, so a body can feed only one call;
            // malformed JSON raises JSONException.
            val json = JSONObject(body.string())
            // A one-slot array acts as an out parameter, which is how every decode helper here
            // returns its string.
            val key = arrayOfNulls<Any?>(1)
            // decipher truncates its output to this length, so the field name is the first chars
            // of the deciphered buffer.
            decipher("", TextUtils.indexOf("", "") + 2, key)
            // optString returns an empty string instead of throwing when the field is missing, so
            // a response without it still yields an object.
            val value = json.optString((key[0] as String).intern())
            return ResponseInterviewEventsSingle(value)
        }

        /**
         * Ignores key, check and identity and returns result.hashCode() boxed as Any, which keeps
         * hashCode consistent with equals.
         */
        @JvmStatic
        fun dispatchHashCode(args: Array<Any?>, key: Int, check: Int, identity: Int): Any {
            return computeHashCode(args)
        }

        private fun computeHashCode(args: Array<Any?>): Any {
            val single = args[0] as ResponseInterviewEventsSingle
            return single.result.hashCode()
        }

        // Builds a reflective method name from lookupBytes.
        private fun decodeString(first: Short, second: Byte, third: Int, objArr: Array<Any?>) {
            // Every call here passes first and second as 0, so position starts at 4 and length at
            // 1; the loop then stores one byte and returns before reading the table, and the name
            // depends on third alone.
            var position = 4 - first * 2
            val length = 1 - second * 4
            val bytes = lookupBytes
            var value = third * 2 + 97
            val bArr = ByteArray(length)
            var written = 0
            // When the table is null, the start value and position shift once; the loop still
            // needs the table whenever length exceeds one.
            if (bytes == null) {
                value = position + value
                position++
            }
            while (true) {
                val next = written + 1
                // toByte keeps the low 8 bits, and ISO_8859_1 maps each byte to one char, so the
                // name has exactly length chars.
                bArr[written] = value.toByte()
                if (next == length) {
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                // Each further byte is the previous value plus the next signed table byte, so
                // names are stored as differences.
                value += bytes!![position]
                position++
                written = next
            }
        }

        // Decodes a string from encodedChars through reflectively resolved helpers.
        private fun decryptString(c: Char, length: Int, offset: Int, objArr: Array<Any?>) {
            // The cursor carries the loop index, and nothing in this loop increments j.index, so
            // the loop ends only because the third reflective call moves it forward.
            val j = DecodeCursor()
            // Holds one 64-bit mixed value per output char until the second pass narrows them.
            val jArr = LongArray(length)
            j.index = 0
            while (j.index < length) {
                val index = j.index
                val encoded = encodedChars[offset + index]
                val methodCache = ReflectionCache.methodCache
                val charValue: Long
                try {
                    // Each helper is looked up on first use and cached, so later chars skip
                    // getMethod.
                    var method = methodCache.get(1694590816)
                    if (method == null) {
                        val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                        method = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                            82 - TextUtils.indexOf("", '0', 0, 0),
                            3754 - packedPositionForGroup.compareTo(0L)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        methodCache.put(1694590816, method)
                    }
                    // Maps the encoded char code to a long; invoke returns it boxed, hence the
                    // cast to Long.
                    charValue = (method as Method).invoke(null, encoded.code) as Long
                } catch (e: Throwable) {
                    // invoke wraps a helper's own exception in InvocationTargetException, so
                    // rethrowing the cause surfaces the original error; every reflective call here
                    // repeats this pattern.
                    throw e.cause ?: e
                }
                // Position, charKey and the caller's char c all feed the mixing helper, so the
                // same encoded char decodes differently at different offsets.
                val position = j.index.toLong()
                val key = charKey
                val mixedValue: Long
                try {
                    var method = methodCache.get(1489347031)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (52701 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            (KeyEvent.getMaxKeyCode() shr 16) + 84,
                            AndroidCharacter.getMirror('0').code + 954
                        ) as Class<*>
                        val names = arrayOfNulls<Any?>(1)
                        // The name comes from decodeString with third set to 1; the helper takes
                        // three longs and an int.
                        decodeString(0, 0, 1, names)
                        method = helperClass.getMethod(
                            names[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache.put(1489347031, method)
                    }
                    mixedValue = (method as Method).invoke(null, charValue, position, key, c.code) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                jArr[index] = mixedValue
                try {
                    // Key 1597948195 is shared with the second pass below, so whichever call runs
                    // first fills the cache for both.
                    var method = methodCache.get(1597948195)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            46 - TextUtils.indexOf("", "", 0, 0),
                            ExpandableListView.getPackedPositionGroup(0L) + 2072
                        ) as Class<*>
                        val names = arrayOfNulls<Any?>(1)
                        decodeString(0, 0, 0, names)
                        method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(1597948195, method)
                    }
                    (method as Method).invoke(null, j, j)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            val charArr = CharArray(length)
            // Resets the cursor so the second pass starts again at zero.
            j.index = 0
            while (j.index < length) {
                val i = j.index
                // toInt keeps the low 32 bits and toChar the low 16, so only the bottom 16 bits of
                // each mixed value become the char.
                charArr[i] = jArr[i].toInt().toChar()
                try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(1597948195)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            46 - ((Process.getThreadPriority(0) + 20) shr 6),
                            2072 - View.resolveSizeAndState(0, 0, 0)
                        ) as Class<*>
                        val names = arrayOfNulls<Any?>(1)
                        decodeString(0, 0, 0, names)
                        method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(1597948195, method)
                    }
                    (method as Method).invoke(null, j, j)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            objArr[0] = String(charArr)
        }

        // Builds a reflective method name from cipherBytes.
        private fun decodeCipherMethodName(first: Int, second: Short, third: Short, objArr: Array<Any?>) {
            // As in decodeString, callers pass first and second as 0, giving position 4 and length
            // 1, so one byte built from third is written and the loop returns without reading the
            // table.
            var position = first * 3 + 4
            val bytes = cipherBytes
            val length = second * 4 + 1
            var value = third * 4 + 66
            val bArr = ByteArray(length)
            var written = 0
            if (bytes == null) {
                value = length + value
                position++
            }
            while (true) {
                val next = written + 1
                bArr[written] = value.toByte()
                if (next == length) {
                    objArr[0] = String(bArr, Charsets.ISO_8859_1)
                    return
                }
                value += bytes!![position]
                position++
                written = next
            }
        }

        // Deciphers the input two chars at a time over 16 rounds.
        private fun decipher(encoded: String, length: Int, objArr: Array<Any?>) {
            // The source is consumed two chars at a time, so its length must be even or the read
            // at index + 1 runs past the end.
            val source = encoded.toCharArray()
            // Nothing in the loop body increments cursor.index; the reflective call at its end
            // must advance it by the pair width.
            val cursor = PairDecodeCursor()
            val decoded = CharArray(source.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < source.size) {
                val index = cursor.index
                pair[0] = source[index]
                pair[1] = source[index + 1]
                // sum starts at 58224 and drops by 40503 each round, reaching 58224 - 16 * 40503 =
                // -589824 after the last round; both halves of a round use the current sum.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Left shifted by 4, plus a 16-bit key word, is xored with left plus sum; the
                    // helper combines this with the right char, left ushr 5 and firstKeyB to give
                    // the new right char.
                    val mixed = (left.code + sum) xor
                        ((left.code shl 4) + ((firstKeyA.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt() and 0xffff))
                    val shifted = left.code ushr 5
                    val key = firstKeyB
                    val methodCache = ReflectionCache.methodCache
                    val charValue: Char
                    try {
                        var method = methodCache.get(1571858007)
                        if (method == null) {
                            val helperClass = ReflectionCache.resolveClass(
                                (AndroidCharacter.getMirror('0').code - 48).toChar(),
                                37 - TextUtils.getTrimmedLength(""),
                                TextUtils.indexOf("", "", 0) + 3422
                            ) as Class<*>
                            val names = arrayOfNulls<Any?>(1)
                            decodeCipherMethodName(0, 0, 0, names)
                            method = helperClass.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methodCache.put(1571858007, method)
                        }
                        charValue = (method as Method).invoke(null, right.code, mixed, shifted, key.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The new right char is stored before the left one is updated, so the second
                    // half of the round works from it.
                    pair[1] = charValue
                    val second = pair[0]
                    // Mirrors the first half with secondKeyA and secondKeyB, now starting from the
                    // fresh right char, to produce the new left char.
                    val mixedSecond = (charValue.code + sum) xor
                        ((charValue.code shl 4) + ((secondKeyA.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt() and 0xffff))
                    val shiftedSecond = charValue.code ushr 5
                    val keySecond = secondKeyB
                    val charValueSecond: Char
                    try {
                        // Uses the same cache key as the first half, so the helper resolved there
                        // is reused here.
                        var method = methodCache.get(1571858007)
                        if (method == null) {
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val helperClass = ReflectionCache.resolveClass(
                                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1).toChar(),
                                (ViewConfiguration.getLongPressTimeout() shr 16) + 37,
                                3423 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val names = arrayOfNulls<Any?>(1)
                            decodeCipherMethodName(0, 0, 0, names)
                            method = helperClass.getMethod(
                                names[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            methodCache.put(1571858007, method)
                        }
                        charValueSecond = (method as Method).invoke(
                            null, second.code, mixedSecond, shiftedSecond, keySecond.code
                        ) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = charValueSecond
                    sum -= 40503
                }
                val target = cursor.index
                // The decoded pair is written to the same positions it was read from.
                decoded[target] = pair[0]
                decoded[target + 1] = pair[1]
                try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache.get(-1973798904)
                    if (method == null) {
                        val helperClass = ReflectionCache.resolveClass(
                            (Process.myTid() shr 22).toChar(),
                            TextUtils.indexOf("", '0') + 47,
                            2071 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val names = arrayOfNulls<Any?>(1)
                        decodeCipherMethodName(0, 0, 1, names)
                        method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        methodCache.put(-1973798904, method)
                    }
                    (method as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so trailing chars of the last pair can be
            // dropped.
            objArr[0] = String(decoded, 0, length)
        }
    }

    /**
     * Checks identity first, then type, so null or another type returns false; equality rests on
     * result only.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ResponseInterviewEventsSingle) {
            return false
        }
        return result == other.result
    }

    override fun hashCode(): Int {
        // Delegates to dispatchHashCode, which returns result.hashCode(); the extra arguments do
        // not affect the value.
        return dispatchHashCode(arrayOf(this), 2024860701, -2024860701, System.identityHashCode(this)) as Int
    }

    override fun toString(): String {
        val value = result
        // Capacity 55 is only the starting size; the builder grows for longer results.
        val sb = StringBuilder(55)
        val minVolume = AudioTrack.getMinVolume()
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val strArr = arrayOfNulls<Any?>(1)
        // Decodes the prefix; the offset is elapsedRealtimeNanos.compareTo(0) - 1, which is 0
        // whenever elapsed time is positive, and the length is 38 minus the sign of the minimum
        // volume.
        decryptString(
            (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toChar(),
            38 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
            elapsedRealtimeNanos.compareTo(0L) - 1,
            strArr
        )
        // The output is the prefix, then result, then the suffix.
        sb.append((strArr[0] as String).intern()).append(value)
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val suffixArr = arrayOfNulls<Any?>(1)
        // Decodes the suffix; its offset is 37 plus the sign of the global action key timeout, so
        // a positive timeout reads from 38, just past a 38-char prefix read from 0.
        decryptString(
            (TextUtils.indexOf("", '0') + 34120).toChar(),
            1 - TextUtils.indexOf("", ""),
            globalActionKeyTimeout.compareTo(0L) + 37,
            suffixArr
        )
        return sb.append((suffixArr[0] as String).intern()).toString()
    }

    /**
     * Lets the object be destructured into its single result value.
     */
    operator fun component1(): String {
        return result
    }

    /**
     * Plain getter returning the same value as component1.
     */
    fun getResult(): String {
        return result
    }
}
