/*
 * Logs a Throwable at error level through Timber, with a message that decode builds at run time
 * from key, data and table strings rather than a literal. decode fetches four helper methods by
 * reflection, keyed by fixed ints in ReflectionCache, and stores each there after its first
 * lookup. decodeName supplies the names of three of them from nameBytes. Being a (Throwable) ->
 * Unit, the object can be passed directly as an error callback.
 */
package com.telrofen.welcome_sdk.commons

import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.math.sign
import timber.log.Timber

/**
 * Logs a [Throwable] raised during [VideoUploadJobService] cleanup.
 */
internal object VideoUploadCleanupErrorLogger : (Throwable) -> Unit {
    /**
     * Fixed inputs: decodeName reads nameBytes as its table, nameSeed's low two bits give one name
     * start, and the three seeds are folded into every output char.
     */
    private val nameBytes: ByteArray? = byteArrayOf()
    private val nameSeed: Int = 149
    private val seedLong: Long = 4676060209648423530L
    private val seedInt: Int = 1617875562
    private val seedChar: Char = '\u0532'

    private fun logError(e: Throwable) {
        // keyMask is the sign of complexToFraction's result (1, 0 or -1, as a char) and tableShift
        // comes from getDeadChar; decode leaves the message in out[0], which is interned before
        // logging.
        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val keyMask = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1).toChar()
        val deadChar = KeyEvent.getDeadChar(0, 0)
        val out = arrayOfNulls<Any>(1)
        decode("", "", keyMask, "\u0000\u0000\u0000\u0000", deadChar, out)
        Timber.e(e, (out[0] as String).intern())
    }

    override fun invoke(p1: Throwable) {
        logError(p1)
    }

    /**
     * Decodes an obfuscated string into `out[0]`; the per-character steps are
     * resolved reflectively and cached in [ReflectionCache].
     */
    private fun decode(key: String, data: String, keyMask: Char, table: String, tableShift: Int, out: Array<Any?>) {
        // Works on copies of key and table, so the arguments stay unchanged; key needs at least
        // one char and table at least three for the two tweaks below.
        val tableChars = table.toCharArray()
        val dataChars = data.toCharArray()
        val keyChars = key.toCharArray()
        val state = DecodeState()
        val length = keyChars.size
        val keyCopy = CharArray(length)
        val tableLength = tableChars.size
        val tableCopy = CharArray(tableLength)
        System.arraycopy(keyChars, 0, keyCopy, 0, length)
        System.arraycopy(tableChars, 0, tableCopy, 0, tableLength)
        keyCopy[0] = (keyCopy[0].code xor keyMask.code).toChar()
        tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
        val outLength = dataChars.size
        val result = CharArray(outLength)
        state.index = 0
        // One output char per data char; state holds the index and is passed to the helpers, whose
        // results are read in the order below.
        while (state.index < outLength) {
            val cache = ReflectionCache.methods
            val first = try {
                // On a cache miss the class comes from ReflectionCache.resolveClass with three
                // computed arguments, and the method is looked up with its parameter types and
                // cached, so later passes reuse the Method.
                var method = cache[-1061146696]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                        94 - AndroidCharacter.getMirror('0').code,
                        2073 - SystemClock.elapsedRealtime().sign
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(0, 0, 0, names)
                    method = cls.getMethod(names[0] as String, Any::class.java)
                    cache[-1061146696] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps a helper's own exception in InvocationTargetException;
                // rethrowing the cause surfaces the original, while a failure with no cause is
                // rethrown unchanged.
                throw e.cause ?: e
            }
            val second = try {
                var method = cache[-245091717]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        KeyEvent.keyCodeFromString("").toChar(),
                        (ViewConfiguration.getEdgeSlop() shr 16) + 39,
                        TextUtils.indexOf("", '0', 0, 0) + 2534
                    ) as Class<*>
                    // 149 and 3 is 1, so start is 1 while offset and size are both 0.
                    val start = (nameSeed and 3).toByte()
                    val offset = (start - 1).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeName(start, offset, offset.toShort(), names)
                    method = cls.getMethod(names[0] as String, Any::class.java)
                    cache[-245091717] = method
                }
                (method as Method).invoke(null, state) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // index % 4 cycles through the first four key chars, so index 5 reads keyCopy[1]; that
            // char is scaled by 32718 before the third helper gets it.
            val mixed = keyCopy[state.index % 4].code * 32718
            val tableChar = tableCopy[first]
            try {
                var method = cache[-1807552047]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        (TextUtils.getCapsMode("", 0, 0) + 20213).toChar(),
                        73 - MotionEvent.axisFromString(""),
                        193 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>
                    method = cls.getMethod("", Any::class.java, Integer.TYPE, Integer.TYPE)
                    cache[-1807552047] = method
                }
                (method as Method).invoke(null, state, mixed, tableChar.code)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val product = keyCopy[second].code * 32718
            val nextChar = tableCopy[first]
            val swapped = try {
                var method = cache[1613469844]
                if (method == null) {
                    val cls = ReflectionCache.resolveClass(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 42105).toChar(),
                        TextUtils.indexOf("", '0', 0) + 53,
                        2845 - (Process.myPid() shr 22)
                    ) as Class<*>
                    val names = arrayOfNulls<Any>(1)
                    decodeName(2, 0, 0, names)
                    method = cls.getMethod(names[0] as String, Integer.TYPE, Integer.TYPE)
                    cache[1613469844] = method
                }
                (method as Method).invoke(null, product, nextChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The fourth helper's char overwrites tableCopy[second] and the state's key char
            // overwrites keyCopy[second], so later passes read the updated copies.
            tableCopy[second] = swapped
            keyCopy[second] = state.keyChar
            val current = keyCopy[second]
            val index = state.index
            // The updated key char is XORed with the data char and then with the three seeds, each
            // first XORed with one 64-bit constant; the final toInt().toChar() keeps only the low
            // 16 bits.
            result[index] = ((current.code xor dataChars[index].code).toLong()
                xor (seedLong xor 0x40e4b3fc606ed26aL)
                xor (seedInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                xor (seedChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
            state.index = index + 1
        }
        out[0] = String(result)
    }

    /**
     * Builds a reflected method name from [nameBytes] into `out[0]`.
     */
    private fun decodeName(start: Byte, offset: Byte, size: Short, out: Array<Any?>) {
        // A running sum: the first byte is start + 102, and each next byte adds the table byte at
        // position, which starts at 4 - 3 * offset and rises by one.
        var value = start + 102
        var position = 4 - offset * 3
        val table = nameBytes
        // length is 1 - 4 * size: size 0 gives one byte, so the loop returns after its first write
        // without reading the table, and size -1 gives five bytes.
        val length = 1 - size * 4
        val bytes = ByteArray(length)
        var written = -1
        val last = length - 1
        if (table == null) {
            value += position++
        }
        while (true) {
            written++
            bytes[written] = value.toByte()
            if (written == last) {
                // Bytes are read unsigned (and 0xFF), so a byte of -1 becomes char 255 rather than
                // a negative code.
                out[0] = String(CharArray(length) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            value += table!![position]
            position++
        }
    }
}
