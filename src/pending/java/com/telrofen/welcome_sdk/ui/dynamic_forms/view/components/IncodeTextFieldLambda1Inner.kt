/*
 * Draws the container box of the outlined text field that IncodeTextFieldLambda1 decorates, as a
 * Compose lambda taking a Composer and a change mask. The two-argument invoke casts and forwards
 * to the typed invoke. That method skips when allowed, wraps the work in trace events named by
 * decodeString, and calls OutlinedTextFieldDefaults.ContainerBox_nbWgWpA with colors built around
 * two IncodeLegacyTheme.Color values plus the captured colors. decodeString turns each input
 * character into a Long through a reflective helper and masks it with decodeKey. A second helper
 * steps a LongCipherState through the characters, and both helpers are cached in ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.widget.ExpandableListView
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import j1.k_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o1.g_2

/**
 * Captures the text style and colors that IncodeTextFieldLambda1 hands over when it builds the
 * container.
 */
internal class IncodeTextFieldLambda1Inner(
    private val textStyle: k_2,
    private val colors: g_2,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a Number holding the change mask; the counter step here only
     * sets flag.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeState + 119
        invokeCursor = step % 128
        val flag = if (step % 2 != 0) 32 else 55
        invoke(p1 as Composer, (p2 as Number).toInt())
        if (flag != 55) {
            val trap = 57 / 0
        }
        return Unit
    }

    /**
     * Typed body. It has no parameter of its own to compare, so only the caller's mask and the
     * Composer decide skipping.
     */
    fun invoke(composer: Composer, changed: Int) {
        val step = invokeState + 31
        invokeCursor = step % 128
        // The counter's parity picks which test counts as unchanged. For changed = 2, the
        // even-step test (2 and 0xb) == 2 holds, while the odd-step test gives 2 and 0x5f = 2, not
        // 4. So the same mask may skip on one call and compose on the next.
        val unchanged = if (step % 2 != 0) (changed and 0x5f) == 4 else (changed and 0xb) == 2
        if (unchanged && composer.skipping) {
            composer.skipToGroupEnd()
            val next = invokeState + 43
            invokeCursor = next % 128
        } else {
            // The trace name is built only while tracing, with the axis lookup supplying the
            // decode key. Its trace key, -354874740, matches the one IncodeTextFieldLambda1 passes
            // to b_2.b.
            if (isTraceInProgress()) {
                val key = 44110 - MotionEvent.axisFromString("")
                val out = arrayOfNulls<Any>(1)
                decodeString("", key, out)
                traceEventStart(-354874740, changed, -1, (out[0] as String).intern())
            }
            // Two entries of the colors call come from IncodeLegacyTheme.Color.dispatch, both with
            // the same arguments and cast to Long. Every other color argument is 0L, and the
            // trailing integers are that call's masks. The box then gets the captured style and
            // colors and two o3.g_2.l(2.0f) values.
            OutlinedTextFieldDefaults.ContainerBox_nbWgWpA(
                true,
                false,
                textStyle,
                OutlinedTextFieldDefaults.colors_0hiis_0(
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, null,
                    IncodeLegacyTheme.Color.dispatch(arrayOfNulls<Any>(0), -626452014, 626452015, System.currentTimeMillis().toInt()) as Long,
                    IncodeLegacyTheme.Color.dispatch(arrayOfNulls<Any>(0), -626452014, 626452015, System.currentTimeMillis().toInt()) as Long,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 0, 432, 0, 0, 3072, 2147477503, 4095
                ),
                colors,
                o3.g_2.l(2.0f),
                o3.g_2.l(2.0f),
                composer,
                14352822,
                0
            )
            // traceEventEnd pairs with the start above and runs in both branches of the parity
            // check.
            if (isTraceInProgress()) {
                val next = invokeCursor + 45
                invokeState = next % 128
                if (next % 2 != 0) {
                    traceEventEnd()
                    return
                }
                traceEventEnd()
                throw NullPointerException()
            }
        }
    }

    /**
     * Counters and tables shared by all instances, set in init before first use.
     */
    companion object {
        private var decodeTable: ByteArray? = null
        private var tableSeed = 0
        private var decodeCursor = 0
        private var decodeState = 0
        private var invokeCursor = 0
        private var invokeState = 0
        /**
         * decodeKey is XORed with a fixed constant for every decoded character, so changing it
         * changes every decoded string.
         */
        private var decodeKey = 0L

        init {
            initTables()
            decodeCursor = 0
            decodeState = 1
            invokeCursor = 0
            invokeState = 1
            decodeKey = 8800342051963564977L
        }

        // Decodes an obfuscated literal into out[0]
        private fun decodeString(s: String?, key: Int, out: Array<Any?>) {
            // decodeState advances before s is read, whatever the outcome.
            val step = decodeCursor + 49
            decodeState = step % 128
            if (step % 2 == 0) {
                val trap = 14 / 0
            }
            val chars = s?.toCharArray()
            val state = LongCipherState()
            state.key = key
            // chars!! makes a null s fail here with NullPointerException.
            val length = chars!!.size
            val decoded = LongArray(length)
            state.index = 0
            // Neither loop advances state.index itself. Progress through chars relies on the
            // helper under key -1274062438 changing it, so both passes share that step helper.
            while (state.index < chars.size) {
                val index = state.index
                val next = decodeCursor + 1
                decodeState = next % 128
                val c = chars[index]
                val methods = ReflectionCache.methods
                // The first helper gets the character code and state twice and returns a Long for
                // that position.
                val value = try {
                    val args = arrayOf<Any?>(c.code, state, state)
                    // Resolved once and cached under -1904888598, looked up as a public method
                    // taking an int and two Object parameters.
                    var method = methods.get(-1904888598)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (17617 - View.resolveSize(0, 0)).toChar(),
                            View.combineMeasuredStates(0, 0) + 33,
                            3459 - ExpandableListView.getPackedPositionType(0L)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), b1.toShort(), name)
                        method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                        methods.put(-1904888598, method)
                    }
                    (method as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    // Unwraps the reflective wrapper so the helper's own exception propagates
                    // unchanged.
                    throw e.cause ?: e
                }
                // decodeKey xor the constant is the same for every character, so each Long is
                // XORed with one fixed mask.
                decoded[index] = value xor (decodeKey xor 0x6ba7f17f6f12e72aL)
                // This step call moves the walk on. It is resolved once under -1274062438 as a
                // public method taking two Object parameters.
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = methods.get(-1274062438)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (TextUtils.getOffsetBefore("", 0) + 59077).toChar(),
                            TextUtils.indexOf("", "", 0, 0) + 79,
                            1356 - View.getDefaultSize(0, 0)
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods.put(-1274062438, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val after = decodeState + 97
                decodeCursor = after % 128
            }
            // state.index is reset to 0 so the step helper walks the characters again.
            val result = CharArray(length)
            state.index = 0
            val next = decodeState + 93
            decodeCursor = next % 128
            while (state.index < chars.size) {
                val index = state.index
                // Keeps the low 16 bits of each Long as a char, since toInt then toChar drops the
                // higher bits. Example: 0x1_0000_0123 becomes char code 0x0123.
                result[index] = decoded[index].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val methods = ReflectionCache.methods
                    var method = methods.get(-1274062438)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (59077 - ((Process.getThreadPriority(0) + 20) shr 6)).toChar(),
                            79 - TextUtils.getOffsetAfter("", 0),
                            View.combineMeasuredStates(0, 0) + 1356
                        ) as Class<*>
                        val b: Byte = -1
                        val b1 = (-b).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1.toShort(), (b1 - 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods.put(-1274062438, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Written to out[0], and the caller interns it for traceEventStart.
            out[0] = String(result)
        }

        // Builds a reflective method name from decodeTable into out[0]
        private fun decodeMethodName(s: Short, s1: Short, s2: Short, out: Array<Any?>) {
            // The name length is s2 * 4 + 1. Every call in this file passes 0 for s2, so each name
            // is one byte long and decodeTable is not read.
            var index = s + 4
            var value = s1 + 118
            val length = s2 * 4 + 1
            val table = decodeTable
            val bytes = ByteArray(length)
            // Without a table, the start value comes from length and index instead of s1.
            if (table == null) {
                value = -index + length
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
                // index is incremented before each read, so table bytes are taken from index + 1
                // onward.
                index++
                val b = table!![index]
                position = next
                value = -b + value
            }
        }

        /**
         * Called from the companion's init; sets decodeTable to an empty array and tableSeed.
         */
        fun initTables() {
            decodeTable = byteArrayOf()
            tableSeed = 161
        }
    }
}
