/*
 * Supplies the decoration for an outlined text field holding a TextFieldValue, as a Compose lambda
 * that takes the inner field content, the Composer and a change mask. The typed invoke computes
 * dirty bits, skips when allowed and wraps the work in trace events. It then calls
 * OutlinedTextFieldDefaults.DecorationBox with the value's text and the captured values, with an
 * IncodeTextFieldLambda3Inner as the container. decodeString builds the trace name by offsetting
 * each input character and passing it through a reflective helper keyed by shiftKey. It steps a
 * ShiftCipherState through another helper, then can rotate and reverse the result. The companion's
 * counters advance modulo 128, and their parity picks branches.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.input.TextFieldValue
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ShiftCipherState
import i3.h0_2
import j1.k_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o1.g_2
import y1.b_2
import z00.n_2

/**
 * Captures the values for one decoration. Of value, only the text is used, and flag holds the
 * caller's packed change bits, which are sliced into DecorationBox's masks.
 */
internal class IncodeTextFieldLambda3(
    private val value: TextFieldValue,
    private val enabled: Boolean,
    private val source: h0_2,
    private val textStyle: k_2,
    private val trailing: Function2<Composer, Int, Unit>,
    private val leading: Function2<Composer, Int, Unit>,
    private val flag: Int,
    private val colors: g_2,
) : Lambda<Any?>(3), n_2<Any?, Any?, Any?, Any?> {

    /**
     * p1 must be the inner content function, p2 the Composer and p3 a Number; the counters advance
     * on both sides of the forwarded call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val step = invokeState + 39
        invokeCursor = step % 128
        val marker = if (step % 2 != 0) 15 else 91
        invoke(p1 as Function2<Composer, Int, Unit>, p2 as Composer, (p3 as Number).toInt())
        if (marker == 15) {
            val trap = 17 / 0
        }
        val next = invokeCursor + 75
        invokeState = next % 128
        if (next % 2 != 0) {
            return Unit
        }
        throw NullPointerException()
    }

    /**
     * function is the inner field that DecorationBox places, and dirty starts from the caller's
     * mask.
     */
    fun invoke(function: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var dirty = changed
        // If the caller left the function's three bits unset, this records 4 when the Composer
        // sees a new function and 2 otherwise. Example: changed = 16 with the same function gives
        // 18.
        if ((dirty and 0xe) == 0) {
            dirty = dirty or if (composer.changed(function)) 4 else 2
        }
        // Only a masked state of 18 may skip, and only when the Composer is skipping. With the
        // example above, 18 and 0x5b = 18.
        if ((dirty and 0x5b) == 18) {
            val step = invokeCursor + 59
            invokeState = step % 128
            if (step % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing. base, length and rotation each add a fixed
        // offset to a platform call's result, and true asks for reversed order.
        if (isTraceInProgress()) {
            val step = invokeCursor + 27
            invokeState = step % 128
            val base = View.resolveSizeAndState(0, 0, 0) + 209
            val length = (Process.myPid() shr 22) + 108
            val rotation = Process.getGidForName("") + 7
            val out = arrayOfNulls<Any>(1)
            decodeString(base, "", length, true, rotation, out)
            // Key 936258630 marks this lambda's section, which traceEventEnd below closes.
            traceEventStart(936258630, dirty, -1, (out[0] as String).intern())
        }
        // Only the text of the TextFieldValue reaches DecorationBox; its selection and composition
        // are not passed.
        val s = value.text
        // Key 1412714969 matches the key IncodeTextFieldLambda3Inner passes to traceEventStart.
        val container = b_2.b(composer, 1412714969, true, IncodeTextFieldLambda3Inner(textStyle, colors))
        // Same argument layout as IncodeTextFieldLambda1's decoration, with source in the position
        // after enabled. (dirty shl 3) and 0x70 moves the function's change bits into the second
        // slot, so dirty = 4 adds 32. Unlike IncodeTextFieldLambda1, the first mask adds flag and
        // 0xe000, leaves out flag and 0xe, and starts from 0x30180.
        OutlinedTextFieldDefaults.DecorationBox(
            s,
            function,
            true,
            enabled,
            source,
            textStyle,
            false,
            null,
            trailing,
            null,
            leading,
            null,
            null,
            null,
            null,
            null,
            container,
            composer,
            0x30180 or ((dirty shl 3) and 0x70) or (flag and 0x1c00) or (0xe000 and flag) or (0xe000000 and (flag shl 3)),
            ((flag shr 18) and 0xe) or 0xd80000,
            64192
        )
        // Closes the trace section when tracing is still in progress.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var tableSeed = 0
        private var decodeCursor = 0
        private var decodeState = 0
        private var invokeCursor = 0
        private var invokeState = 0
        /**
         * shiftKey is passed with every character to the helper under key 680585460.
         */
        private var shiftKey = 0

        init {
            initTables()
            decodeCursor = 0
            decodeState = 1
            invokeCursor = 0
            invokeState = 1
            shiftKey = -1_981_027_832
        }

        // Decodes an obfuscated literal into out[0]
        private fun decodeString(base: Int, s: String?, length: Int, reverse: Boolean, rotation: Int, out: Array<Any?>) {
            // The counter advances before any decoding.
            val step = decodeCursor + 81
            decodeState = step % 128
            val chars = s?.toCharArray()
            val state = ShiftCipherState()
            var result = CharArray(length)
            state.index = 0
            // The loop has no increment of its own. It ends only once the helper under key
            // 836327731 moves state.index to length or beyond, so both the first pass and the
            // reverse pass depend on that helper.
            while (true) {
                val index = state.index
                if (index >= length) {
                    // Rotates left by rotation, moving the first rotation characters to the end.
                    // Example: length 5 and rotation 2 turn abcde into cdeab. A rotation above
                    // length makes System.arraycopy throw.
                    if (rotation > 0) {
                        state.shift = rotation
                        // copy is a snapshot, so both copies read the original order while result
                        // is overwritten.
                        val copy = CharArray(length)
                        System.arraycopy(result, 0, copy, 0, length)
                        val tail = state.shift
                        System.arraycopy(copy, 0, result, length - tail, tail)
                        val head = state.shift
                        System.arraycopy(copy, head, result, 0, length - head)
                    }
                    // With reverse set, a fresh array receives the characters back to front and
                    // replaces result when the walk finishes.
                    if (reverse) {
                        val reversed = CharArray(length)
                        state.index = 0
                        while (true) {
                            val position = state.index
                            if (position >= length) {
                                result = reversed
                                break
                            }
                            val next = decodeCursor + 23
                            decodeState = next % 128
                            if (next % 2 == 0) {
                                reversed[position] = result[length % position * 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    val methods = ReflectionCache.methods
                                    var method = methods.get(836327731)
                                    if (method == null) {
                                        val keyChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                        val cls = ReflectionCache.loadClass(
                                            keyChar,
                                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 40,
                                            (ViewConfiguration.getWindowTouchSlop() shr 8) + 1987
                                        ) as Class<*>
                                        val b: Byte = 0
                                        val b1 = b
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(b.toShort(), b1.toShort(), b1, name)
                                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        methods.put(836327731, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            } else {
                                // Position p takes result[length - p - 1]; for length 5, position
                                // 0 reads index 4.
                                reversed[position] = result[length - position - 1]
                                try {
                                    val args = arrayOf<Any?>(state, state)
                                    val methods = ReflectionCache.methods
                                    var method = methods.get(836327731)
                                    if (method == null) {
                                        val uptime = SystemClock.uptimeMillis()
                                        val cls = ReflectionCache.loadClass(
                                            ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) - 1).toChar(),
                                            40 - View.getDefaultSize(0, 0),
                                            Color.red(0) + 1987
                                        ) as Class<*>
                                        val b: Byte = 0
                                        val b1 = b
                                        val name = arrayOfNulls<Any>(1)
                                        decodeMethodName(b.toShort(), b1.toShort(), b1, name)
                                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                        methods.put(836327731, method)
                                    }
                                    (method as Method).invoke(null, *args)
                                } catch (e: Throwable) {
                                    throw e.cause ?: e
                                }
                            }
                        }
                    }
                    // Written through out[0], and the caller interns it.
                    out[0] = String(result)
                    return
                }
                // state.source holds the character for the helpers, and chars!! makes a null s
                // fail here.
                val sourceChar = chars!![index]
                state.source = sourceChar
                // base is added to the code before the shift helper runs; with base 100 and code
                // 10 the helper gets 110.
                val c = (base + sourceChar.code).toChar()
                result[index] = c
                val key = shiftKey
                val methods = ReflectionCache.methods
                // The helper's Char result replaces the offset character. The helper is resolved
                // once under key 680585460 as a public method taking two ints.
                val shifted = try {
                    val args = arrayOf<Any?>(c.code, key)
                    var method = methods.get(680585460)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (Process.myPid() shr 22).toChar(),
                            View.MeasureSpec.getSize(0) + 81,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2681
                        ) as Class<*>
                        val b: Byte = 1
                        val b1 = (b - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), b1, name)
                        val intType = Int::class.javaPrimitiveType
                        method = cls.getMethod(name[0] as String, intType, intType)
                        methods.put(680585460, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause lets the helper's own exception surface instead of the
                    // reflective wrapper.
                    throw e.cause ?: e
                }
                result[index] = shifted
                // Moves the walk on through the step helper, which shares its cache key with the
                // reverse pass.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = methods.get(836327731)
                    if (method == null) {
                        val keyChar = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val cls = ReflectionCache.loadClass(
                            keyChar,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 39,
                            1986 - TextUtils.indexOf("", '0', 0, 0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), b1, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods.put(836327731, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective method name from decodeTable into out[0]
        private fun decodeMethodName(s: Short, s1: Short, b: Byte, out: Array<Any?>) {
            // The name length is 1 - s1 * 3. Every call in this file passes 0 for s1, so each name
            // has one byte and decodeTable is not read.
            val length = 1 - s1 * 3
            val table = decodeTable
            var value = 116 - s * 3
            var index = 4 - b * 2
            val bytes = ByteArray(length)
            // Without a table, the start value is raised by length and reading begins one index
            // later.
            if (table == null) {
                value += length
                index++
            }
            var position = 0
            while (true) {
                val next = position + 1
                bytes[position] = value.toByte()
                if (next == length) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each further byte adds the next table byte to the running value.
                value = table!![index] + value
                index++
                position = next
            }
        }

        /**
         * Called from the companion's init; sets decodeTable to an empty array and tableSeed.
         */
        fun initTables() {
            decodeTable = byteArrayOf()
            tableSeed = 106
        }
    }
}
