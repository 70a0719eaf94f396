/*
 * Logs a fixed, decoded debug message when invoked with a ResponseSuccess, and never reads the
 * response. decode expands the source with a key through DecodeState.expand. It treats the first
 * four chars as a repeating mask, XORs each later char with its mask char and passes the value
 * through a reflectively resolved method. Method lookups are cached by integer key in
 * ReflectionAccess.methodCache, so each lookup lambda runs only while its key is absent.
 */
package com.telrofen.welcome_sdk.ui.id_info

import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionAccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import timber.log.Timber

/**
 * As an object implementing a function type, it can be called directly with a ResponseSuccess, as
 * IdInfoPresenter does.
 */
object OcrSuccessHandler : (ResponseSuccess) -> Unit {
    private const val KEY = -2490091424959686255L
    private val nameTable: ByteArray? = byteArrayOf()

    override fun invoke(success: ResponseSuccess) {
        Timber.d(decode("", -TextUtils.indexOf("", '0')).intern())
    }

    // Expands the source with a key, maps every char after the first four through a reflectively resolved method.
    private fun decode(encoded: String?, seed: Int): String {
        val source = encoded?.toCharArray()
        val state = DecodeState()
        // The expansion key is the XOR of two constants, computed on each call.
        val result = DecodeState.expand(KEY xor 0xdaaf585690f7c644uL.toLong(), source, seed)
        // Starts at 4 because the first four chars serve only as the mask and are dropped from the
        // output.
        state.position = 4
        while (state.position < result.size) {
            val index = state.position
            state.offset = index - 4
            // index % 4 cycles the mask, so index 6 is XORed with result[2] and index 7 with
            // result[3].
            val mixed = (result[index].code xor result[index % 4].code).toLong()
            val offset = state.offset.toLong()
            // Passes the masked value, the output offset and KEY as longs; the boxed result must
            // be a Char.
            result[index] = invokeCached(972293972, arrayOf<Any?>(mixed, offset, KEY)) {
                val target = ReflectionAccess.resolveClass(
                    (47055 - ViewConfiguration.getZoomControlsTimeout().compareTo(0L)).toChar(),
                    ViewConfiguration.getZoomControlsTimeout().compareTo(0L) + 77,
                    723 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L),
                ) as Class<*>
                target.getMethod(
                    methodName(0, 0, 0),
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                )
            } as Char
            // Advances state.position
            invokeCached(-452156091, arrayOf<Any?>(state, state)) {
                val target = ReflectionAccess.resolveClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 36,
                    2275 - KeyEvent.normalizeMetaState(0),
                ) as Class<*>
                target.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
            }
        }
        // The first four chars are dropped, so expand must return at least four elements or this
        // constructor throws.
        return String(result, 4, result.size - 4)
    }

    // Looks the method up once per key and rethrows the underlying cause of reflective failures.
    private fun invokeCached(key: Int, args: Array<Any?>, lookup: () -> Method): Any? {
        try {
            val cache = ReflectionAccess.methodCache
            var method = cache[key]
            if (method == null) {
                method = lookup()
                cache[key] = method
            }
            // A null receiver means the cached method is invoked as a static method.
            return (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
            // The underlying cause is rethrown so callers see the original exception rather than
            // the reflective wrapper.
            throw e.cause ?: e
        }
    }

    private fun methodName(first: Short, second: Byte, third: Int): String {
        var tableIndex = first * 3 + 4
        var value = second * 2 + 112
        // With third 0, size is 1, so one byte is written and the table is never read; the two
        // callers differ only in second, which changes the starting value.
        val size = third * 2 + 1
        val table = nameTable
        val bytes = ByteArray(size)
        var position = 0
        if (table == null) {
            value = tableIndex + size
            tableIndex++
        }
        while (true) {
            bytes[position] = value.toByte()
            // The pre-increment lets the loop return right after the final byte, before any table
            // read for that position.
            if (++position == size) {
                return String(bytes, Charsets.ISO_8859_1)
            }
            value += table!![tableIndex]
            tableIndex++
        }
    }
}
