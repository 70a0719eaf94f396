/*
 * Pairs a session configuration entity with a delayed onboarding entity as a value holder, with
 * equality over both, a hash that combines both, and a text form built from decoded labels.
 * decodeString turns packed int pairs into text through a 16-round block transform keyed by an
 * array derived from keyIndexes; its helper methods are looked up by reflection and kept in
 * ReflectionHelper.methodCache, and their names come from buildKeyString reading keyBytes. The
 * companion init must run initKeys before initKeyIndexes and before any decode, because
 * buildKeyString and decodeString read keyBytes, keySeed and keyIndexes. cursorA/cursorB and
 * counterA/counterB are companion state shared by every instance; most methods advance them modulo
 * 128, and in several methods their parity picks the branch taken.
 */
package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.DelayedOnboardingEntity
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.SessionConfigEntity
import java.lang.reflect.Method

/**
 * Holds both entities as private read-only references; instances are compared by the two entities,
 * not by identity alone, and only the session config has a getter.
 */
class SessionConfigAndDelayedOnboarding(
    private val entity: SessionConfigEntity,
    private val onboarding: DelayedOnboardingEntity
) {
    /**
     * Every field here is static and shared by all instances, so any call on any instance can move
     * the counters that other calls branch on.
     */
    companion object {
        private var keyIndexes: IntArray? = null
        private var keyBytes: ByteArray? = null
        private var keySeed: Int = 0
        private var cursorA = 0
        private var cursorB = 1
        private var counterA = 0
        private var counterB = 1
        /**
         * keyBytes and keySeed are set by initKeys before keyIndexes exists, and the four counters
         * are reset to 0, 1, 0, 1 before the first use.
         */
        init {
            keySeed = 0
            initKeys()
            cursorA = 0
            cursorB = 1
            counterA = 0
            counterB = 1
            initKeyIndexes()
            // With counterA reset to 0, this sets counterB to 125, replacing the 1 assigned just
            // above.
            val i = counterA + 125
            counterB = i % 128
            if (i % 2 == 0) {
                44 / 0
            }
        }

        @JvmStatic
        fun initKeyIndexes() {
            // Gives keyIndexes its key material; both passes in decodeString size their output
            // arrays from this array's length.
            keyIndexes = intArrayOf()
        }

        // Decodes the packed int blocks of src into a string of len chars and stores it in out[0].
        @JvmStatic
        private fun decodeString(src: IntArray, len: Int, out: Array<Any?>) {
            // Carries left, right and index between the loop below and the reflective calls, which
            // receive this same object and update it in place.
            val language = CipherState()
            val cs = CharArray(4)
            // Each source int gives two chars, so n ints fill 2n chars before the result is cut
            // down to len.
            val cs1 = CharArray(src.size * 2)
            // First pass: each key index is mapped through a cached static int-to-int method; only
            // the length of the result is kept, as it sizes is3.
            var is1 = keyIndexes
            if (is1 != null) {
                val is2 = IntArray(is1.size)
                for (j in 0 until is2.size) {
                    cursorA = (cursorB + 95) % 128
                    val intValue = try {
                        val args = arrayOf<Any?>(is1[j])
                        val cache = ReflectionHelper.methodCache
                        // The method is resolved only on the first call; later calls reuse the
                        // cached Method stored under the same key.
                        var o: Any? = cache[-2048914987]
                        if (o == null) {
                            val c = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                            val nameLength = 46 - TextUtils.indexOf("", "", 0, 0)
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val cls = ReflectionHelper.loadClass(
                                c, nameLength,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2072
                            ) as Class<*>
                            val bs = keyBytes!!
                            val b = bs[2]
                            val b1 = bs[0]
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1, b1.toShort(), name)
                            o = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = o
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        // Reflection wraps the callee's exception, so the cause is rethrown to
                        // show callers the original failure.
                        throw e1.cause ?: e1
                    }
                    is2[j] = intValue
                }
                cursorA = (cursorB + 53) % 128
                is1 = is2
            }
            // is3 has the length of keyIndexes, because the first pass keeps the array length.
            val is3 = IntArray(is1!!.size)
            // Second pass over keyIndexes gives the values actually copied into is3.
            var is4 = keyIndexes
            if (is4 != null) {
                val i1 = cursorB + 83
                cursorA = i1 % 128
                val length1 = is4.size
                val transformed = IntArray(length1)
                // When cursorB + 83 is odd the loop starts at 1, leaving transformed[0] at 0; with
                // cursorB = 1 the sum is 84, so it starts at 0.
                var j = if (i1 % 2 != 0) 1 else 0
                while (j < length1) {
                    val intValue = try {
                        val args = arrayOf<Any?>(is4[j])
                        val cache = ReflectionHelper.methodCache
                        var o: Any? = cache[-2048914987]
                        if (o == null) {
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val c = (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar()
                            val nameLength = View.getDefaultSize(0, 0) + 46
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val cls = ReflectionHelper.loadClass(
                                c, nameLength,
                                (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1) + 2071
                            ) as Class<*>
                            val bs = keyBytes!!
                            val b = bs[2]
                            val b1 = bs[0]
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1, b1.toShort(), name)
                            o = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = o
                        }
                        (o as Method).invoke(null, *args) as Int
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                    transformed[j] = intValue
                    j++
                    cursorA = (cursorB + 37) % 128
                }
                is4 = transformed
            }
            // The schedule used by the rounds is the second pass's output, copied over is3.
            System.arraycopy(is4, 0, is3, 0, is3.size)
            language.index = 0
            while (true) {
                var idx = language.index
                // Each step consumes src[idx] and src[idx + 1] as one block, so src must hold an
                // even number of ints.
                if (idx < src.size) {
                    val i1 = src[idx]
                    val c = (i1 shr 16).toChar()
                    cs[0] = c
                    val c1 = i1.toChar()
                    cs[1] = c1
                    val c2 = (src[idx + 1] shr 16).toChar()
                    cs[2] = c2
                    idx++
                    val c3 = src[idx].toChar()
                    cs[3] = c3
                    // Rebuilding from the two 16-bit halves gives back the original ints, for
                    // example 0x00010002 splits into chars 0x0001 and 0x0002 and rejoins as
                    // 0x00010002.
                    language.left = c.code shl 16 or c1.code
                    language.right = c2.code shl 16 or c3.code
                    CipherState.keySchedule(is3)
                    // Sixteen rounds in the Feistel style: XOR the left half with the round key,
                    // mix it, take a reflective result as the new right and move the old right to
                    // the left.
                    for (round in 0 until 16) {
                        language.left = language.left xor is3[round]
                        val mixed = CipherState.mix(language.left)
                        val intValue = try {
                            val args = arrayOf<Any?>(language, mixed, language, language)
                            val cache = ReflectionHelper.methodCache
                            var o: Any? = cache[-488173847]
                            if (o == null) {
                                val c4 = ((ViewConfiguration.getTapTimeout() shr 16) + 60168).toChar()
                                val nameLength = 51 - Color.blue(0)
                                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                                val cls = ReflectionHelper.loadClass(
                                    c4, nameLength,
                                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 800
                                ) as Class<*>
                                val b = keyBytes!![0]
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                buildKeyString(b, b1, b1.toShort(), name)
                                o = cls.getMethod(
                                    name[0] as String, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java
                                )
                                cache[-488173847] = o
                            }
                            (o as Method).invoke(null, *args) as Int
                        } catch (e1: Throwable) {
                            throw e1.cause ?: e1
                        }
                        language.left = language.right
                        language.right = intValue
                    }
                    // After the rounds the halves are whitened with is3[16] and is3[17] and
                    // swapped, so is3 needs at least 18 entries.
                    val vals = language.left
                    val r = language.right
                    val i2 = vals xor is3[16]
                    language.right = i2
                    val i3 = r xor is3[17]
                    language.left = i3
                    // The output block is written high half first: the new left as two chars, then
                    // the new right.
                    cs[0] = (i3 ushr 16).toChar()
                    cs[1] = i3.toChar()
                    cs[2] = (i2 ushr 16).toChar()
                    cs[3] = i2.toChar()
                    CipherState.keySchedule(is3)
                    val outIdx = language.index
                    // language.index counts ints, so block index i lands at chars 2i through 2i +
                    // 3.
                    cs1[outIdx * 2] = cs[0]
                    cs1[outIdx * 2 + 1] = cs[1]
                    cs1[outIdx * 2 + 2] = cs[2]
                    cs1[outIdx * 2 + 3] = cs[3]
                    // Advances language.index to the next block
                    try {
                        val cache = ReflectionHelper.methodCache
                        var o: Any? = cache[819596022]
                        if (o == null) {
                            val c4 = (TextUtils.lastIndexOf("", '0') + 31182).toChar()
                            val nameLength = 44 - Gravity.getAbsoluteGravity(0, 0)
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionHelper.loadClass(
                                c4, nameLength,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2117
                            ) as Class<*>
                            // Only the low two bits of keySeed feed this name; with keySeed 79
                            // that is 3.
                            val b = (3 and keySeed).toByte()
                            val b1 = keyBytes!![0]
                            val name = arrayOfNulls<Any>(1)
                            buildKeyString(b, b1, b1.toShort(), name)
                            o = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[819596022] = o
                        }
                        (o as Method).invoke(null, language, language)
                    } catch (e1: Throwable) {
                        throw e1.cause ?: e1
                    }
                } else {
                    // Only the first len chars are returned, so len must not exceed 2 × src.size;
                    // padding chars from the last block are dropped.
                    out[0] = String(cs1, 0, len)
                    return
                }
            }
        }

        @JvmStatic
        private fun buildKeyString(b: Byte, b1: Byte, s: Short, os: Array<Any?>) {
            // The output length is 1 - 2s, so s must be zero or negative; s = -1 gives 3 bytes.
            val length = 1 - s * 2
            val bs = keyBytes
            // The read position starts at 4 × b1 + 5; with b1 = -1 it starts at 1, so a 3-byte
            // name reads keyBytes[1] and keyBytes[2].
            var pos = b1 * 4 + 5
            // The first byte is 111 - b; each later byte subtracts the next keyBytes entry from
            // the running value, with the result truncated to a byte.
            var value = 111 - b
            val bytes = ByteArray(length)
            val last = length - 1
            if (bs == null) {
                value = pos + -value
                pos++
            }
            var index = 0
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // Each byte becomes a char with a zero high byte
                    os[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Subtraction in Int can go past the byte range; toByte keeps only the low 8 bits,
                // and the 0xff mask later maps the byte to a char from 0 to 255.
                value += -bs!![pos]
                pos++
                index = next
            }
        }

        @JvmStatic
        fun initKeys() {
            // Sets keyBytes, which buildKeyString reads, and keySeed, whose low two bits name one
            // reflective method.
            keyBytes = byteArrayOf()
            keySeed = 79
        }
    }

    override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            val i = counterA + 91
            counterB = i % 128
            return i % 2 != 0
        }
        // Two holders are equal only when both the session configs and the onboarding entities are
        // equal by their own equals.
        if (other is SessionConfigAndDelayedOnboarding) {
            if (entity != other.entity) return false
            if (onboarding == other.onboarding) return true
            val i = counterB + 117
            counterA = i % 128
            return false
        }
        val i = counterB + 23
        counterA = i % 128
        val i3 = counterA + 87
        counterB = i3 % 128
        if (i3 % 2 != 0) {
            return false
        }
        throw NullPointerException()
    }

    override fun hashCode(): Int {
        val i = counterA + 93
        counterB = i % 128
        // Standard 31-based combination; for example entity hash 2 and onboarding hash 5 give 67,
        // and large values wrap in Int arithmetic.
        val hashCode = entity.hashCode() * 31 + onboarding.hashCode()
        val i3 = counterB + 63
        counterA = i3 % 128
        return hashCode
    }

    override fun toString(): String {
        // Assembled as label, session config, label, onboarding, label; 101 is only the starting
        // capacity.
        val builder = StringBuilder(101)
        val is0 = intArrayOf()
        val i = 47 - TextUtils.lastIndexOf("", '0', 0)
        val os = arrayOfNulls<Any>(1)
        decodeString(is0, i, os)
        // Decoded labels are interned, so repeated toString calls share one String instance per
        // label text.
        val builder1 = builder.append((os[0] as String).intern()).append(entity)
        val is1 = intArrayOf()
        // Key codes fit in 16 bits, so the shift gives 0 and this label length is 20.
        val i1 = 20 - (KeyEvent.getMaxKeyCode() shr 16)
        val os1 = arrayOfNulls<Any>(1)
        decodeString(is1, i1, os1)
        val builder2 = builder1.append((os1[0] as String).intern()).append(onboarding)
        // This label is decoded from one two-int block, giving four chars, of which only the first
        // i2 are kept.
        val is2 = intArrayOf(-1631066952, 2022926914)
        val i2 = 1 - TextUtils.indexOf("", "")
        val os2 = arrayOfNulls<Any>(1)
        decodeString(is2, i2, os2)
        val s = builder2.append((os2[0] as String).intern()).toString()
        val i3 = counterA + 91
        counterB = i3 % 128
        return s
    }

    /**
     * Reads counterB once and advances counterA from it; the branch taken depends on whether
     * counterB + 111 is even.
     */
    fun getSessionConfig(): SessionConfigEntity {
        val i = counterB
        counterA = (i + 101) % 128
        val i3 = i + 111
        counterA = i3 % 128
        if (i3 % 2 == 0) {
            return entity
        }
        throw NullPointerException()
    }
}
