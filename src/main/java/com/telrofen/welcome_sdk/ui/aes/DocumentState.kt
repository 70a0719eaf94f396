/*
 * Holds a Document with a signed flag and gives it a text form built from three decoded pieces.
 * toString computes a seed and a shift for each piece from Android platform calls, passes them to
 * decodeString, and joins the results around the document and signed values. decodeString walks
 * its data one char at a time through four helper methods found by reflection and cached in
 * ReflectionCache.methods. A shared DecodeCursor carries the index and a value between those
 * helpers. decodeMethodName supplies the names that three of the lookups use.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.Document
import java.lang.reflect.Method

/**
 * equals, hashCode and copy come from the two properties; only toString is replaced.
 */
data class DocumentState(
    val document: Document,
    val signed: Boolean = false
) {

    override fun toString(): String {
        val document = document
        val signed = signed
        // 54 is only the starting capacity; the builder grows if the pieces are longer.
        val builder = StringBuilder(54)

        val firstSeed = View.MeasureSpec.getSize(0).toChar()
        val maxVolume = AudioTrack.getMaxVolume()
        // Turns maxVolume into -1, 0 or 1 by its sign and adds that to the constant, so the shift
        // depends on what the platform returns.
        val firstShift = (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1588016262
        val firstPart = arrayOfNulls<Any>(1)
        // The decoded text comes back through firstPart[0] instead of a return value, and the cast
        // on the next line expects a String to have been stored there.
        decodeString("", "", firstSeed, "\u0000\u0000\u0000\u0000", firstShift, firstPart)
        // intern makes equal decoded pieces share one String instance.
        val withDocument = builder.append((firstPart[0] as String).intern()).append(document)

        val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        // compareTo yields -1, 0 or 1, so the seed is 1 minus the sign of the timeout; the third
        // seed follows the same pattern with a different base.
        val secondSeed = (1 - keyTimeout.compareTo(0L)).toChar()
        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
        val secondShift = -1364911195 - packedPosition.compareTo(0L)
        val secondPart = arrayOfNulls<Any>(1)
        decodeString("", "", secondSeed, "\u0000\u0000\u0000\u0000", secondShift, secondPart)
        val withSigned = withDocument.append((secondPart[0] as String).intern()).append(signed)

        val keyTimeoutAgain = ViewConfiguration.getGlobalActionKeyTimeout()
        val thirdSeed = (5674 - keyTimeoutAgain.compareTo(0L)).toChar()
        val thirdShift = 692203886 - Color.blue(0)
        val thirdPart = arrayOfNulls<Any>(1)
        decodeString("", "", thirdSeed, "\u0000\u0000\u0000\u0000", thirdShift, thirdPart)
        // The third piece closes the text after the signed value.
        return withSigned.append((thirdPart[0] as String).intern()).toString()
    }

    companion object {
        private const val LONG_KEY = 4676060209648423530L
        private const val INT_KEY = 1617875562
        private const val CHAR_KEY = '\ud3ba'

        /**
         * Supplies the per-step increments read by decodeMethodName; when it is null, that method
         * shifts its start value by position instead.
         */
        private val methodNameBytes: ByteArray? = byteArrayOf()

        // Decodes an obfuscated string into out[0]; the mixing steps are looked up by reflection.
        private fun decodeString(key: String, data: String, seed: Char, table: String, shift: Int, out: Array<Any?>) {
            val tableSource = table.toCharArray()
            val dataChars = data.toCharArray()
            val keyChars = key.toCharArray()
            val cursor = DecodeCursor()
            val state = keyChars.copyOf()
            val tableChars = tableSource.copyOf()
            // Only the first key char is mixed with the seed, and only table slot 2 with the
            // shift; every other slot keeps its given value.
            state[0] = (state[0].code xor seed.code).toChar()
            tableChars[2] = (tableChars[2].code + shift.toChar().code).toChar()
            val output = CharArray(dataChars.size)
            cursor.index = 0
            // cursor.index is both the loop counter and an argument to the reflected helpers, so
            // the loop reads it back from the cursor instead of keeping a local counter.
            while (cursor.index < dataChars.size) {
                val methods = ReflectionCache.methods
                val first = try {
                    // Each helper is looked up only when its key is missing from the shared cache;
                    // later iterations and later calls reuse the stored Method.
                    var method = methods[-1061146696]
                    if (method == null) {
                        val ownerSeed = TextUtils.getTrimmedLength("").toChar()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = ReflectionCache.loadClass(
                            ownerSeed,
                            (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 46,
                            Color.argb(0, 0, 0, 0) + 2072
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        methods[-1061146696] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps a helper's own exception in InvocationTargetException,
                    // so rethrowing the cause surfaces that exception directly, falling back to
                    // the caught one when it has no cause.
                    throw e.cause ?: e
                }
                val second = try {
                    var method = methods[-245091717]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (ViewConfiguration.getKeyRepeatDelay() shr 16).toChar(),
                            39 - View.resolveSize(0, 0),
                            Process.getGidForName("") + 2534
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 1, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        methods[-245091717] = method
                    }
                    (method as Method).invoke(null, cursor) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // state is indexed modulo 4, so successive steps cycle through four state slots,
                // while first, returned by the first helper, picks the table char.
                val stateMix = state[cursor.index % 4].code * 32718
                val tableChar = tableChars[first]
                try {
                    var method = methods[-1807552047]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (20213 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar(),
                            74 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            193 - TextUtils.getOffsetBefore("", 0)
                        ) as Class<*>
                        method = owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[-1807552047] = method
                    }
                    (method as Method).invoke(null, cursor, stateMix, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMix = state[second].code * 32718
                val secondTableChar = tableChars[first]
                val mixed = try {
                    var method = methods[1613469844]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (42105 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                            (ViewConfiguration.getPressedStateDuration() shr 16) + 52,
                            2845 - TextUtils.getTrimmedLength("")
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 2, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        methods[1613469844] = method
                    }
                    (method as Method).invoke(null, secondMix, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The char from the fourth helper replaces tableChars[second], so later steps read
                // the updated table.
                tableChars[second] = mixed
                // cursor.value, left by the helpers, becomes the state char that is combined with
                // the current data char.
                state[second] = cursor.value.toChar()
                val current = state[second]
                val index = cursor.index
                // XORs the state char with the data char and with three constants, each first
                // XORed with the same mask and narrowed to Long, Int or Char width; the final
                // toChar keeps only the low 16 bits.
                output[index] = ((current.code xor dataChars[index].code).toLong()
                        xor (LONG_KEY xor 0x40e4b3fc606ed26aL)
                        xor (INT_KEY.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong()
                        xor (CHAR_KEY.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                cursor.index = index + 1
            }
            out[0] = String(output)
        }

        // Builds a reflected method name from methodNameBytes into out[0].
        private fun decodeMethodName(count: Int, offset: Short, start: Short, out: Array<Any?>) {
            // position starts at 3 - offset * 3 and advances once per byte, indexing
            // methodNameBytes for the next increment.
            var position = 3 - offset * 3
            // The three callers pass start 0, 1 and 2, so each lookup begins from a different
            // first byte.
            var value = start + 102
            val bytes = methodNameBytes
            // With count 0, as in every call in this class, size is 1, so the loop stores the
            // single start value and returns before methodNameBytes is read.
            val size = 1 - count * 2
            val result = ByteArray(size)
            val last = size - 1
            if (bytes == null) {
                value = position + value
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                if (index == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                value += bytes!![position]
            }
        }
    }
}
