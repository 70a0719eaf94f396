/*
 * Adapts FormsDateInputViewModel.onDatePickerDismiss into a no-argument function value that also
 * carries FunctionReferenceImpl metadata. The name and signature passed to the superclass are
 * built when the companion is initialized, by decryptNameA and decryptNameB, which both feed
 * decryptString. decryptString maps each char through a method looked up by reflection and moves
 * its cursor forward through a second reflected method. Both lookups are stored in
 * ReflectionCache.methods under fixed keys, so only the first call loads their owner classes.
 * decodeName turns the shared encodedBytes into the names used for those lookups.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the no-argument invoke. The receiver is cast to FormsDateInputViewModel on every
 * call, so a receiver of another type fails with ClassCastException only when the reference is
 * invoked, not when it is built.
 */
internal class DatePickerDismissRef(receiver: Any?) : FunctionReferenceImpl(0, receiver, FormsDateInputViewModel::class.java, decryptNameA(), decryptNameB(), 0), () -> Unit {
    override fun invoke() {
        (receiver as FormsDateInputViewModel).onDatePickerDismiss()
    }
    companion object {
        /**
         * Running-difference source for decodeBytes. When it is null, decodeBytes lowers its
         * starting key by the output's last index.
         */
        private var encodedBytes: ByteArray? = byteArrayOf()
        /**
         * Only the low bit is read, in cachedCharMethod, to pick the first decodeName argument.
         */
        private var keyBase = 223
        /**
         * Passed unchanged as the second argument of every mapped-char call.
         */
        private var keySeed = -1981027628

        private fun decryptNameA(): String {
            // Color.alpha(0) is 0, so shift is 276. lastIndexOf on an empty string is -1, so
            // length is 19.
            val shift = 276 - Color.alpha(0)
            val length = TextUtils.lastIndexOf("", '0') + 20
            val maxVolume = AudioTrack.getMaxVolume()
            // rotation is 11 for a positive maximum volume, 12 for zero and 13 for a negative one.
            val rotation = 12 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)
            val result = arrayOfNulls<Any>(1)
            decryptString(shift, "", length, true, rotation, result)
            // Interning returns the JVM's canonical instance, so equal names built here compare
            // identical.
            return (result[0] as String).intern()
        }

        private fun decryptNameB(): String {
            // MeasureSpec.getSize(0) and getCapsMode with no requested modes are both 0, so shift
            // is 269 and length is 22.
            val shift = 269 - View.MeasureSpec.getSize(0)
            val length = TextUtils.getCapsMode("", 0, 0) + 22
            val elapsedCpuTime = Process.getElapsedCpuTime()
            // rotation is the sign of the process CPU time, so any positive time gives 1.
            val rotation = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
            val result = arrayOfNulls<Any>(1)
            decryptString(shift, "", length, true, rotation, result)
            return (result[0] as String).intern()
        }

        // Shifts and maps every char, then rotates and optionally reverses the result.
        private fun decryptString(shift: Int, encoded: String?, length: Int, reverse: Boolean, rotation: Int, result: Array<Any?>) {
            val source = encoded?.toCharArray()
            val cursor = CharCursor()
            var chars = CharArray(length)
            cursor.index = 0
            // Each pass adds shift to the source code and passes the sum through cachedCharMethod.
            // Nothing here increments cursor.index, so the loop depends on pairMethod to advance
            // it.
            while (cursor.index < length) {
                val index = cursor.index
                cursor.value = source!![index].code
                chars[index] = (shift + cursor.value).toChar()
                val mapped = cachedCharMethod(chars[index].code)
                chars[index] = mapped
                // The lambda is only evaluated on a cache miss, so its class load runs at most
                // once while the cached entry survives.
                pairMethod(cursor) {
                    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    ReflectionCache.loadClass(
                        (1 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)).toChar(),
                        Color.green(0) + 40,
                        -16775229 - Color.rgb(0, 0, 0)
                    )
                }
            }
            // Left-rotates chars by rotation positions, for example "abcde" with rotation 2
            // becomes "cdeab". A rotation of 0 or less leaves the order unchanged, and a rotation
            // larger than length would make the copy bounds invalid.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = chars.copyOf()
                System.arraycopy(copy, 0, chars, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, chars, 0, length - cursor.rotation)
            }
            // Output slot i takes chars[length-1-i], so "cdeab" becomes "baedc". As in the first
            // loop, pairMethod moves the index.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    reversed[index] = chars[(length - index) - 1]
                    pairMethod(cursor) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        ReflectionCache.loadClass(
                            View.combineMeasuredStates(0, 0).toChar(),
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 39,
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1987
                        )
                    }
                }
                chars = reversed
            }
            // The string is returned through the one-slot array rather than as a return value.
            result[0] = String(chars)
        }

        /**
         * Resolves a static (Int, Int) -> Char method once, keeps it under a fixed cache key, and
         * calls it with the char code and keySeed.
         */
        private fun cachedCharMethod(charCode: Int): Char {
            val key = keySeed
            try {
                val cache = ReflectionCache.methods
                var cached = cache[680585460]
                if (cached == null) {
                    val clazz = ReflectionCache.loadClass(
                        View.resolveSize(0, 0).toChar(),
                        81 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                        (Process.myPid() shr 22) + 2681
                    ) as Class<*>
                    // keyBase is 223, whose low bit is 1, so first is 1 and second is 0.
                    val first = (keyBase and 1).toByte()
                    val second = (first - 1).toByte()
                    cached = clazz.getMethod(decodeName(first.toInt(), second.toInt(), second.toInt()), Int::class.java, Int::class.java)
                    cache[680585460] = cached
                }
                return (cached as Method).invoke(null, charCode, key) as Char
            } catch (e: Throwable) {
                // Rethrows the cause, which unwraps the InvocationTargetException from
                // Method.invoke so callers see the target's own exception. A throwable with no
                // cause is rethrown as is.
                throw e.cause ?: e
            }
        }

        // Looks up (once) and calls the helper that advances the cursor.
        private fun pairMethod(cursor: CharCursor, loadOwner: () -> Any) {
            try {
                val cache = ReflectionCache.methods
                var cached = cache[836327731]
                if (cached == null) {
                    val clazz = loadOwner() as Class<*>
                    // The helper takes two Object parameters, and the same cursor is passed for
                    // both.
                    cached = clazz.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    cache[836327731] = cached
                }
                (cached as Method).invoke(null, cursor, cursor)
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
         * Emits third*2+1 bytes. Each byte is the running key, which starts at 116 - 3*first and
         * then drops by successive backing bytes read from index 4 - 3*second. With third 0 a
         * single byte is produced and backing is never read.
         */
        private fun decodeBytes(first: Int, second: Int, third: Int, result: Array<Any?>) {
            val backing = encodedBytes
            var key = 116 - first * 3
            var current = 3 - second * 3
            val bytes = ByteArray(third * 2 + 1)
            val end = bytes.size - 1
            if (backing == null) {
                key += -end
            }
            var i = 0
            while (true) {
                current++
                bytes[i] = key.toByte()
                if (i == end) {
                    // ISO-8859-1 maps each byte to exactly one char, so the name length equals the
                    // byte count.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                key += -backing!![current]
                i++
            }
        }
    }
}
