/*
 * Wraps FormsDateInputViewModel.onDatePickerOkButtonClicked as a one-argument function over a
 * nullable Long, with FunctionReferenceImpl metadata built when the companion is initialized.
 * decryptNameA and decryptNameB both call decryptChars. decryptChars first remaps every entry of
 * the shared table through a reflected char method and derives a key from tableKey through a
 * reflected int method. It then fills the output back-to-front from one of three sources, chosen
 * by useEncoded and useText. Reflected methods are cached in ReflectionCache.methods under fixed
 * keys, and their names come from decodeName over encodedBytes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.TableCursor
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 matches invoke(p1). The Long, including null, is passed to the view model unchanged.
 */
internal class DatePickerOkRef(receiver: Any?) : FunctionReferenceImpl(1, receiver, FormsDateInputViewModel::class.java, decryptNameA(), decryptNameB(), 0), (Long?) -> Unit {
    override fun invoke(p1: Long?) {
        (receiver as FormsDateInputViewModel).onDatePickerOkButtonClicked(p1)
    }

    companion object {
        private var encodedBytes: ByteArray? = byteArrayOf()
        private var keyBase = 9
        /**
         * Entries are selected by source value adjusted by offset. decryptChars remaps a copy on
         * each call and never writes back to this field.
         */
        private var table: CharArray? = charArrayOf()
        private var tableKey = -1450187865
        /**
         * Checked only when useEncoded is false: true reads the char source, false reads the int
         * codes.
         */
        private var useText = true
        private var useEncoded = true

        private fun decryptNameA(): String {
            // Color.blue(0) is 0, so offset is 127.
            val offset = Color.blue(0) + 127
            val result = arrayOfNulls<Any>(1)
            decryptChars(null, "", null, offset, result)
            return (result[0] as String).intern()
        }

        private fun decryptNameB(): String {
            // Any edge slop below 65536 shifts to 0, which gives offset 127.
            val offset = 127 - (ViewConfiguration.getEdgeSlop() shr 16)
            val result = arrayOfNulls<Any>(1)
            decryptChars(null, "", null, offset, result)
            return (result[0] as String).intern()
        }

        // Maps the lookup table, then reads it back-to-front through the given source.
        private fun decryptChars(text: String?, encoded: String?, codes: IntArray?, offset: Int, result: Array<Any?>) {
            val bytes = encoded?.toByteArray(Charset.forName(""))
            val chars = text?.toCharArray()
            val group = TableCursor()
            var t = table
            // Remapping a copy keeps the stored table raw, so every call starts from the same
            // entries.
            if (t != null) {
                val length = t.size
                val mapped = CharArray(length)
                var i = 0
                while (i < length) {
                    mapped[i] = cachedCharMethod985(t[i].code)
                    i++
                }
                t = mapped
            }
            // key is subtracted from the looked-up table char in all three branches.
            val key = cachedIntMethod334(tableKey)
            if (!useEncoded) {
                if (useText) {
                    group.length = chars!!.size
                    val out = CharArray(group.length)
                    group.index = 0
                    while (group.index < group.length) {
                        val index = group.index
                        // Output index i reads source position length-1-i, so the result comes out
                        // reversed. For example, with offset 127 a source char code of 130 selects
                        // table entry 3, and key is then subtracted from it.
                        out[index] = (t!![chars[group.length - 1 - index].code - offset].code - key).toChar()
                        cachedPairMethod(group) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            ReflectionCache.loadClass(
                                (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
                                (ViewConfiguration.getScrollBarSize() shr 8) + 34,
                                1836 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)
                            )
                        }
                    }
                    result[0] = String(out)
                    return
                }
                // This branch advances its index directly instead of through cachedPairMethod, and
                // subtracts offset from each int code.
                var index = 0
                group.length = codes!!.size
                val out = CharArray(group.length)
                while (true) {
                    group.index = index
                    index = group.index
                    if (index >= group.length) {
                        result[0] = String(out)
                        return
                    }
                    out[index] = (t!![codes[group.length - 1 - index] - offset].code - key).toChar()
                    index++
                }
            }
            group.length = bytes!!.size
            val out = CharArray(group.length)
            group.index = 0
            while (group.index < group.length) {
                val index = group.index
                // Here offset is added to the signed byte rather than subtracted, so byte -120
                // with offset 127 selects entry 7.
                out[index] = (t!![bytes[group.length - 1 - index] + offset].code - key).toChar()
                cachedPairMethod(group) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    ReflectionCache.loadClass(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        Color.argb(0, 0, 0, 0) + 34,
                        1837 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)
                    )
                }
            }
            result[0] = String(out)
        }

        /**
         * Resolves a static (Int) -> Char method once, under a fixed cache key. The class lookup
         * runs only on the first miss.
         */
        private fun cachedCharMethod985(charCode: Int): Char {
            try {
                val cache = ReflectionCache.methods
                var cached = cache[-985690610]
                if (cached == null) {
                    val clazz = ReflectionCache.loadClass(
                        (42105 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                        ExpandableListView.getPackedPositionType(0L) + 52,
                        (ViewConfiguration.getTouchSlop() shr 8) + 2845
                    ) as Class<*>
                    cached = clazz.getMethod(decodeName(0, 0, 0), Int::class.java)
                    cache[-985690610] = cached
                }
                return (cached as Method).invoke(null, charCode) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Same caching pattern, for a static (Int) -> Int method.
         */
        private fun cachedIntMethod334(x: Int): Int {
            try {
                val cache = ReflectionCache.methods
                var cached = cache[-353107609]
                if (cached == null) {
                    val clazz = ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        ImageFormat.getBitsPerPixel(0) + 32,
                        TextUtils.getCapsMode("", 0, 0) + 2244
                    ) as Class<*>
                    // Like the char lookup's name this name is one byte long, but its starting key
                    // is 109 instead of 107.
                    cached = clazz.getMethod(decodeName(0, 0, 1), Int::class.java)
                    cache[-353107609] = cached
                }
                return (cached as Method).invoke(null, x) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Looks up (once) and calls the helper that advances the cursor.
        private fun cachedPairMethod(g: TableCursor, loadOwner: () -> Any) {
            try {
                val cache = ReflectionCache.methods
                var cached = cache[1051675494]
                if (cached == null) {
                    val clazz = loadOwner() as Class<*>
                    // The name's starting key depends on the encodedBytes size truncated to a
                    // byte, so a size of 130 is read as -126.
                    cached = clazz.getMethod(decodeName(0, 0, encodedBytes!!.size.toByte().toInt()), Any::class.java, Any::class.java)
                    cache[1051675494] = cached
                }
                (cached as Method).invoke(null, g, g)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun decodeName(first: Int, second: Int, third: Int): String {
            val result = arrayOfNulls<Any>(1)
            decodeBytes(first, second, third, result)
            return result[0] as String
        }

        /**
         * Emits first*2+1 bytes starting from key third*2+107. Each later byte is the previous key
         * minus the next backing byte, read from index 4 - 3*second onward.
         */
        private fun decodeBytes(first: Int, second: Int, third: Int, result: Array<Any?>) {
            var current = 4 - second * 3
            val backing = encodedBytes
            var key = third * 2 + 107
            val bytes = ByteArray(first * 2 + 1)
            val end = bytes.size - 1
            var i = 0
            if (backing == null) {
                // With a null backing, the start key becomes current minus the last index, and
                // reading would begin one position later.
                key = -end + current
                current++
            }
            while (true) {
                bytes[i] = key.toByte()
                if (i == end) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                val next = backing!![current]
                current++
                key = -next + key
            }
        }
    }
}
