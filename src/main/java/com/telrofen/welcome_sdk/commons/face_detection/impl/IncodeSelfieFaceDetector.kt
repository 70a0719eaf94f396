/*
 * Adapts a face detection kit taken from a RecogManager to the IFaceDetector interface: detect
 * passes a bitmap to the kit with a fixed 0.95 threshold, returns the faces found or an empty
 * list, and logs the elapsed time and the first face. isOperational reports whether the manager
 * supplied a kit at all. Log messages are built at run time by decodeString, which shifts each
 * character, passes it through a reflectively loaded transform keyed by decodeKey, and may rotate
 * and reverse the result. The companion's counters and method cache are shared by every instance,
 * and its init block sets the key and table that decoding reads.
 */
package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import androidx.annotation.Keep

import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.RecogKitInvalidInputException
import com.telrofen.recogkitandroid.RecogKitProcessException
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Incode implemented face detector
 */
@Keep
class IncodeSelfieFaceDetector(manager: RecogManager) : IFaceDetector {

    /**
     * Read once from the manager at construction; null makes detect return an empty list and
     * isOperational return false.
     */
    private val selfieFaceDetectorKit: SelfieFaceDetectorKit?

    init {
        val logger = Timber.Forest
        val message = arrayOfNulls<Any>(1)
        decodeString(188 - AndroidCharacter.getMirror('0').code, "",
            33 - Drawable.resolveOpacity(0, 0), false, TextUtils.getOffsetAfter("", 0) + 22, message)
        // decodeString always fills out[0] with a String, so the cast holds; the decode runs
        // before the kit is read, so a failing decode stops construction.
        logger.d((message[0] as String).intern())
        selfieFaceDetectorKit = manager.selfieFaceDetectorKit
    }

    /**
     * Returns a list, never null: it is empty when the kit is missing, returns null, or throws one
     * of the two caught kit exceptions; any other exception propagates to the caller.
     */
    override fun detect(bitmap: Bitmap?): ArrayList<Face> {
        val beginTime = System.currentTimeMillis()

        var faces = ArrayList<Face>() // default empty array
        try {
            val kit = selfieFaceDetectorKit
            val detected: ArrayList<Face>?
            if (kit == null) {
                detected = null
            } else {
                // Updates the shared counters modulo 128; the value does not affect what is
                // returned.
                val step = flowCounter + 49
                flowState = step % 128
                // Passes the fixed threshold of 0.95 along with the bitmap, which may itself be
                // null.
                detected = kit.detect(bitmap, INCODE_FACE_DETECTOR_THRESHOLD)
            }
            // A missing kit leaves the list empty
            faces = detected ?: faces
        } catch (exception: RecogKitInvalidInputException) {
            // Caught exceptions are only logged; faces keeps its empty default because the
            // assignment after detect was skipped.
            Timber.Forest.e(exception)
        } catch (exception: RecogKitProcessException) {
            Timber.Forest.e(exception)
        }

        val endTime = System.currentTimeMillis()
        val logger = Timber.Forest
        val timingMessage = arrayOfNulls<Any>(1)
        decodeString(133 - ExpandableListView.getPackedPositionType(0L), "",
            44 - (ViewConfiguration.getLongPressTimeout() shr 16), true,
            ExpandableListView.getPackedPositionType(0L) + 21, timingMessage)
        // Logs the elapsed milliseconds and the number of faces as format arguments.
        logger.d((timingMessage[0] as String).intern(), endTime - beginTime, faces.size)
        if (faces.size > 0) {
            val step = flowState + 77
            flowCounter = step % 128
            val faceMessage = arrayOfNulls<Any>(1)
            decodeString(131 - Color.argb(0, 0, 0, 0), "",
                TypedValue.complexToFloat(0).compareTo(0.0f) + 14, true,
                12 - TypedValue.complexToFraction(0, 0.0f, 0.0f).compareTo(0.0f), faceMessage)
            // Only the first face is logged, which is why the size check guards this block.
            logger.d((faceMessage[0] as String).intern(), faces[0])
            val next = flowCounter + 3
            flowState = next % 128
        }

        return faces
    }

    /**
     * True exactly when the manager gave a kit at construction; the counter updates around the
     * check change only shared state, not the result.
     */
    override fun isOperational(): Boolean {
        var counter = flowCounter
        flowState = (counter + 125) % 128
        if (selfieFaceDetectorKit != null) {
            counter += 105
            val state = counter % 128
            flowState = state
            val next = state + 69
            flowCounter = next % 128
            if (next % 2 != 0) {
                // Opaque predicate that is never taken at run time
                75 / 0
            }
            return true
        }
        return false
    }

