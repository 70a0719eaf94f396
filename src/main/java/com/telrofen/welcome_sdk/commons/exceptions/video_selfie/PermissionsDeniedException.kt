/*
 * Builds the exception raised when video selfie permissions are denied. Its default message comes
 * from decode, which turns the companion's char table into a string through reflective steps
 * looked up by index in MethodRegistry. The companion init fills the tables and cipherKey before
 * decode can run. decodeName supplies the reflective method names, and advance moves the shared
 * DecodeState on after each char.
 */
package com.telrofen.welcome_sdk.commons.exceptions.video_selfie

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.MethodRegistry

import java.lang.reflect.Method

@Keep
open class PermissionsDeniedException @JvmOverloads constructor(
    message: String = defaultMessage()
) : VideoSelfieException(message) {

    companion object {
        private var nameBytes: ByteArray? = null
        private lateinit var encodedChars: CharArray
        private var cipherKey: Long = 0L

        /**
         * Table setup runs in the companion initializer, so it completes before any constructor
         * evaluates defaultMessage.
         */
        init {
            initNameTable()
            initCharTable()
        }

        @JvmStatic
        fun initCharTable() {
            encodedChars = charArrayOf()
            // cipherKey is passed to the cipher step for every char.
            cipherKey = -3348748478108279042L
        }

        @JvmStatic
        fun initNameTable() {
            nameBytes = byteArrayOf()
        }

        /**
         * Decodes 33 chars from offset 0 with a zero key char, and interns the result so equal
         * messages share one instance.
         */
        private fun defaultMessage(): String = decode(33, 0, 0.toChar()).intern()

        /**
         * Rebuilds a string from the encoded char table: every char is passed through
         * reflectively resolved cipher steps, then the results are collected in order.
         */
        private fun decode(length: Int, offset: Int, key: Char): String {
            // Both loops end only when the reflective advance step raises state.index to length.
            val state = DecodeState()
            val codes = LongArray(length)
            try {
                val cache = MethodRegistry.methodCache
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    val encoded = encodedChars[offset + position]
                    // Each lookup is cached under a fixed integer key, so class loading and
                    // getMethod run only on the first miss.
                    var mixMethod = cache[1694590816]
                    if (mixMethod == null) {
                        mixMethod = (MethodRegistry.loadClass(0.toChar(), 83, 3754) as Class<*>)
                            .getMethod("", Int::class.javaPrimitiveType)
                        cache[1694590816] = mixMethod
                    }
                    val mixed = (mixMethod as Method).invoke(null, encoded.code) as Long
                    var cipherMethod = cache[1489347031]
                    if (cipherMethod == null) {
                        val longType = Long::class.javaPrimitiveType
                        cipherMethod = (MethodRegistry.loadClass(52701.toChar(), 84, 1002) as Class<*>)
                            .getMethod(decodeName(-1, 0, 0), longType, longType, longType, Int::class.javaPrimitiveType)
                        cache[1489347031] = cipherMethod
                    }
                    // The cipher step combines the mixed value, the char's position, cipherKey and
                    // the key char's code into one long.
                    codes[position] = (cipherMethod as Method)
                        .invoke(null, mixed, state.index.toLong(), cipherKey, key.code) as Long
                    advance(state)
                }
                val chars = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    val position = state.index
                    // The second pass keeps only the low 16 bits of each long as the output char.
                    chars[position] = codes[position].toInt().toChar()
                    advance(state)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflective calls wrap the real failure; surface it when present.
                throw e.cause ?: e
            }
        }

        // Moves the decode state on to the next char.
        private fun advance(state: DecodeState) {
            val cache = MethodRegistry.methodCache
            var advanceMethod = cache[1597948195]
            if (advanceMethod == null) {
                advanceMethod = (MethodRegistry.loadClass(0.toChar(), 46, 2072) as Class<*>)
                    .getMethod(decodeName(-1, 0, 1), Any::class.java, Any::class.java)
                cache[1597948195] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, state, state)
        }

        // Builds a reflective method name from a seed and the name byte table.
        private fun decodeName(start: Int, lengthFactor: Int, seed: Int): String {
            var position = start + 4
            // With lengthFactor 0 the length is 1, so the first byte is written and the loop
            // returns before nameBytes is indexed.
            val length = 1 - lengthFactor * 4
            var value = 99 - seed * 2
            val source = nameBytes
            val result = ByteArray(length)
            // With no name table, the first byte becomes position plus length instead of the seed
            // value.
            if (source == null) {
                value = position + length
            }
            var index = 0
            while (true) {
                val next = index + 1
                position++
                result[index] = value.toByte()
                if (next == length) {
                    // Bytes are read as unsigned values from 0 to 255.
                    return String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
                }
                value += source!![position]
                index = next
            }
        }
    }
}
