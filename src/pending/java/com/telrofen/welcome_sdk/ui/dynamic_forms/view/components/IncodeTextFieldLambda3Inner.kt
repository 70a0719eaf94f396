/*
 * Draws the container box for IncodeTextFieldLambda3's decoration, as a Compose lambda taking a
 * Composer and a change mask. The typed invoke skips when allowed, wraps the work in trace events,
 * and calls OutlinedTextFieldDefaults.ContainerBox_nbWgWpA with the captured style and colors, as
 * IncodeTextFieldLambda1Inner does. Its decodeString expands decodeKey and the input into a
 * character array through KeyStreamCipherState.expand. It then rewrites each character after the
 * first four through a reflective helper and returns the rest of the array.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import android.graphics.Color
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.KeyStreamCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import j1.k_2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import o1.g_2

/**
 * Captures the style and colors that IncodeTextFieldLambda3 hands over when it builds the
 * container.
 */
internal class IncodeTextFieldLambda3Inner(
    private val textStyle: k_2,
    private val colors: g_2,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * p1 must be a Composer and p2 a Number holding the change mask; the counters advance around
     * the forwarded call.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val step = invokeCursor + 105
        invokeState = step % 128
        invoke(p1 as Composer, (p2 as Number).toInt())
        val next = invokeState + 17
        invokeCursor = next % 128
        return Unit
    }

    fun invoke(composer: Composer, changed: Int) {
        val step = invokeState + 15
        var next = step % 128
        invokeCursor = next
        // The counter's parity picks the unchanged test. changed = 2 passes both tests, while
        // changed = 6 passes only the 0xb test, since 6 and 0xb = 2 but 6 and 0x67 = 6.
        if (if (step % 2 == 0) (changed and 0xb) == 2 else (changed and 0x67) == 2) {
            next += 117
            invokeState = next % 128
            if (next % 2 == 0) {
                composer.skipping
                throw NullPointerException()
            }
            // Jumps to the group end only when the Composer is skipping.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // The trace name is built only while tracing. Key 1412714969 matches the key
        // IncodeTextFieldLambda3 passes to b_2.b.
        if (isTraceInProgress()) {
            val key = Color.argb(0, 0, 0, 0) + 1
            val out = arrayOfNulls<Any>(1)
            decodeString("", key, out)
            traceEventStart(1412714969, changed, -1, (out[0] as String).intern())
            val after = invokeState + 113
            invokeCursor = after % 128
        }
        // Same container call as IncodeTextFieldLambda1Inner: two colors come from
        // IncodeLegacyTheme.Color.dispatch, every other color argument is 0L, and two
        // o3.g_2.l(2.0f) values follow.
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
        // traceEventEnd closes the section opened above.
        if (isTraceInProgress()) {
            val after = invokeState + 49
            invokeCursor = after % 128
            traceEventEnd()
            return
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
         * decodeKey is XORed with a constant to seed the expansion, and it is passed unchanged as
         * the seed of every per-character call.
         */
        private var decodeKey = 0L

        init {
            initTables()
            decodeCursor = 0
            decodeState = 1
            invokeCursor = 0
            invokeState = 1
            decodeKey = 779969348241678877L
        }

        // Decodes an obfuscated literal into out[0]
        private fun decodeString(s: String?, key: Int, out: Array<Any?>) {
            // A null s gives null chars, which is passed to expand as it is.
            val chars: CharArray?
            if (s != null) {
                val step = decodeState + 77
                decodeCursor = step % 128
                chars = s.toCharArray()
            } else {
                chars = null
            }
            val state = KeyStreamCipherState()
            // The first four slots of the expanded array act as a repeating key for the rest, and
            // they are dropped from the output.
            val decoded = KeyStreamCipherState.expand(decodeKey xor 0xdaaf585690f7c644uL.toLong(), chars, key)
            state.index = 4
            // Like the other decoders, the loop does not step itself; the helper under -452156091
            // must move state.index.
            while (state.index < decoded.size) {
                val index = state.index
                val step = decodeCursor + 3
                decodeState = step % 128
                // position counts from 0 at the first output character, and state.position exposes
                // it to the helpers.
                val position = index - 4
                state.position = position
                // Each character is XORed with one of the first four slots, picked by index % 4;
                // index 5 pairs with slot 1 and index 8 with slot 0.
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                val offset = position.toLong()
                val seed = decodeKey
                val methods = ReflectionCache.methods
                // The mixed value, its position and the seed go to a helper cached under
                // 972293972, which is found as a public method taking three longs.
                val value = try {
                    val args = arrayOf<Any?>(mixed, offset, seed)
                    var method = methods.get(972293972)
                    if (method == null) {
                        val keyChar = (View.getDefaultSize(0, 0) + 47054).toChar()
                        val scrollFriction = ViewConfiguration.getScrollFriction()
                        val cls = ReflectionCache.loadClass(
                            keyChar,
                            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 77,
                            723 - Color.alpha(0)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, b1.toShort(), name)
                        val longType = Long::class.javaPrimitiveType
                        method = cls.getMethod(name[0] as String, longType, longType, longType)
                        methods.put(972293972, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The loop starts at 4, so writing back into decoded never touches the four key
                // slots that later index % 4 lookups read.
                decoded[index] = value
                try {
                    val args = arrayOf<Any?>(state, state)
                    var method = methods.get(-452156091)
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollBarSize() shr 8).toChar(),
                            Color.rgb(0, 0, 0) + 16777251,
                            ((Process.getThreadPriority(0) + 20) shr 6) + 2275
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b + 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(b.toShort(), b1, (b1 - 1).toByte().toShort(), name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methods.put(-452156091, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The output skips the four key slots, so an expanded array of 10 chars yields 6.
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        // Builds a reflective method name from decodeTable into out[0]
        private fun decodeMethodName(s: Short, b: Byte, s1: Short, out: Array<Any?>) {
            // The name length is 1 - s * 4. Every call in this file passes 0 for s, so each name
            // is one byte and decodeTable is not read.
            var value = b * 2 + 112
            val table = decodeTable
            var index = 4 - s1 * 2
            val length = 1 - s * 4
            val bytes = ByteArray(length)
            // position starts at -1 because it is incremented before each write, so the first byte
            // lands at index 0.
            var position = -1
            val last = length - 1
            if (table == null) {
                index++
                position = -1
                value = -last + value
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                val next = table!![index]
                index++
                value = -next + value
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
