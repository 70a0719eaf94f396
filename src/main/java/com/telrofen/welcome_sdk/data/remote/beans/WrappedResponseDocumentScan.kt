/*
 * Holds an optional pair of a success response and a document-scan result, plus an optional
 * Throwable, with value equality, hashing and a text form. The toString method puts three decoded
 * literals around the pair and the error. Each literal comes from a per-character loop. Each step
 * of that loop calls a static method found by reflection through ClassRegistry and cached in its
 * methodCache. A DecryptState carries the position and the current character between those calls.
 * Some method names are built from a byte table by methodName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.ClassRegistry
import com.telrofen.welcome_sdk.DecryptState

import java.lang.reflect.Method

/**
 * Both fields default to null, and the constructor lets either, both or neither be set.
 */
class WrappedResponseDocumentScan(
    private val pair: Pair<ResponseSuccess, IResponseDocumentScan>? = null,
    private val error: Throwable? = null
) {


    fun getPair(): Pair<ResponseSuccess, IResponseDocumentScan>? {
        return this.pair

    }


    fun getError(): Throwable? {
        return this.error


    }


    /**
     * An identical reference is equal at once; otherwise the error is compared only when the pairs
     * already match, so a different pair ends the check early.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (this === other) result = true
        else if (other is WrappedResponseDocumentScan) {
            result = pair == other.pair
            if (result) result = error == other.error
        }
        return result

    }


    /**
     * Kotlin's nullable hashCode gives 0 for null, so a holder with both fields null hashes to 0 *
     * 31 + 0 = 0 instead of throwing.
     */
    override fun hashCode(): Int {
        val hashCode1: Int = pair.hashCode()
        val result = error.hashCode()
        return hashCode1 * 31 + result

    }


    override fun toString(): String {
        // The sign of this value is reduced to -1, 0 or 1 and added to the base character passed
        // to the third decode call.
        val complexToFloat = TypedValue.complexToFloat(0)
        // Appends decoded text, then pair, then decoded text, then error, then decoded text; 86 is
        // only the builder's starting capacity, and intern returns the pooled copy of each decoded
        // string.
        return StringBuilder(86)
            .append(
                decrypt(
                    "", "",
                    (View.getDefaultSize(0, 0) + 53789).toChar(), "\u0000\u0000\u0000\u0000",
                    TextUtils.lastIndexOf("", '0', 0) - 495964008
                ).intern()
            )
            .append(pair)
            .append(
                decrypt(
                    "", "",
                    KeyEvent.keyCodeFromString("").toChar(), "\u0000\u0000\u0000\u0000",
                    ExpandableListView.getPackedPositionType(0L)
                ).intern()
            )
            .append(error)
            .append(
                decrypt(
                    "", "",
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 31977).toChar(),
                    "\u0000\u0000\u0000\u0000",
                    -1917107275 - View.combineMeasuredStates(0, 0)
                ).intern()
            )
            .toString()

    }

    companion object {
        /**
         * The key constants are each combined with KEY_MASK in the final xor that produces every
         * output character.
         */
        private const val LONG_KEY = 4676060209648423530L
        private const val INT_KEY = -1824588785
        private const val CHAR_KEY = '\ud26a'
        private const val KEY_MASK = 0x40e4b3fc606ed26aL

        /**
         * Read by methodName; entries are consumed from index offset * 4 + 4 onward.
         */
        private val methodNameTable = byteArrayOf()

        // Decodes an obfuscated string; the per-character steps are resolved via reflection.
        private fun decrypt(seed: String, data: String, xorChar: Char, key: String, keyOffset: Int): String {
            // Works on copies of the key and seed arrays, so the per-character write-backs never
            // reach the caller's strings; key must hold at least three characters for the change
            // at index 2.
            val keyChars = key.toCharArray()
            val dataChars = data.toCharArray()
            val seedChars = seed.toCharArray()
            val state = DecryptState()
            val seedCopy = seedChars.copyOf(seedChars.size)
            val keyCopy = keyChars.copyOf(keyChars.size)
            seedCopy[0] = (seedCopy[0].code xor xorChar.code).toChar()
            keyCopy[2] = (keyCopy[2].code + keyOffset).toChar()
            val result = CharArray(dataChars.size)
            state.position = 0
            // Runs once per data character; empty data skips the loop and returns an empty string.
            while (state.position < dataChars.size) {
                // Each helper is looked up once under a fixed cache key, then reused; a reflective
                // failure is rethrown as its cause, so callers see the helper's own exception
                // rather than the reflection wrapper.
                val keyIndex = try {
                    val method = ClassRegistry.methodCache[-1061146696] as Method? ?: run {
                        val cls = ClassRegistry.findClass(
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                            TextUtils.indexOf("", '0') + 47,
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2072
                        ) as Class<*>
                        val found = cls.getMethod(methodName(0, 2, 0), Any::class.java)
                        ClassRegistry.methodCache[-1061146696] = found
                        found
                    }
                    method.invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val seedIndex = try {
                    val method = ClassRegistry.methodCache[-245091717] as Method? ?: run {
                        val cls = ClassRegistry.findClass(
                            TextUtils.getTrimmedLength("").toChar(),
                            39 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                            2533 - KeyEvent.normalizeMetaState(0)
                        ) as Class<*>
                        val found = cls.getMethod(methodName(0, 1, 0), Any::class.java)
                        ClassRegistry.methodCache[-245091717] = found
                        found
                    }
                    method.invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The seed is read cyclically by position % 4, so characters 0, 4 and 8 all use
                // seed slot 0.
                val mixValue = seedCopy[state.position % 4].code * 32718
                val keyChar = keyCopy[keyIndex]
                try {
                    val method = ClassRegistry.methodCache[-1807552047] as Method? ?: run {
                        val cls = ClassRegistry.findClass(
                            (TextUtils.lastIndexOf("", '0') + 20214).toChar(),
                            74 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 194
                        ) as Class<*>
                        val found = cls.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache[-1807552047] = found
                        found
                    }
                    // The return value is discarded, so this call matters only for what it does to
                    // state before state.current is read below.
                    method.invoke(null, state, mixValue, keyChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val nextMix = seedCopy[seedIndex].code * 32718
                val nextKeyChar = keyCopy[keyIndex]
                val nextChar = try {
                    val method = ClassRegistry.methodCache[1613469844] as Method? ?: run {
                        val cls = ClassRegistry.findClass(
                            (42105 - Color.alpha(0)).toChar(),
                            51 - ImageFormat.getBitsPerPixel(0),
                            2845 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val found = cls.getMethod(
                            methodName(0, 0, 0),
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ClassRegistry.methodCache[1613469844] = found
                        found
                    }
                    method.invoke(null, nextMix, nextKeyChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Writing back into both working arrays makes each later character depend on the
                // ones already decoded.
                keyCopy[seedIndex] = nextChar
                seedCopy[seedIndex] = state.current
                val current = seedCopy[seedIndex]
                val position = state.position
                // The output is the updated seed character xor the data character xor the masked
                // key constants, and only the low 16 bits are kept as the Char.
                result[position] = ((current.code xor dataChars[position].code).toLong() xor
                        (LONG_KEY xor KEY_MASK) xor
                        (INT_KEY.toLong() xor KEY_MASK).toInt().toLong() xor
                        (CHAR_KEY.code.toLong() xor KEY_MASK).toInt().toChar().code.toLong()).toInt().toChar()
                // Position is advanced only after the write, because the helpers called in the
                // next pass read state.position.
                state.position = position + 1
            }
            return String(result)
        }

        // Builds the name of a reflectively resolved method from the name table.
        private fun methodName(offset: Int, base: Int, sizeSeed: Int): String {
            // The first byte is always 104 - base, and each later byte subtracts the next table
            // entry from the previous value; the result is size = sizeSeed * 4 + 1 bytes long.
            var index = offset * 4 + 4
            var value = 104 - base
            val size = sizeSeed * 4 + 1
            val table = methodNameTable
            val bytes = ByteArray(size)
            val last = size - 1
            var pos = 0
            while (true) {
                bytes[pos] = value.toByte()
                // With sizeSeed 0, last is 0, so the first byte is returned on its own as a
                // one-character name and the table is never read.
                if (pos == last) {
                    // Masking with 0xff reads each signed byte as an unsigned code from 0 to 255
                    // before it becomes a Char.
                    return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                }
                // The subtraction runs in Int and is narrowed to a byte on the next store, so
                // values outside the byte range wrap.
                value = -table[index] + value
                index++
                pos++
            }
        }
    }
}
