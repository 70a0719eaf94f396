/*
 * Compose content lambda for a searchable country field: given a content scope, a composer and an
 * int, it draws a 2-dp divider in a color from the theme's resolver, then a lazy list whose item
 * content is built from the held UI state, view model and clearable field. The untyped
 * three-argument invoke casts its arguments and delegates to the typed one. Both invokes read and
 * write step counters kept in the companion object, so every instance shares them. The trace label
 * passed to ComposerKt.V is decoded by decryptString, which resolves two static helpers by
 * reflection once and then reuses them from ReflectionHelper.methodCache.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.PointF
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.widget.ExpandableListView

import androidx.compose.runtime.Composer

import com.telrofen.welcome_sdk.StringDecoder
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

import fields.ClearableField

import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

import scopes.ContentScope

import units.Dimensions

import kotlin.jvm.functions.Function3

/**
 * Holds the three values the list content needs; the Lambda arity of 3 matches Function3, so the
 * runtime can call it through the generic interface.
 */
internal class SearchableTextFieldContentLambda(
    private val state: FormsCountrySelectorUiState,
    private val viewModel: FormsCountrySelectorViewModel,
    private val clearableField: ClearableField,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * p3 is cast through Number, so any boxed numeric value is accepted; the counters are updated
     * modulo 128 before and after the typed call, keeping them in 0..127.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val entryStep = stepSeed + 11
        stepCount = entryStep % 128
        invoke(p1 as ContentScope, p2 as Composer, (p3 as Number).toInt())
        val exitStep = stepCount + 69
        stepSeed = exitStep % 128
        if (exitStep % 2 != 0) {
            return Unit
        }
        throw NullPointerException()
    }

    /**
     * The body runs only when the entry step is even; with stepSeed at its initial 1, the first
     * call computes 1 + 31 = 32, which takes the drawing branch.
     */
    fun invoke(scope: ContentScope, a: Composer, i: Int) {
        val entryStep = stepSeed + 31
        stepCount = entryStep % 128
        if (entryStep % 2 == 0) {
            // When ComposerKt.K() returns true, V is called with a decoded label and the same i;
            // the closing block checks K again before calling U.
            if (androidx.compose.runtime.ComposerKt.K()) {
                // The decode offset comes from the calling thread's priority: for priority 0, (20
                // + 0) shr 6 = 0.
                val threadPriority = android.os.Process.getThreadPriority(0)
                val shiftedPriority = 20 + threadPriority
                val objArray = arrayOfNulls<Any>(1)
                decryptString(
                    "",
                    shiftedPriority shr 6,
                    objArray
                )
                // decryptString stores its result in objArray[0]; intern() returns the canonical
                // String instance for that text.
                androidx.compose.runtime.ComposerKt.V(
                    -1896506495,
                    i,
                    -1,
                    (objArray[0] as String).intern()
                )
                val traceStep = stepCount + 123
                stepSeed = traceStep % 128
            }

            val container: IncodeLegacyTheme.Color =
                IncodeLegacyTheme.Color.values
            // The resolver returns Any, so the cast to Long fails with ClassCastException if it
            // hands back another type.
            val longValue = (IncodeLegacyTheme.Color.resolveColor(
                arrayOf<Any?>(),
                -626452014,
                626452015,
                System.currentTimeMillis().toInt()
            ) as Long)

            // The divider is emitted before the list, so it comes first in the content scope on
            // every composition.
            androidx.compose.material3.DividerKt.Divider_9IZ8Weo(
                null,
                Dimensions.dp(2f),
                longValue,
                a,
                432,
                1
            )

            // Only the content lambda, built from the held state, view model and clearable field,
            // carries data; the other parameters get null or false, and the last two ints pass
            // through unchanged.
            androidx.compose.foundation.lazy.LazyDslKt.a(
                null,
                null,
                null,
                false,
                null,
                null,
                null,
                false,
                `FormsCountrySelectorScreenKt$SearchableTextField$1$2$1`(state, viewModel, clearableField),
                a,
                0,
                255
            )

            // U runs only on this path, so it is reached on the same composition as V when K
            // returns true at both checks.
            if (androidx.compose.runtime.ComposerKt.K()) {
                val endStep = stepSeed + 99
                stepCount = endStep % 128
                if (endStep % 2 != 0) {
                    androidx.compose.runtime.ComposerKt.U()
                    throw NullPointerException()
                }
                androidx.compose.runtime.ComposerKt.U()
            }
            return
        }
        androidx.compose.runtime.ComposerKt.K()
        throw NullPointerException()
    }

    companion object {
        /**
         * Read by decodeName to produce each byte after the first; initDecodeTable sets it to an
         * empty array.
         */
        private var decodeTable: ByteArray? = null

        private var decodeBase = 0

        private var decodeSeed = 0

        private var decodeStep = 1

        /**
         * Shared by every instance and written by both invoke methods, always as a value modulo
         * 128.
         */
        private var stepCount = 0

        private var stepSeed = 1

        /**
         * Key passed, after an xor, to StringDecoder.decode and to the per-character helper; set
         * once in init.
         */
        private var stringKey = 0L

        /**
         * The table is filled before the counters and key are reset, so decodeName never sees a
         * table left unset by init.
         */
        init {
            initDecodeTable()
            decodeSeed = 0
            decodeStep = 1
            stepCount = 0
            stepSeed = 1
            stringKey = -9169594584386141518L
        }

        @JvmStatic
        fun initDecodeTable() {
            decodeTable = byteArrayOf()
            decodeBase = 15
        }

        /**
         * Decodes an obfuscated string; each character is transformed by a method
         * looked up reflectively and cached in [ReflectionHelper.methodCache].
         */
        @JvmStatic
        private fun decryptString(encoded: String?, offset: Int, objArray: Array<Any?>) {
            val startStep = decodeSeed + 17
            decodeStep = startStep % 128
            // A null encoded string gives a null source, which is passed to StringDecoder.decode
            // as is.
            val source = encoded?.toCharArray()
            val decoder = StringDecoder()
            val chars = StringDecoder.decode(stringKey xor 0xdaaf585690f7c644uL.toLong(), source, offset)
            // The first four decoded chars act as a per-string key: the loop starts at index 4 and
            // mixes each later char with chars[position % 4].
            decoder.index = 4
            while (true) {
                val position = decoder.index
                if (position >= chars.size) {
                    // The result drops the four leading key chars, keeping chars.size - 4
                    // characters.
                    val result = String(chars, 4, chars.size - 4)
                    val exitStep = decodeSeed + 37
                    decodeStep = exitStep % 128
                    if (exitStep % 2 != 0) {
                        objArray[0] = result
                        return
                    }
                    throw NullPointerException()
                }
                val loopStep = decodeSeed + 37
                decodeStep = loopStep % 128
                val keyIndex = position - 4
                decoder.keyIndex = keyIndex
                // Example: at position 6 the char is xored with chars[2], and the shift passed
                // along is 6 - 4 = 2.
                val mixed = (chars[position].code xor chars[position % 4].code).toLong()
                val shift = keyIndex.toLong()
                val key = stringKey
                try {
                    val args = arrayOf<Any?>(mixed, shift, key)
                    // The first helper takes the mixed value, shift and key as three longs and
                    // returns the replacement char; after the first lookup it comes from the cache
                    // under this key.
                    var method: Any? = ReflectionHelper.methodCache[972293972]
                    if (method == null) {
                        val marker = (47054 - Color.red(0)).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val length = PointF.length(0.0f, 0.0f)
                        val owner = ReflectionHelper.loadClass(
                            marker,
                            78 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            723 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                        ) as Class<*>
                        val first: Byte = -1
                        val nameStart = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // decodeName with start -1, count 0 and base 0 builds the helper's method
                        // name.
                        decodeName(first, nameStart.toShort(), nameStart.toShort(), nameOut)
                        val longType = Long::class.javaPrimitiveType
                        method = owner.getMethod(nameOut[0] as String, longType, longType, longType)
                        ReflectionHelper.methodCache.put(972293972, method)
                    }
                    // The receiver is null, so the cached method must be static.
                    chars[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                try {
                    // The second helper gets the decoder twice and its return is ignored; the loop
                    // ends only if this call advances decoder.index, since nothing else here
                    // changes it.
                    val args = arrayOf<Any?>(decoder, decoder)
                    var method: Any? = ReflectionHelper.methodCache[-452156091]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val marker = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 1).toChar()
                        val classIndex = 35 - KeyEvent.keyCodeFromString("")
                        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                        val owner = ReflectionHelper.loadClass(
                            marker,
                            classIndex,
                            (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 2274
                        ) as Class<*>
                        val first: Byte = -1
                        val nameStart = (first + 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        // Base 1 instead of 0 makes decodeName build a different name than for the
                        // first helper.
                        decodeName(first, nameStart.toShort(), (nameStart + 1).toByte().toShort(), nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        ReflectionHelper.methodCache.put(-452156091, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        @JvmStatic
        private fun decodeName(start: Byte, count: Short, base: Short, objArray: Array<Any?>) {
            // With count 0, size is 1 and last is 0, so the loop writes only the starting value
            // and returns before reading the table.
            var tableIndex = start + 4
            val size = count * 2 + 1
            var value = base * 2 + 112
            val table = decodeTable
            val bytes = ByteArray(size)
            val last = size - 1
            // When the table is null, the starting value is taken from the table index and last
            // instead of from base.
            if (table == null) {
                value = tableIndex + -last
            }
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte maps to the char with the same low 8 bits
                    objArray[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                tableIndex++
                value += -table!![tableIndex]
            }
        }
    }
}
