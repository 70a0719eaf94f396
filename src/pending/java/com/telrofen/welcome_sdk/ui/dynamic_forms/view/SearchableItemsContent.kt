/*
 * Renders one row of the country selector's lazy list. The typed invoke works out Compose change
 * flags for the item scope and the index. It then either skips the group or calls OptionItem with
 * the option at that index and a SearchableOptionAction built from the view model and the
 * clearable field, wrapped in trace start and end calls when tracing is active. The companion
 * holds the decoding state: a key char table, an encoded byte table filled by someKey, a key
 * value, two mode flags and counters. Methods resolved by reflection are stored in
 * ReflectionCache.methodCache under fixed Int keys, so later calls reuse them.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.drawable.Drawable
import android.os.Process
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import content.ItemContent
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import lazylist.RecordingEvent
import textfield.ClearableField

class SearchableItemsContent(
    private val filteredOptions: List<FormsCountrySelectorUiState.CountryUiState>,
    private val viewModel: FormsCountrySelectorViewModel,
    private val clearableField: ClearableField
) : Lambda<Any?>(4),
    ItemContent {

    /**
     * Entry point called with four untyped arguments. It casts them to the scope, the index, the
     * Composer and the changed flags and forwards them to the typed overload. The counter updates
     * keep counter and maskCounter within 0..127.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val i = counter + 31
        maskCounter = i % 128
        val i1 = i % 2
        invoke(p1 as RecordingEvent, (p2 as Number).toInt(), p3 as Composer, (p4 as Number).toInt())
        val i2 = counter + 17
        maskCounter = i2 % 128
        if (i2 % 2 != 0) {
            return Unit
        }
        try {
            val i3 = 55 / 0
            return Unit
        } catch (e: Throwable) {
            throw e
        }
    }

    /**
     * Follows the Compose flag layout: bits under 0xe describe the scope, bits under 0x70 describe
     * the index, and within each slot one value means "changed" and another means "unchanged".
     */
    fun invoke(scope: RecordingEvent, index: Int, composer: Composer, changed: Int) {
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // The sign of elapsedRealtime is added to 126. The clock counts from boot, so in practice
        // it is positive and decodeOffset is 127.
        val decodeOffset = (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 126
        val decoded = arrayOfNulls<Any?>(1)
        // decryptString writes its result into decoded[0], which is read and interned right after.
        decryptString(null, "", null, decodeOffset, decoded)
        (decoded[0] as String).intern()
        // Compose change flags for the item scope and the index
        var dirty: Int
        // If the caller already set any scope bit, those bits are kept. Otherwise
        // composer.changed(scope) picks 4 for changed or 2 for unchanged, and that value is OR'd
        // into changed.
        if ((changed and 0xe) != 0) {
            dirty = changed
        } else {
            val i5 = maskCounter + 57
            counter = i5 % 128
            val i6 = i5 % 2
            val i7: Int
            if (composer.changed(scope)) {
                val i8 = maskCounter + 109
                counter = i8 % 128
                val i9 = i8 % 2
                i7 = 4
            } else {
                i7 = 2
            }
            dirty = i7 or changed
        }
        // The index slot is filled the same way: 32 when composer.changed(index) is true, 16
        // otherwise. Example: changed = 0, scope unchanged, index changed gives dirty = 2 or 32 =
        // 34.
        if ((changed and 0x70) == 0) {
            val i5 = maskCounter + 97
            counter = i5 % 128
            if (i5 % 2 != 0) {
                composer.changed(index)
                throw NullPointerException()
            }
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // The row is skipped only when dirty masked with 0x2db equals 146 (bits 2, 16 and 128 set,
        // bit 0 clear) and the composer is skipping. With dirty = 2 or 16 = 18 alone the test
        // fails, so the body runs unless the caller's changed already carries 128.
        if ((dirty and 0x2db) != 146 || !composer.skipping) {
            if (isTraceInProgress()) {
                val i5 = maskCounter + 55
                counter = i5 % 128
                val i6 = i5 % 2
                // resolveOpacity returns its first argument when both arguments are equal, so
                // traceOffset is 127 - 0 = 127.
                val traceOffset = 127 - Drawable.resolveOpacity(0, 0)
                val traceInfo = arrayOfNulls<Any?>(1)
                decryptString(null, "", null, traceOffset, traceInfo)
                // The trace key -632812321 is the same key SearchableTextFieldItems passes to
                // ComposableLambdaFactory.create for this content.
                traceEventStart(-632812321, dirty, -1, (traceInfo[0] as String).intern())
            }
            // filteredOptions[index] throws if the index is out of range. A new
            // SearchableOptionAction is built on each composition of the row.
            OptionItem(
                filteredOptions[index],
                SearchableOptionAction(viewModel, clearableField),
                composer,
                (dirty and 0xe) shr 3 and 0xe
            )
            if (isTraceInProgress()) {
                val i5 = counter + 17
                maskCounter = i5 % 128
                if (i5 % 2 != 0) {
                    traceEventEnd()
                    return
                }
                traceEventEnd()
                throw NullPointerException()
            }
        } else {
            // When nothing changed, the previously composed row is kept as it is.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Shared by all instances. decryptString and decodeBytes read and update these fields, and
     * init fills encodedBytes before any decoding runs.
     */
    companion object {
        private var encodedBytes: ByteArray? = null
        private var offsetIndex: Int = 0
        private var offsetSeed: Int = 0
        private var nextOffset: Int = 1
        private var counter: Int = 0
        private var maskCounter: Int = 1
        private var charArray: CharArray? = CharArray(0)
        private var keyValue: Int = -1450187887
        private var useForwardPass: Boolean = true
        private var useReversePass: Boolean = true

        init {
            // Runs when the companion is first initialised, so encodedBytes is non-null before
            // decodeBytes reads it.
            someKey()
        }

        @JvmStatic
        fun someKey() {
            encodedBytes = ByteArray(0)
            offsetIndex = 203
        }

        // Decodes a string from the key table; the result is stored in resultHolder[0].
        @JvmStatic
        private fun decryptString(
            encryptedKey: String?,
            ciphertext: String?,
            indices: IntArray?,
            offset: Int,
            resultHolder: Array<Any?>
        ) {
            val bytes: ByteArray? = if (ciphertext != null) (ciphertext as java.lang.String).getBytes("") else null
            val chars: CharArray?
            if (encryptedKey == null) {
                chars = null
            } else {
                val step = nextOffset + 33
                offsetSeed = step % 128
                if (step % 2 != 0) {
                    encryptedKey.toCharArray()
                    throw NullPointerException()
                }
                chars = encryptedKey.toCharArray()
            }
            val state = DecodeState()
            // Each key char is mapped through a static Int-to-Char method loaded by reflection and
            // cached under -985690610, and keyChars becomes the mapped copy. While charArray is
            // the initial empty array, the loop runs zero times and no method is resolved.
            var keyChars = charArray
            if (keyChars != null) {
                val step = offsetSeed + 125
                nextOffset = step % 128
                val parity = step % 2
                val sourceChars: CharArray = keyChars
                val decodedKey = CharArray(sourceChars.size)
                for (position in sourceChars.indices) {
                    val c = sourceChars[position]
                    val charValue = try {
                        var method = ReflectionCache.methodCache.get(-985690610)
                        if (method == null) {
                            val classKey = ((Process.getThreadPriority(0) + 20 shr 6) + 42105).toChar()
                            val classLength = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 52
                            val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val declaringClass = ReflectionCache.loadClass(
                                classKey,
                                classLength,
                                2846 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                            ) as Class<*>
                            val tableSize = encodedBytes!!.size.toByte()
                            val nameHolder = arrayOfNulls<Any?>(1)
                            // The table size is truncated to a Byte and passed as both valueSeed
                            // and lengthSeed + 4, so the decoded name's length depends on
                            // encodedBytes.size.
                            decodeBytes(0, tableSize.toInt(), (tableSize - 4).toByte().toInt(), nameHolder)
                            method = declaringClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-985690610, method)
                        }
                        (method as Method).invoke(null, c.code) as Char
                    } catch (e: Throwable) {
                        // Reflective calls wrap thrown exceptions, so rethrowCause throws the
                        // invoked method's own exception when there is one.
                        rethrowCause(e)
                    }
                    decodedKey[position] = charValue
                }
                keyChars = decodedKey
            }
            // intValue comes from a static Int-to-Int method applied to keyValue, resolved once
            // and cached under -353107609. Every pass subtracts it from, or adds it to, the
            // looked-up key char.
            val intValue = try {
                var method = ReflectionCache.methodCache.get(-353107609)
                if (method == null) {
                    val declaringClass = ReflectionCache.loadClass(
                        View.MeasureSpec.getMode(0).toChar(),
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 31,
                        (Process.getThreadPriority(0) + 20 shr 6) + 2244
                    ) as Class<*>
                    val nameHolder = arrayOfNulls<Any?>(1)
                    decodeBytes(0, 3, 0, nameHolder)
                    method = declaringClass.getMethod(nameHolder[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-353107609, method)
                }
                (method as Method).invoke(null, keyValue) as Int
            } catch (e: Throwable) {
                rethrowCause(e)
            }
            // Reverse pass: each output char is keyChars[bytes[length - 1 - position] + offset]
            // minus intValue, filled from the end of bytes. Example: with 3 bytes, position 0
            // reads bytes[2] and position 1 reads bytes[1].
            if (useReversePass) {
                state.length = bytes!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val position = state.index
                    var length = state.length
                    if (position >= length) {
                        resultHolder[0] = String(decoded)
                        return
                    }
                    val step = offsetSeed + 113
                    nextOffset = step % 128
                    val parity = step % 2
                    length--
                    decoded[position] = (keyChars!![bytes[length - position] + offset].code - intValue).toChar()
                    try {
                        // The loop never increments state.index itself. Only this reflective call,
                        // which receives state twice and is cached under 1051675494, can move the
                        // loop towards its exit.
                        var method = ReflectionCache.methodCache.get(1051675494)
                        if (method == null) {
                            val classKey = (ViewConfiguration.getScrollBarFadeDuration() shr 16).toChar()
                            val classLength = (Process.myPid() shr 22) + 34
                            val friction = ViewConfiguration.getScrollFriction()
                            val declaringClass = ReflectionCache.loadClass(
                                classKey,
                                classLength,
                                1837 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any?>(1)
                            decodeBytes(0, 0, 0, nameHolder)
                            method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
            }
            // Reached only when useReversePass is false. It mirrors the reverse pass but indexes
            // keyChars by the char code of chars[length - 1 - position] minus offset.
            if (useForwardPass) {
                state.length = chars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val position = state.index
                    var length = state.length
                    if (position >= length) {
                        resultHolder[0] = String(decoded)
                        return
                    }
                    val step = offsetSeed + 33
                    nextOffset = step % 128
                    val parity = step % 2
                    length--
                    decoded[position] = (keyChars!![chars[length - position].code - offset].code - intValue).toChar()
                    try {
                        // Both passes share cache key 1051675494, so whichever pass resolves the
                        // method first supplies it to the other.
                        var method = ReflectionCache.methodCache.get(1051675494)
                        if (method == null) {
                            val millis = SystemClock.currentThreadTimeMillis()
                            val declaringClass = ReflectionCache.loadClass(
                                ((if (millis < -1L) -1 else if (millis == -1L) 0 else 1) - 1).toChar(),
                                34 - (ViewConfiguration.getTouchSlop() shr 8),
                                (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 1836
                            ) as Class<*>
                            val nameHolder = arrayOfNulls<Any?>(1)
                            decodeBytes(0, 0, 0, nameHolder)
                            method = declaringClass.getMethod(nameHolder[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        rethrowCause(e)
                    }
                }
            }
            // Reached only when both flags are false, and indices must then be non-null. Unlike
            // the passes above, this loop advances position itself, and the parity of the counter
            // step picks which formula fills each char.
            var position = 0
            state.length = indices!!.size
            val decoded = CharArray(state.length)
            while (true) {
                state.index = position
                position = state.index
                var length = state.length
                if (position >= length) {
                    break
                }
                val step = nextOffset + 115
                offsetSeed = step % 128
                if (step % 2 != 0) {
                    decoded[position] = (keyChars!![indices[(length shr 1) - position] / offset].code + intValue).toChar()
                } else {
                    length--
                    decoded[position] = (keyChars!![indices[length - position] - offset].code - intValue).toChar()
                }
                position++
            }
            resultHolder[0] = String(decoded)
        }

        // Builds a method name from the encoded byte table; the result is stored in resultHolder[0].
        @JvmStatic
        private fun decodeBytes(indexSeed: Byte, valueSeed: Int, lengthSeed: Int, resultHolder: Array<Any?>) {
            // Three values come from the seeds: index = 4 - 2 * indexSeed, length = 1 - 2 *
            // lengthSeed and the starting value 115 - 2 * valueSeed. Each later byte equals the
            // previous byte minus source[index]. With lengthSeed 0 the result is the single
            // starting byte, and source is never read.
            var index = 4 - indexSeed * 2
            val length = 1 - lengthSeed * 2
            var value = 115 - valueSeed * 2
            val source = encodedBytes
            // A negative length, as with lengthSeed above 0, makes ByteArray throw
            // NegativeArraySizeException.
            val result = ByteArray(length)
            var position = -1
            val last = length - 1
            // With no table, value and index are reset from the length. The loop reads source only
            // from the second byte on, so a one-byte result still succeeds.
            if (source == null) {
                value = index + -last
                index++
                position = -1
            }
            while (true) {
                position++
                result[position] = value.toByte()
                if (position == last) {
                    // ISO_8859_1 maps each byte to the char of the same unsigned code, so negative
                    // bytes become chars 128..255.
                    resultHolder[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                value += -source!![index]
                index++
            }
        }

        /**
         * Unwraps one level of cause, so errors wrapped by Method.invoke surface as the original
         * exception. If there is no cause, the error itself is thrown.
         */
        private fun rethrowCause(error: Throwable): Nothing {
            val cause = error.cause
            if (cause != null) {
                throw cause
            }
            throw error
        }
    }
}
