/*
 * GlobalWatchlistModel holds a first name, a surname and an optional birth year and country code,
 * and it compares and hashes on all four. toString builds its text from pieces produced at run
 * time, each placed before a field value. decodeString makes each piece from a source string by
 * passing a character table through a reflected helper, applying grid rules pair by pair, and then
 * xoring every character. The reflected Method objects are found through ClassResolver and kept in
 * its shared methodCache under fixed integer keys, so only the first lookup per key resolves a
 * class. decodeBytes builds the method names used for those lookups.
 */
package com.telrofen.welcome_sdk.ui.global_watchlist

import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ClassResolver
import java.lang.reflect.Method

/**
 * The two optional properties default to null, and equals, hashCode and toString each treat null
 * as a value of its own.
 */
data class GlobalWatchlistModel(val firstName: String,
                                val surName: String,
                     val birthYear: Int? = null,
                     val countryCode: String? = null)
{


    /**
     * Two models are equal only when all four properties match, and a null birthYear or
     * countryCode matches only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GlobalWatchlistModel) return false
        
        return firstName == other.firstName &&
               surName == other.surName &&
               birthYear == other.birthYear &&
               countryCode == other.countryCode
    }

    /**
     * The four fields are folded with multiplier 31, and a null field adds 0. For example, if
     * firstName hashes to 65 and surName to 66 with both optionals null, the result goes 65, then
     * 2081, then 64511, then 1999841.
     */
    override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + surName.hashCode()
        result = 31 * result + (birthYear?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        return result
    }


    /**
     * Capacity 132 is only the builder's starting size, and the builder grows if the fields are
     * longer.
     */
    override fun toString(): String {
        val builder = StringBuilder(132)
        // This one slot is the out parameter for every decodeString call, and each call overwrites
        // it, so each piece is appended before the next call.
        val decoded = arrayOfNulls<Any>(1)
        decodeString(31, 95, "", decoded)
        builder.append((decoded[0] as String).intern()).append(firstName)
        decodeString(10, 114, "", decoded)
        builder.append((decoded[0] as String).intern()).append(surName)
        decodeString(12, 19, "", decoded)
        // StringBuilder.append writes a null birthYear or countryCode as the text null.
        builder.append((decoded[0] as String).intern()).append(birthYear)
        decodeString(14, 4, "", decoded)
        builder.append((decoded[0] as String).intern()).append(countryCode)
        // A length of 1 leaves no character pairs, so this piece comes only from the shift of one
        // character and the final xor.
        decodeString(1, 56, "", decoded)
        builder.append((decoded[0] as String).intern())
        return builder.toString()
    }

    companion object {
        // Decodes a pair-substituted string; the lookup helpers are loaded and cached via reflection.
        private fun decodeString(length: Int, shift: Byte, encoded: String, out: Array<Any?>) {
            val source: CharArray = encoded.toCharArray()
            // The same state object goes to the reflected helpers, and its row and column fields
            // are read after those calls return.
            val state = CipherState()
            // The cache is shared through ClassResolver and keyed by integer constants, and each
            // key maps to one Method.
            val cache = ClassResolver.methodCache as MutableMap<Any?, Any?>
            var table: CharArray = charTable
            val tableSize: Int = table.size
            // Every table character is passed through the reflected single-int method, and the
            // results form the grid that the pair rules index.
            val transformed = CharArray(tableSize)
            var tableIndex = 0
            while (tableIndex < tableSize) {
                transformed[tableIndex] = try {
                    var method = cache[1371610146]
                    if (method == null) {
                        val owner = ClassResolver.resolveClass(31181.toChar(), 44, 2118) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                        cache[1371610146] = method
                    }
                    (method as Method).invoke(null, table[tableIndex].code) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the helper's exception, so its cause is rethrown when
                    // present, and the original throwable is rethrown otherwise.
                    throw e.cause ?: e
                }
                tableIndex++
            }
            table = transformed
            // The width comes from keyChar, passed through the same cached single-int method. Grid
            // cells are addressed as row times width plus column, so with width 5, row 2 and
            // column 3 give index 13.
            val width: Int = try {
                var method = cache[1371610146]
                if (method == null) {
                    val owner = ClassResolver.resolveClass(31181.toChar(), 44, 2118) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(0, 0, 0, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[1371610146] = method
                }
                (method as Method).invoke(null, keyChar.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }.code
            val result = CharArray(length)
            // An odd length keeps its last character out of the pairing. For example, length 31
            // pairs positions 0 to 29 and only shifts position 30.
            val pairedLength: Int = if (length % 2 != 0) length - 1 else length
            if (pairedLength != length) {
                result[pairedLength] = (source[pairedLength].code - shift).toChar()
            }
            // When pairedLength is 0, as for length 1, the pair loop does not run at all.
            if (pairedLength > 1) {
                state.index = 0
                while (state.index < pairedLength) {
                    val first: Char = source[state.index]
                    state.firstChar = first
                    val second: Char = source[state.index + 1]
                    state.secondChar = second
                    // A pair of equal characters is only shifted and uses no table lookup.
                    if (first == second) {
                        result[state.index] = (first.code - shift).toChar()
                        result[state.index + 1] = (second.code - shift).toChar()
                    } else {
                        // The column from the reflected helper is compared with
                        // state.secondColumn, and the result picks which of three grid rules
                        // applies.
                        val computedColumn: Int = try {
                            var method = cache[473933083]
                            if (method == null) {
                                val owner = ClassResolver.resolveClass(42136.toChar(), 33, 1954) as Class<*>
                                // Masking 187 with 5 keeps bits 0 and 2, which gives 1, so
                                // nameSeed is 1 and nameLength is 0.
                                val nameSeed = (seedValue and 5).toByte()
                                val nameLength = (nameSeed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeBytes(nameSeed.toInt(), nameLength.toInt(), nameLength, name)
                                val intType = Int::class.javaPrimitiveType
                                method = owner.getMethod(name[0] as String,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java, Any::class.java, intType,
                                        Any::class.java)
                                cache[473933083] = method
                            }
                            (method as Method).invoke(null,
                                    state, state, width,
                                    state, state, width,
                                    state, state, width,
                                    state, state, width,
                                    state) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn: Int = state.secondColumn
                        // For the same-column case, the first index comes from a second reflected
                        // helper, and the second is computed directly from the state's row and
                        // column.
                        if (computedColumn == secondColumn) {
                            val firstIndex: Int = try {
                                var method = cache[1379583643]
                                if (method == null) {
                                    val owner = ClassResolver.resolveClass(0.toChar(), 37, 3422) as Class<*>
                                    val nameSeed = encodedBytes.size.toByte()
                                    val nameLength = (nameSeed - 4).toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeBytes(nameSeed.toInt(), nameLength.toInt(), nameLength, name)
                                    val intType = Int::class.javaPrimitiveType
                                    method = owner.getMethod(name[0] as String,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, Any::class.java, intType, intType,
                                            Any::class.java, intType, Any::class.java)
                                    cache[1379583643] = method
                                }
                                (method as Method).invoke(null,
                                        state, state, width, width,
                                        state, state, width, width,
                                        state, width, state) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex: Int = state.secondRow * width + state.secondColumn
                            result[state.index] = table[firstIndex]
                            result[state.index + 1] = table[secondIndex]
                        } else {
                            val firstRow: Int = state.firstRow
                            val secondRow: Int = state.secondRow
                            // For the same-row case, both columns step one place left and wrap.
                            // Adding width minus 1 keeps the modulo non-negative, so with width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            if (firstRow == secondRow) {
                                val newFirstColumn: Int = (state.firstColumn + width - 1) % width
                                state.firstColumn = newFirstColumn
                                val newSecondColumn: Int = (secondColumn + width - 1) % width
                                state.secondColumn = newSecondColumn
                                result[state.index] = table[firstRow * width + newFirstColumn]
                                result[state.index + 1] = table[secondRow * width + newSecondColumn]
                            } else {
                                // For the remaining case, each character takes the other's column
                                // on its own row.
                                val secondIndex: Int = secondRow * width + state.firstColumn
                                result[state.index] = table[firstRow * width + secondColumn]
                                result[state.index + 1] = table[secondIndex]
                            }
                        }
                    }
                    state.index += 2
                }
            }
            var position = 0
            while (position < length) {
                // The xor runs over every position, including the unpaired last character, after
                // all substitutions are done.
                result[position] = (result[position].code xor 13722).toChar()
                position++
            }
            out[0] = String(result)
        }

        /**
         * The output has halfLength times 2 plus 1 characters. It starts at 121 minus seed, and
         * each later byte subtracts the next signed byte of encodedBytes, starting at position 4
         * minus offset times 3.
         */
        private fun decodeBytes(seed: Int, halfLength: Int, offset: Byte, out: Array<Any?>) {
            var value = 121 - seed
            val encoded: ByteArray? = encodedBytes
            val bytes = ByteArray(halfLength * 2 + 1)
            val last = bytes.size - 1
            var position = 4 - offset * 3
            var index = 0
            if (encoded == null) {
                position++
                value = last - value
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // The loop ends right after the last slot is written, so it reads exactly last
                // bytes from encodedBytes.
                if (index != last) {
                    value += -encoded!![position]
                    index = next
                    position++
                } else {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
            }
        }

        /**
         * charTable's size sets the transformed grid's size, so every row-times-width-plus-column
         * index must fall inside it.
         */
        private var charTable: CharArray
        /**
         * decodeBytes reads this array as a running stream of differences, and its size is also
         * the nameSeed for one method-name lookup.
         */
        private var encodedBytes: ByteArray
        private val keyChar: Char
        private val seedValue: Int

        /**
         * These values are set once, when the companion is initialised, and are then read by every
         * decodeString and decodeBytes call.
         */
        init {
            charTable = charArrayOf()
            encodedBytes = byteArrayOf()
            seedValue = 187
            keyChar = 60513.toChar()
        }
    }
}
