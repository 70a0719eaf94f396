/*
 * Holds two byte arrays and gives them equality, hashing and text based on their contents rather
 * than their identity. toString builds its labels by decoding slices of a companion character
 * table. decodeString walks each position with a DecodeCursor, passes each character through two
 * helper methods found by reflection, and moves the cursor with a third. Each helper is stored in
 * ReflectionCache.methodCache under a fixed integer key, so later calls reuse it instead of
 * looking it up again. decodeName builds the reflective method names from a byte table.
 */
package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.telrofen.welcome_sdk.DecodeCursor
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

/**
 * The constructor stores both arrays as passed in, and Java callers read the first through a
 * getter named values.
 */
class EncryptedExchange(@get:JvmName("values") val values: ByteArray, val keyBytes: ByteArray) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EncryptedExchange

        // contentEquals compares element by element, whereas == on ByteArray would compare
        // references, so two instances built from equal copies would not be equal.
        if (!values.contentEquals(other.values)) return false
        if (!keyBytes.contentEquals(other.keyBytes)) return false

        return true
    }

    override fun hashCode(): Int {
        // This follows the same content rule as equals, so equal instances hash equally; for
        // example, content hashes 2 and 5 give 31*2+5 = 67.
        return 31 * values.contentHashCode() + keyBytes.contentHashCode()
    }

    override fun toString(): String {
        val valuesText = values.contentToString()
        val keyBytesText = keyBytes.contentToString()
        // 78 is only the starting capacity, and the builder grows if the array texts are longer.
        return buildString(78) {
            // The three labels are consecutive slices of encodedChars: offset 0 for 31 chars, then
            // 31 for 14, then 45 for 1, so each slice starts where the previous one ends.
            append(decodeString(33283.toChar(), 31, 0).intern())
            append(valuesText)
            append(decodeString(0.toChar(), 14, 31).intern())
            append(keyBytesText)
            append(decodeString(33312.toChar(), 1, 45).intern())
        }
    }

    companion object {
        // Encoded text table read by decodeString
        private val encodedChars = charArrayOf()
        private const val DECODE_KEY = -4538011723247710888L
        // Encoded table for reflective method names
        private val nameBytes = byteArrayOf()

        // Decodes `length` characters of encodedChars starting at `offset` through reflectively loaded helpers
        private fun decodeString(key: Char, length: Int, offset: Int): String {
            try {
                val cursor = DecodeCursor()
                // Holds one Long per output character; a length of 0 skips both loops.
                val decoded = LongArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    val encoded = encodedChars[offset + index]
                    val methodCache = ReflectionCache.methodCache
                    // The cached entry is checked first, so the class load and getMethod run only
                    // when nothing is stored under that key.
                    var expandMethod = methodCache[1694590816]
                    if (expandMethod == null) {
                        expandMethod = (ReflectionCache.loadClass(0.toChar(), 83, 3754) as Class<*>)
                            .getMethod("", Int::class.java)
                        methodCache[1694590816] = expandMethod
                    }
                    val expanded = (expandMethod as Method).invoke(null, encoded.code) as Long
                    var mixMethod = methodCache[1489347031]
                    if (mixMethod == null) {
                        mixMethod = (ReflectionCache.loadClass(52701.toChar(), 84, 1002) as Class<*>)
                            .getMethod(
                                decodeName(0, 0, 0),
                                Long::class.java,
                                Long::class.java,
                                Long::class.java,
                                Int::class.java
                            )
                        methodCache[1489347031] = mixMethod
                    }
                    // The mixing helper gets the expanded value, the position, DECODE_KEY and the
                    // caller's key code, and each Long result is kept until the second loop.
                    decoded[index] = (mixMethod as Method)
                        .invoke(null, expanded, index.toLong(), DECODE_KEY, key.code) as Long
                    advance(cursor)
                }
                val chars = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    // toInt().toChar() keeps only the low 16 bits of each Long.
                    chars[cursor.index] = decoded[cursor.index].toInt().toChar()
                    advance(cursor)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Unwrap exceptions raised inside reflective calls
                throw e.cause ?: e
            }
        }

        // Moves the cursor forward through a reflectively loaded helper
        private fun advance(cursor: DecodeCursor) {
            val methodCache = ReflectionCache.methodCache
            // This uses the same check-then-store caching as decodeString, and the cursor is
            // passed as both helper arguments.
            var method = methodCache[1597948195]
            if (method == null) {
                method = (ReflectionCache.loadClass(0.toChar(), 46, 2072) as Class<*>)
                    .getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                methodCache[1597948195] = method
            }
            (method as Method).invoke(null, cursor, cursor)
        }

        // Builds a reflective method name from nameBytes
        private fun decodeName(sourceShift: Byte, lengthShift: Int, valueShift: Short): String {
            // Each shift lowers its start by twice its value; with lengthShift 0 the length is 1,
            // so after the first byte pos equals length and the method returns before it reads the
            // table.
            var value = 99 - valueShift * 2
            var source = 3 - sourceShift * 2
            val length = 1 - lengthShift * 2
            val table = nameBytes
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                source++
                out[pos] = value.toByte()
                if (++pos == length) {
                    // ISO_8859_1 maps each byte to the char with the same code, giving one char
                    // per byte.
                    return String(out, Charsets.ISO_8859_1)
                }
                // Each later byte is the previous value plus a table delta, and toByte keeps only
                // the low 8 bits of the Int sum.
                value += table[source]
            }
        }
    }
}
