/*
 * Holds a feature entry made of an id, a name and a boolean flag, with equality and hashing over
 * all three fields. Its toString joins four labels from decodeString with the field values.
 * decodeString walks its input through two methods found by reflection and kept in
 * ReflectionAccess.methodCache, and both methods share one DecodeState. The names of those methods
 * come from decodeMethodName, which builds them byte by byte from methodNameData. A reflective
 * lookup runs only when its cache slot is empty, and later calls reuse the stored Method.
 */
package com.telrofen.welcome_sdk.data.local

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionAccess
import java.lang.reflect.Method
import kotlin.math.sign

class FeatureConfig(val id: Long, val name: String, private val flag: Boolean) {
    companion object {
        /**
         * Each value the transform method returns is xored with this constant combined by xor with
         * a second one.
         */
        private const val DECODE_KEY: Long = 5561759118989680760L
        private val methodNameData: ByteArray? = byteArrayOf()

        // Rebuilds a reflective method name from methodNameData
        private fun decodeMethodName(offset: Int, start: Byte, length: Byte, out: Array<Any?>) {
            val data = methodNameData
            // position is incremented before each read, so with offset 0 the first byte read is at
            // index 4.
            var position = 3 - offset * 4
            // The starting value is 119 minus start, so start 1 gives 118 and start 0 gives 119.
            var current = 119 - start
            // With length 0, size is 1 and last is 0, so the loop writes bytes[0] and returns
            // before any data read. Every call in this class passes length 0.
            val size = length * 4 + 1
            val bytes = ByteArray(size)
            val last = size - 1
            if (data == null) {
                current = position + -current
            }
            var i = 0
            while (true) {
                bytes[i] = current.toByte()
                if (i == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                current += -data!![position]
                i++
            }
        }

        // Decodes an encoded string through the reflective decoder class
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = DecodeState()
            state.key = key
            // Filled in the first pass with one long per input char. The second pass turns these
            // into chars.
            val decoded = LongArray(chars.size)
            state.index = 0
            // The loop never increments state.index itself, so moving forward depends on the
            // advance method updating the shared state.
            while (state.index < chars.size) {
                val index = state.index
                try {
                    val methodCache = ReflectionAccess.methodCache
                    // On a cache miss the decoder class is loaded and the method is looked up by
                    // name. The Method is then stored under the same key.
                    var transform = methodCache[-1904888598]
                    if (transform == null) {
                        val decoderClass = ReflectionAccess.loadClass(
                            ((ViewConfiguration.getTouchSlop() shr 8) + 17617).toChar(),
                            33 - (Process.myTid() shr 22),
                            3459 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, methodName)
                        transform = decoderClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        methodCache[-1904888598] = transform
                    }
                    // transform receives the char code and the shared state twice, and its long
                    // result is unmasked with the combined key.
                    val value = (transform as Method).invoke(null, chars[index].code, state, state) as Long
                    decoded[index] = value xor (DECODE_KEY xor 0x6ba7f17f6f12e72aL)

                    var advance = methodCache[-1274062438]
                    if (advance == null) {
                        val decoderClass = ReflectionAccess.loadClass(
                            (59077 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                            79 - Color.alpha(0),
                            1356 - (ViewConfiguration.getScrollBarSize() shr 8)
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        advance = decoderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1274062438] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    // Rethrowing the cause passes on the exception raised inside the invoked
                    // method, not the reflection wrapper around it.
                    throw e.cause ?: e
                }
            }

            // Each long keeps only its low 16 bits through toInt().toChar().
            val result = CharArray(chars.size)
            // The first pass left index at the end, so it must be reset before walking the chars
            // again.
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                result[index] = decoded[index].toInt().toChar()
                try {
                    val methodCache = ReflectionAccess.methodCache
                    var advance = methodCache[-1274062438]
                    // This uses the same cache key as the first pass's advance method, so the
                    // lookup below runs only if that slot is still empty.
                    if (advance == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                        val decoderClass = ReflectionAccess.loadClass(
                            (59078 - elapsedNanos.sign).toChar(),
                            packedPosition.sign + 80,
                            packedPositionAgain.sign + 1357
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, methodName)
                        advance = decoderClass.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1274062438] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            out[0] = String(result)
        }
    }

    /**
     * Exposes the private flag, which has no property accessor of its own.
     */
    fun isFlagSet(): Boolean = flag

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two instances are equal only when id, name and flag all match. hashCode combines the
        // same three fields, so equal objects hash alike.
        if (other is FeatureConfig) {
            return id == other.id
                && name == other.name
                && flag == other.flag
        }
        return false
    }

    override fun hashCode(): Int {
        var result = java.lang.Long.hashCode(id)
        result = 31 * result + name.hashCode()
        // The flag adds 1 when true and 0 when false after the usual multiply by 31.
        result = 31 * result + (if (flag) 1 else 0)
        return result
    }

    override fun toString(): String {
        val idLabel = arrayOfNulls<Any>(1)
        // Each label is decoded with a key computed at run time from platform calls.
        decodeString("", ExpandableListView.getPackedPositionType(0L) + 48953, idLabel)
        val nameLabel = arrayOfNulls<Any>(1)
        decodeString("", 13591 - ((Process.getThreadPriority(0) + 20) shr 6), nameLabel)
        val flagLabel = arrayOfNulls<Any>(1)
        decodeString("", 13668 - TextUtils.lastIndexOf("", '0', 0), flagLabel)
        val suffix = arrayOfNulls<Any>(1)
        decodeString("", 11699 - KeyEvent.keyCodeFromString(""), suffix)
        // Labels and field values alternate, each decoded label is interned, and the fixed suffix
        // closes the text.
        return StringBuilder(79)
            .append((idLabel[0] as String).intern()).append(id)
            .append((nameLabel[0] as String).intern()).append(name)
            .append((flagLabel[0] as String).intern()).append(flag)
            .append((suffix[0] as String).intern())
            .toString()
    }
}
