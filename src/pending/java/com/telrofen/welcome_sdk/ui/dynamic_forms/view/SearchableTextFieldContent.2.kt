/*
 * Supplies the decoration content for the searchable country text field. When Compose asks for it,
 * invoke draws an outlined decoration box around the given inner text field. The box shows the
 * view model state's searched text, and its trailing slot is a composable built from the trailing
 * icon state, form state, model and field. When ComposerKt.K() holds, the drawing is wrapped in a
 * trace event whose name comes from decryptString. The companion fills its byte and key tables in
 * init before any name is built. decryptString and decodeName then turn integer and byte tables
 * into strings, calling static helpers that are found by reflection once and cached in
 * ReflectionCache.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.ImageFormat
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.text.input.VisualTransformation

import com.telrofen.welcome_sdk.BlockCipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel

import f2.e_2

import j1.k_2

import java.lang.reflect.Method

import k1.t_2

import o3.g_2

import z00.n_2

internal class SearchableTextFieldContent(
    private val state: FormsCountrySelectorUiState,
    private val interactionSource: k_2,
    private val trailingIconState: t_2,
    private val model: FormsCountrySelectorViewModel,
    private val field: e_2,
) : n_2<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
    ) {
        // Compose change flags for innerTextField sit in bits 0xe. If the caller left them at
        // zero, they are filled with 4 when composer.z(innerTextField) is true and 2 otherwise;
        // for example, changed 0 with z true gives i = 4.
        var i = changed
        if (changed and 0xe == 0) {
            i = changed or (if (composer.z(innerTextField)) 4 else 2)
        }
        // Drawing is skipped only when the masked flags equal 18 and composer.h() is true. For
        // example, i = 18 gives 18 and 0x5b = 18, so the branch depends on h(). With i = 4 the
        // mask gives 0, so the box is always drawn.
        if (i and 0x5b == 18 && composer.h()) {
            composer.G()
        } else {
            // The trace start here and the ComposerKt.U() call below both depend on
            // ComposerKt.K(), which keeps start and end paired within one pass.
            if (ComposerKt.K()) {
                val traceName = arrayOfNulls<Any>(1)
                decryptString(intArrayOf(), Color.green(0) + 136, traceName)
                ComposerKt.traceEventStart(
                    -1438880213,
                    i,
                    -1,
                    (traceName[0] as String).intern(),
                )
            }
            // The text shown is state.getSearchedText() with no visual transformation, and
            // interactionSource is the one shared with the field. The padding is built from g_2.l
            // of 0, 16, 16 and 16. In the flags, i shl 3 and 0x70 moves the innerTextField bits to
            // the next parameter slot; i = 4 becomes 0x20.
            OutlinedTextFieldDefaults.DecorationBox(
                state.getSearchedText(),
                innerTextField,
                true,
                true,
                VisualTransformation.None,
                interactionSource,
                false,
                null,
                `ComposableSingletons$FormsCountrySelectorScreenKt`.`getLambda_1$onboard_recogKitFullRelease`(),
                null,
                ComposableLambdaKt.composableLambda(
                    composer,
                    -787731086,
                    true,
                    `FormsCountrySelectorScreenKt$SearchableTextField$1$1$5$1`(
                        trailingIconState,
                        state,
                        6,
                        model,
                        field,
                    ),
                ),
                null,
                null,
                null,
                null,
                PaddingKt.d(g_2.l(0.0f), g_2.l(16.0f), g_2.l(16.0f), g_2.l(16.0f)),
                `ComposableSingletons$FormsCountrySelectorScreenKt`.`getLambda_3$onboard_recogKitFullRelease`(),
                composer,
                i shl 3 and 0x70 or 0x6036d80,
                14155782,
                31424,
            )
            if (ComposerKt.K()) {
                ComposerKt.U()
            }
        }
    }

    @Suppress("DEPRECATION", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    companion object {
        /**
         * Byte source that decodeName reads from; it is set by initData.
         */
        private var nameBytes: ByteArray? = null
        private var nameBase: Int = 0
        /**
         * Integer table that decryptString maps through a reflected helper before building its key
         * schedule; init replaces it after initData runs.
         */
        private var keyTable: IntArray? = null

        /**
         * initData must run first so the tables exist before decryptString or decodeName is
         * called.
         */
        init {
            initData()
            keyTable = intArrayOf()
        }

        // Decrypts 32-bit words in blocks of two through a 16-round Feistel network
        // whose round helpers are looked up by reflection and cached.
        private fun decryptString(encoded: IntArray, length: Int, out: Array<Any?>) {
            // Shared working state: index, left and right are read and written both here and by
            // the reflected helpers, which receive this same object.
            val state = BlockCipherState()
            val block = CharArray(4)
            // Each input int yields two 16-bit chars, so the output holds twice as many chars as
            // encoded has entries.
            val chars = CharArray(encoded.size * 2)
            var keys = keyTable
            if (keys != null) {
                val source: IntArray = keys
                val mapped = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val key = source[index]
                    val value = try {
                        // The static int-to-int helper is resolved once, stored under -2048914987
                        // and reused for every entry and later call.
                        var method = ReflectionCache.methods.get(-2048914987)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                                45 - ImageFormat.getBitsPerPixel(0),
                                2072 - (ViewConfiguration.getTapTimeout() shr 16),
                            ) as Class<*>
                            val nameSeed: Byte = 1
                            val nameOffset = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2048914987, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception; throwing its cause lets callers
                        // see the helper's own failure.
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                keys = mapped
            }
            // keyTable is non-null once init has run. This first mapped array only provides the
            // schedule length; its values are not used further.
            val keyCount = keys!!.size
            val schedule = IntArray(keyCount)
            // keyTable is mapped again through the same cached helper, and this result fills the
            // schedule.
            var roundKeys = keyTable
            if (roundKeys != null) {
                val source: IntArray = roundKeys
                val mapped = IntArray(source.size)
                var index = 0
                while (index < source.size) {
                    val key = source[index]
                    val value = try {
                        var method = ReflectionCache.methods.get(-2048914987)
                        if (method == null) {
                            val classSeed = (48 - AndroidCharacter.getMirror('0').code).toChar()
                            val classSize = View.MeasureSpec.makeMeasureSpec(0, 0) + 46
                            val complexToFloat = TypedValue.complexToFloat(0)
                            val owner = ReflectionCache.loadClass(
                                classSeed,
                                classSize,
                                (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2072,
                            ) as Class<*>
                            val nameSeed: Byte = 1
                            val nameOffset = (nameSeed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(-2048914987, method)
                        }
                        (method as Method).invoke(null, key) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = value
                    index++
                }
                roundKeys = mapped
            }
            // The schedule must have at least 18 entries, because the rounds read indices 0–15 and
            // the final step reads 16 and 17.
            System.arraycopy(roundKeys, 0, schedule, 0, keyCount)
            state.index = 0
            // The loop moves forward only through state.index. This method never changes it inside
            // the loop, so only the helper called with state can advance it.
            while (state.index < encoded.size) {
                var position = state.index
                val first = encoded[position]
                block[0] = (first shr 16).toChar()
                block[1] = first.toChar()
                block[2] = (encoded[position + 1] shr 16).toChar()
                position++
                block[3] = encoded[position].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // The schedule is permuted before and after each block, so every block sees a
                // different key order.
                BlockCipherState.permuteKeys(schedule)
                // Each round XORs left with its round key, gets the helper's result from
                // roundValue(left), and then shifts the halves: right becomes left and the result
                // becomes right.
                for (round in 0 until 16) {
                    state.left = state.left xor schedule[round]
                    val mixed = BlockCipherState.roundValue(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-488173847)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (60168 - TextUtils.indexOf("", "")).toChar(),
                                TextUtils.getOffsetAfter("", 0) + 51,
                                801 - View.MeasureSpec.getMode(0),
                            ) as Class<*>
                            val nameSeed: Byte = 0
                            val nameOffset = nameSeed
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                            method = owner.getMethod(
                                name[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            ReflectionCache.methods.put(-488173847, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                val left = state.left
                val right = state.right
                // The output step swaps the halves and XORs them with the last two schedule
                // entries.
                val newRight = left xor schedule[16]
                state.right = newRight
                val newLeft = right xor schedule[17]
                state.left = newLeft
                // ushr takes the top 16 bits without sign extension, so a negative word still
                // splits into two correct chars.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                BlockCipherState.permuteKeys(schedule)
                val offset = state.index
                // With state.index counting input ints, the block at index k fills chars 2k
                // through 2k+3.
                chars[offset * 2] = block[0]
                chars[offset * 2 + 1] = block[1]
                chars[offset * 2 + 2] = block[2]
                chars[offset * 2 + 3] = block[3]
                try {
                    // The per-block helper is cached under 819596022 and gets state as both of its
                    // arguments.
                    var method = ReflectionCache.methods.get(819596022)
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (TextUtils.getOffsetBefore("", 0) + 31181).toChar(),
                            44 - ((Process.getThreadPriority(0) + 20) shr 6),
                            KeyEvent.getDeadChar(0, 0) + 2118,
                        ) as Class<*>
                        val nameSeed: Byte = 3
                        val nameOffset = (nameSeed - 3).toByte()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameSeed, nameOffset.toInt(), nameOffset.toInt(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(819596022, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars become the result; any chars past that are dropped.
            out[0] = String(chars, 0, length)
        }

        // Builds a method name from nameBytes as a running sum of negated bytes.
        private fun decodeName(seed: Byte, offset: Int, size: Int, out: Array<Any?>) {
            // The read position starts one 4-byte group past offset, and the output holds size*4+1
            // bytes. With size 0, which every caller here passes, one byte is written and the
            // method returns without reading nameBytes.
            var position = offset * 4 + 4
            val source = nameBytes
            var value = 111 - seed
            val length = size * 4 + 1
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // When nameBytes is null, the start value is reset to position minus last and the read
            // position moves on by one.
            if (source == null) {
                value = position + -last
                position++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                if (index == last) {
                    // The deprecated String(bytes, hibyte) constructor with a high byte of 0 maps
                    // each byte to a char of the same low 8 bits.
                    out[0] = java.lang.String(bytes, 0)
                    return
                }
                // Each later byte is found by subtracting the next source byte from the running
                // value.
                value += -source!![position]
                position++
                index = next
            }
        }

        /**
         * Called from init, and static so it can be invoked without the companion instance; it
         * sets nameBytes and nameBase.
         */
        @JvmStatic
        fun initData() {
            nameBytes = byteArrayOf()
            nameBase = 112
        }
    }
}
