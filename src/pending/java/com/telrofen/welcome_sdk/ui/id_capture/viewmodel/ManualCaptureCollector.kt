/*
 * Handles each bitmap from a manual capture flow: it stores the bitmap in the view model's capture
 * result holder, writes a debug log line built from a decoded message plus the document type, and
 * then starts the document upload. The companion object builds that message. decodeString walks
 * the input backwards, maps each input code through a character table, and subtracts a key. The
 * table entries, the key and the loop step all come from static methods found by reflection. Each
 * such method is looked up once and kept in ReflectionCache.methodCache under a fixed integer key,
 * so later decodes skip the class and method lookup.
 */
package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ManualCaptureCollector(private val viewModel: IdCaptureViewModel) : FlowCollector<Bitmap> {
    override suspend fun emit(value: Bitmap) {
        // The bitmap is stored before the upload starts, so the upload can read this capture from
        // the holder.
        viewModel.captureResultHolder.updateManualCapture(value)
        // The last argument becomes the offset that decodeString applies to every input code
        // before it indexes the table.
        val message = decodeString(null, "", null, (ViewConfiguration.getFadingEdgeLength() shr 16) + 127).intern()
        Timber.d(message + viewModel.documentType)
        viewModel.startDocumentUpload()
    }

    private companion object {
        // Input for building the names of the reflected helper methods
        private val methodNameData = byteArrayOf()
        private val charTable = charArrayOf()
        private const val CHAR_KEY = -1450187978
        private val decodeChars = true
        private val decodeBytes = true

        // Decodes an encoded string with the table, key and step helpers resolved through reflection
        private fun decodeString(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
            // ISO_8859_1 turns each char into exactly one byte. Kotlin bytes are signed, so codes
            // above 127 become negative.
            val byteInput = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charInput = chars?.toCharArray()
            val state = DecodeState()
            // The table and the key are rebuilt through the reflected helpers on every call.
            val table = CharArray(charTable.size) { i -> transformTableChar(charTable[i]) }
            val key = transformKey(CHAR_KEY)
            if (!decodeBytes) {
                if (decodeChars) {
                    val input = charInput!!
                    state.length = input.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (state.index < state.length) {
                        val i = state.index
                        val n = state.length
                        result[i] = (table[input[n - 1 - i].code - offset].code - key).toChar()
                        // The loop depends on the reflected step method to move state.index
                        // forward. The class lambda runs only when that method is not yet cached.
                        advance(state) {
                            ReflectionCache.loadClass(
                                (Process.myTid() shr 22).toChar(),
                                34 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                Process.getElapsedCpuTime().sign + 1835
                            ) as Class<*>
                        }
                    }
                    return String(result)
                }
                val input = codes!!
                state.length = input.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val i = state.index
                    val n = state.length
                    // Unlike the char path, this path advances the index directly instead of
                    // through advance.
                    result[i] = (table[input[n - 1 - i] - offset].code - key).toChar()
                    state.index = i + 1
                }
                return String(result)
            }
            // When bytes is null on this path, !! throws NullPointerException.
            val input = byteInput!!
            state.length = input.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val i = state.index
                val n = state.length
                // On this path the offset is added rather than subtracted, so a negative byte
                // lowers the table index.
                result[i] = (table[input[n - 1 - i] + offset].code - key).toChar()
                advance(state) {
                    ReflectionCache.loadClass(
                        (1 - SystemClock.uptimeMillis().sign).toChar(),
                        34 - ExpandableListView.getPackedPositionType(0L),
                        1836 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                    ) as Class<*>
                }
            }
            return String(result)
        }

        /**
         * Passes the char's code to a reflected static method and casts the result back to Char.
         * The class is loaded and the method found only on the first call, then cached.
         */
        private fun transformTableChar(c: Char): Char {
            try {
                var method = ReflectionCache.methodCache[-985690610]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        ((Process.myTid() shr 22) + 42105).toChar(),
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 52,
                        SystemClock.uptimeMillis().sign + 2844
                    ) as Class<*>
                    method = cls.getMethod(methodName(0, -1, 0), Int::class.java)
                    ReflectionCache.methodCache[-985690610] = method
                }
                return (method as Method).invoke(null, c.code) as Char
            } catch (e: Throwable) {
                // Method.invoke wraps errors in InvocationTargetException, so the cause is
                // rethrown when it exists. An error with no cause is rethrown as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Uses the same cached-reflection pattern as transformTableChar, but with name seed 1 and
         * an Int result.
         */
        private fun transformKey(key: Int): Int {
            try {
                var method = ReflectionCache.methodCache[-353107609]
                if (method == null) {
                    val cls = ReflectionCache.loadClass(
                        (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar(),
                        SystemClock.currentThreadTimeMillis().compareTo(-1L).sign + 30,
                        2243 - ImageFormat.getBitsPerPixel(0)
                    ) as Class<*>
                    method = cls.getMethod(methodName(0, -1, 1), Int::class.java)
                    ReflectionCache.methodCache[-353107609] = method
                }
                return (method as Method).invoke(null, key) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: DecodeState, lookupClass: () -> Class<*>) {
            try {
                var method = ReflectionCache.methodCache[1051675494]
                if (method == null) {
                    val cls = lookupClass()
                    val name = methodName(0, -1, methodNameData.size.toByte().toInt())
                    // The step method takes two Object parameters, and the same DecodeState is
                    // passed for both.
                    method = cls.getMethod(name, Any::class.java, Any::class.java)
                    ReflectionCache.methodCache[1051675494] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * With count 0 the length is 1, so the loop returns after one char and never reads
         * methodNameData. Seed 0 gives value 107 and seed 1 gives 109.
         */
        private fun methodName(count: Int, start: Int, seed: Int): String {
            var dataIndex = start + 4
            // A count above 0 makes the length negative, and CharArray then throws
            // NegativeArraySizeException.
            val length = 1 - count * 3
            var value = seed * 2 + 107
            val out = CharArray(length)
            var i = 0
            while (true) {
                // Each byte becomes one char with a zero high byte
                out[i] = (value.toByte().toInt() and 0xff).toChar()
                i++
                dataIndex++
                if (i == length) {
                    return String(out)
                }
                // Each later char is the running value minus the next data byte, read after
                // dataIndex has moved forward.
                value = -methodNameData[dataIndex] + value
            }
        }
    }
}
