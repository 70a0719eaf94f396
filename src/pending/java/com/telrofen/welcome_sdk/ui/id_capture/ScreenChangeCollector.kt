/*
 * Logs each screen that the flow emits, then reports screen transitions to IdCaptureActivity,
 * using a Ref that it shares with its creator to remember the previous screen. The companion
 * builds the log prefix with decodeString. decodeString transforms each char through a method it
 * loads by reflection, then converts the results back into chars. advanceMethod and
 * transformMethod find those methods by names built in decodeName, and cache them in
 * ReflectionAccess.methodCache.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.text.TextUtils
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ReflectionAccess
import com.telrofen.welcome_sdk.StringDecoder
import java.lang.reflect.Method
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

//Screen change collector
internal class ScreenChangeCollector(
    private val screenRef: Ref.ObjectRef<ScreenName?>,
    private val activity: IdCaptureActivity
) : FlowCollector<ScreenName> {

    override suspend fun emit(value: ScreenName) {
        val decoded = arrayOfNulls<Any>(1)
        // The decoded text is written into decoded[0] and used as the log message prefix.
        decodeString("", 7297 + TextUtils.getOffsetAfter("", 0), decoded)
        Timber.Forest.d(StringBuilder(41).append((decoded[0] as String).intern()).append(value).toString())
        // On the first emission the Ref is null, so only an opened event is sent; after that, the
        // previous screen is closed before the new one opens.
        screenRef.element?.let {
            activity.sendScreenClosedEvent(it)
        }
        activity.sendScreenOpenedEvent(value)
        // Updated last, so the next emission treats this screen as the previous one.
        screenRef.element = value
    }

    companion object {
        private var encodedBytes: ByteArray = byteArrayOf()
        private var encodedKey: Int = 78
        private const val KEY_MASK = -2232437396054475242L

        // Reflective calls surface the underlying failure instead of the invocation wrapper.
        private inline fun <T> unwrapping(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Decodes an obfuscated string with the reflectively loaded decoder steps; the result goes to out[0].
        private fun decodeString(encoded: String, key: Int, out: Array<Any?>) {
            val chars = encoded.toCharArray()
            val decoder = StringDecoder()
            decoder.key = key
            val length = chars.size
            val values = LongArray(length)
            decoder.index = 0
            // Nothing in this loop body changes decoder.index except the advance call, so the loop
            // reaches chars.size only through that call.
            while (decoder.index < chars.size) {
                val index = decoder.index
                val c = chars[index]
                val value = unwrapping {
                    transformMethod().invoke(null, c.code, decoder, decoder) as Long
                }
                // The two constants combine into one fixed mask, which is XORed into every
                // transformed value.
                values[index] = value xor (KEY_MASK xor 0x6ba7f17f6f12e72aL)
                unwrapping {
                    advanceMethod().invoke(null, decoder, decoder)
                }
            }
            val result = CharArray(length)
            decoder.index = 0
            // This second pass resets the index and walks the same positions again, turning stored
            // values into chars.
            while (decoder.index < chars.size) {
                val index = decoder.index
                // toInt().toChar() keeps only the low 16 bits of each stored long.
                result[index] = values[index].toInt().toChar()
                unwrapping {
                    advanceMethod().invoke(null, decoder, decoder)
                }
            }
            out[0] = String(result)
        }

        // Looks up (and caches) the decoder's step method taking (Object, Object).
        private fun advanceMethod(): Method {
            val methodCache = ReflectionAccess.methodCache
            // The cache key is a fixed int. A null entry means the method has not been looked up
            // yet, so later calls skip the reflective lookup.
            var method = methodCache[-1274062438]
            if (method == null) {
                val owner = ReflectionAccess.loadClass(59077.toChar(), 79, 1356) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 0, name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                methodCache[-1274062438] = method
            }
            return method as Method
        }

        // Looks up (and caches) the decoder's transform method taking (int, Object, Object).
        private fun transformMethod(): Method {
            val methodCache = ReflectionAccess.methodCache
            // This uses its own cache key, so the two methods are cached apart even though both
            // are built from decodeName.
            var method = methodCache[-1904888598]
            if (method == null) {
                val owner = ReflectionAccess.loadClass(17617.toChar(), 33, 3459) as Class<*>
                val name = arrayOfNulls<Any>(1)
                decodeName(0, 0, 1, name)
                method = owner.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                methodCache[-1904888598] = method
            }
            return method as Method
        }

        // Builds a method name from a seed and the encoded byte table; the result goes to out[0].
        private fun decodeName(offset: Int, sizeSeed: Byte, seed: Int, out: Array<Any?>) {
            var current = 119 - seed
            // The name length is 1 - 3 * sizeSeed; for example, sizeSeed -1 gives 4 bytes and
            // sizeSeed 0 gives a single byte.
            val size = 1 - sizeSeed * 3
            var position = offset * 2 + 4
            val source = encodedBytes
            val bytes = ByteArray(size)
            val last = size - 1
            var i = 0
            while (true) {
                bytes[i] = current.toByte()
                // The check comes before reading the table, so a one-byte name never reads
                // encodedBytes.
                if (i == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                i++
                current += source[position]
                position++
            }
        }
    }
}
