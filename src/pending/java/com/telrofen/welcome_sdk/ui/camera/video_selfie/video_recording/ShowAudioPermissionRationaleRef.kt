/*
 * Wraps the fragment's showAudioPermissionRationale as a Kotlin zero-argument function object, so
 * it can be passed wherever a () -> Unit is expected. It is a FunctionReferenceImpl with arity 0,
 * the given receiver and VideoRecordingFragment as owner. Its reference name and signature are not
 * literals: decodeString builds them at construction, transforming characters through static
 * methods found by reflection and cached in ReflectionCache.methodCache. The companion's init
 * block has to run first, because it sets nameTable, nameSeed and charKey, which decodeName and
 * decodeString read. Calling invoke runs invokeReceiver, which casts the receiver and calls the
 * fragment method.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowAudioPermissionRationaleRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, VideoRecordingFragment::class.java, referenceName(), referenceSignature(), 0), Function0<Unit> {

    /**
     * Returns Unit, matching Function0<Unit>, once the fragment call in invokeReceiver has run.
     */
    override fun invoke(): Unit {
        val i = invokeCounter + 39
        invokeStep = i % 128
        val i1 = i % 2
        invokeReceiver()
        val unit = Unit
        val i2 = invokeCounter + 57
        invokeStep = i2 % 128
        if ((if (i2 % 2 == 0) 64 else 6) != 6) {
            val i3 = 85 / 0
            return unit
        }
        return unit
    }

    /**
     * receiver is typed Any?, so the cast throws if it is null or not a VideoRecordingFragment;
     * that check happens when the function is invoked, not at construction.
     */
    fun invokeReceiver() {
        val i = invokeCounter + 63
        invokeStep = i % 128
        if ((if (i % 2 == 0) 1 else 0) == 0) {
            (receiver as VideoRecordingFragment).showAudioPermissionRationale()
            return
        }
        (receiver as VideoRecordingFragment).showAudioPermissionRationale()
        throw NullPointerException()
    }

    companion object {
        /**
         * Byte table read by decodeName, where each name byte after the first is the previous byte
         * plus the next entry.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed = 0
        private var decodeCounter = 0
        private var decodeStep = 0
        private var invokeCounter = 0
        private var invokeStep = 0
        /**
         * Passed as the second argument to the per-character reflective method in decodeString.
         */
        private var charKey = 0

        /**
         * Runs during the outer class's static initialization, before the constructor can call
         * referenceName, so the tables and charKey are set before any decoding.
         */
        init {
            initTables()
            decodeCounter = 0
            decodeStep = 1
            invokeCounter = 0
            invokeStep = 1
            charKey = -1981027597
        }

        fun initTables() {
            nameTable = byteArrayOf()
            nameSeed = 105
        }

        /**
         * Builds decodeString's offset, length and rotation from platform calls and leaves reverse
         * off. The result is interned, so equal names share one String instance.
         */
        private fun referenceName(): String {
            val i = (Process.myPid() shr 22) + 241
            val i1 = Color.alpha(0) + 28
            val i2 = 24 - MotionEvent.axisFromString("")
            val out = arrayOfNulls<Any>(1)
            decodeString(i, "", i1, false, i2, out)
            return (out[0] as String).intern()
        }

        /**
         * Works like referenceName, but with reverse on, so the decoded signature is also
         * reversed.
         */
        private fun referenceSignature(): String {
            val i3 = 237 - TextUtils.indexOf("", "")
            val i4 = KeyEvent.keyCodeFromString("") + 31
            val i5 = 6 - (ViewConfiguration.getTapTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeString(i3, "", i4, true, i5, out)
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decodeString(offset: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val source: CharArray? = encoded?.toCharArray()
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // For each character: add offset to the source code, map the sum through a cached
            // reflective static (int, int) method together with charKey, then pass the shared
            // DecodeState to a second reflective method. The loop has no increment of its own and
            // stops once state.index reaches length.
            while (true) {
                val i2 = state.index
                if (i2 >= length) {
                    break
                }
                state.current = source!![i2]
                val c = (offset + state.current.code).toChar()
                chars[i2] = c
                val key = charKey
                val cache = ReflectionCache.methodCache
                val charValue: Char
                try {
                    // Each method is looked up once and kept in the shared cache under a fixed int
                    // key, so later characters and later decodes skip loadClass and getMethod.
                    var method: Any? = cache[680585460]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass((ViewConfiguration.getScrollBarSize() shr 8).toChar(), 81 - KeyEvent.normalizeMetaState(0), ImageFormat.getBitsPerPixel(0) + 2682) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), (b1 + 1).toByte(), nameOut)
                        val name = nameOut[0] as String
                        method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[680585460] = method
                    }
                    charValue = (method as Method).invoke(null, c.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception, so the cause is rethrown when
                    // present; otherwise the reflection error itself is thrown.
                    throw e.cause ?: e
                }
                chars[i2] = charValue
                try {
                    var method: Any? = cache[836327731]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(View.MeasureSpec.getMode(0).toChar(),
                                40 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                MotionEvent.axisFromString("") + 1988) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeName(b, b1.toInt(), b1, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[836327731] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // A positive rotation turns the array left by that many places. With length 5 and
            // rotation 2, abcde becomes cdeab: copy[0..2) goes to the end and copy[2..5) goes to
            // the front.
            if ((if (rotation > 0) 0 else 1) == 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val shift = state.rotation
                System.arraycopy(copy, 0, chars, length - shift, shift)
                val shift2 = state.rotation
                System.arraycopy(copy, shift2, chars, 0, length - shift2)
            }
            // When reverse is set, reversed[i] takes chars[length - 1 - i], so abc becomes cba; as
            // in the forward loop, the index moves only through state.index.
            if ((if (reverse) 97 else 52) != 52) {
                val i3 = decodeStep + 91
                decodeCounter = i3 % 128
                val reversed: CharArray
                if (i3 % 2 != 0) {
                    reversed = CharArray(length)
                    state.index = 1
                } else {
                    reversed = CharArray(length)
                    state.index = 0
                }
                while (true) {
                    val i4 = state.index
                    if ((if (i4 < length) 1 else 0) == 0) {
                        break
                    }
                    val i5 = decodeCounter + 85
                    decodeStep = i5 % 128
                    val i6 = i5 % 2
                    reversed[i4] = chars[length - i4 - 1]
                    try {
                        val cache = ReflectionCache.methodCache
                        // Uses the same cache key as the forward loop, so both loops drive
                        // DecodeState through one method.
                        var method: Any? = cache[836327731]
                        if (method == null) {
                            val c = (Process.myPid() shr 22).toChar()
                            val i7 = 40 - TextUtils.getCapsMode("", 0, 0)
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(c,
                                    i7,
                                    1988 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeName(b, b1.toInt(), b1, nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val i7 = decodeCounter + 95
                    decodeStep = i7 % 128
                    val i8 = i7 % 2
                }
                chars = reversed
            }
            // The result comes from the final array, after rotation and then reversal.
            out[0] = String(chars)
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun decodeName(b: Byte, i: Int, b1: Byte, out: Array<Any?>) {
            // The output has i * 3 + 1 bytes. The first byte is a value derived from b1, and each
            // later byte adds the next table entry, read from index b + 5 onward. With i = 0 the
            // array has one byte, and the loop returns before it reads the table.
            var i1 = 116 - b1 * 3
            val bs = nameTable
            val i2 = i * 3 + 1
            var i3 = b + 4
            val bs1 = ByteArray(i2)
            val i4 = i2 - 1
            var i5: Int
            if (bs == null) {
                i5 = 0
                i1 = i4 + i1
            } else {
                i5 = 0
            }
            while (true) {
                bs1[i5] = i1.toByte()
                if (i5 == i4) {
                    // This String constructor puts each byte in the low eight bits of a char, with
                    // a zero high byte.
                    out[0] = java.lang.String(bs1, 0).toString()
                    return
                }
                i3++
                val b2 = bs!![i3]
                i5++
                i1 = b2 + i1
            }
        }
    }
}