    companion object {
        const val INCODE_FACE_DETECTOR_THRESHOLD = 0.95f

        /**
         * decodeMethodName reads one entry per byte after the first, so calls with blocks 0 never
         * read this table.
         */
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * Passed as the second argument of the reflective transform for every decoded character.
         */
        private var decodeKey = 0
        private var decodeCounter = 0
        private var decodeStep = 0
        /**
         * Shared by all instances; every update keeps them in 0 to 127 through % 128.
         */
        private var flowCounter = 0
        private var flowState = 0

        /**
         * Runs once when the class loads, before any instance constructor calls decodeString,
         * which needs the key and table set here.
         */
        init {
            initMethodNameTable()
            decodeCounter = 0
            decodeStep = 1
            flowCounter = 0
            flowState = 1
            initDecodeKey()
            val step = flowCounter + 49
            flowState = step % 128
            // flowCounter is 0 here, so step is 49, which is odd, and the throw is skipped.
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        @JvmStatic
        fun initDecodeKey() {
            decodeKey = -1981027759
        }

        @JvmStatic
        fun initMethodNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 34
        }

        /**
         * Decodes an obfuscated string into out[0], using reflectively loaded helpers
         * for the per-character transform and for advancing the decode position.
         */
        private fun decodeString(offset: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            val source = encoded?.toCharArray()
            val state = DecodeState()
            var chars = CharArray(length)
            state.index = 0
            // The loop body never increments state.index; the reflective advance call below must
            // move it forward, or the loop does not end.
            while (state.index < length) {
                val position = state.index
                state.current = source!![position]
                // Shifts the char code by offset before the keyed transform; toChar keeps only the
                // low 16 bits of the sum.
                val decoded = (offset + state.current.code).toChar()
                chars[position] = decoded
                val key = decodeKey
                val cache = ReflectionCache.methodCache
                try {
                    // Methods are cached by integer id in a shared map, so the class lookup and
                    // name building happen only on the first miss.
                    var transform = cache[680585460]
                    if (transform == null) {
                        val holder = ReflectionCache.loadClass((ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 81,
                            (Process.myTid() shr 22) + 2681) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // blocks 0 gives a one-byte name; seed 0 and seed 1 select the names for
                        // the transform and advance methods.
                        decodeMethodName(0, 0, 0, methodName)
                        transform = holder.getMethod(methodName[0] as String,
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        cache[680585460] = transform
                    }
                    chars[position] = (transform as Method).invoke(null, decoded.code, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps failures from the invoked method; rethrowing the cause
                    // surfaces the original exception, while lookup failures with no cause are
                    // rethrown as is.
                    throw e.cause ?: e
                }
                try {
                    var advance = cache[836327731]
                    if (advance == null) {
                        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                        val holder = ReflectionCache.loadClass((packedPositionForChild.compareTo(0L) + 1).toChar(),
                            ExpandableListView.getPackedPositionType(0L) + 40,
                            View.MeasureSpec.getMode(0) + 1987) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 1, 0, methodName)
                        advance = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[836327731] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab. rotation
            // must not exceed length or arraycopy throws.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                System.arraycopy(copy, 0, chars, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, chars, 0, length - state.rotation)
            }
            if (reverse) {
                // decodeStep stays 1 after class init, so step is 98 and the even branch, starting
                // at index 0, is the one taken.
                val step = decodeStep + 97
                decodeCounter = step % 128
                val reversed: CharArray
                if (step % 2 == 0) {
                    reversed = CharArray(length)
                    state.index = 0
                } else {
                    reversed = CharArray(length)
                    state.index = 1
                }
                while (state.index < length) {
                    val position = state.index
                    // Mirrors positions: with length 5, position 0 takes chars[4] and position 4
                    // takes chars[0].
                    reversed[position] = chars[length - position - 1]
                    try {
                        val cache = ReflectionCache.methodCache
                        var advance = cache[836327731]
                        if (advance == null) {
                            val holder = ReflectionCache.loadClass((-16777216 - Color.rgb(0, 0, 0)).toChar(),
                                40 - (ViewConfiguration.getScrollBarSize() shr 8),
                                Process.getGidForName("") + 1988) as Class<*>
                            val methodName = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 1, 0, methodName)
                            advance = holder.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeStep + 91
                    decodeCounter = next % 128
                }
                chars = reversed
            }
            // out is the caller's single-slot array; every caller reads out[0] right after this
            // returns.
            out[0] = String(chars)
        }

        /**
         * Builds a reflective method name from the method name table into out[0].
         */
        private fun decodeMethodName(start: Short, seed: Int, blocks: Short, out: Array<Any?>) {
            // blocks 0 gives a length of 1, so last is 0 and the loop stores one byte and returns
            // before touching the table.
            val length = blocks * 4 + 1
            var value = seed * 3 + 113
            var index = 4 - start * 3
            val data = methodNameBytes
            val bytes = ByteArray(length)
            val last = length - 1
            var position: Int
            // With no table, value is lowered by index and index is advanced once before the loop.
            if (data == null) {
                val next = index + 1
                position = 0
                value = -index + value
                index = next
            } else {
                position = 0
            }
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // This String constructor sets each char's high byte to 0, so byte values map
                    // to chars 0 to 255 without a charset.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                position++
                val delta = data!![index]
                index++
                value = -delta + value
            }
        }
    }
}
