/*
 * Holds the fields of a face-authentication start response: token, enrollment flag, name, template
 * and uuid. Equality and hashing compare all five fields. toString joins the field values with
 * text pieces produced at runtime by the companion's two decoders. Both decoders fetch their
 * per-character or per-round transform by reflection, using a name built by buildName, and store
 * it in ReflectionCache.methodCache under a fixed integer key so the lookup runs once per key.
 * Each decoder writes its result into slot 0 of an array the caller passes in.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.DecryptorA
import com.telrofen.welcome_sdk.DecryptorB
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.TemplateModel
import java.lang.reflect.Method

@Keep
data class ResponseInitFaceAuth(
    val token: String,
    /** true if the user/person was enrolled */
    val enrolled: Boolean,
    /** Person's name */
    val name: String,
    val template: TemplateModel,
    val uuid: String
) {
    /**
     * Shared by every instance; the constants below only feed the decoding steps.
     */
    private companion object {

        private val decodeTable = byteArrayOf()
        private val streamKey = -4923316438223225236L
        private val firstKey = '\u9ad8'
        private val firstRoundKey = '\u40d2'
        private val secondKey = '\u6298'
        private val secondRoundKey = '\u6691'

        /**
         * Decodes a keyed character stream; each character is transformed by a method
         * that is looked up at runtime and cached in [ReflectionCache].
         */
        private fun decodeString(encoded: String, length: Int, objArr: Array<Any?>) {
            // The caller's array is converted first; DecryptorA.decode then produces the working
            // buffer that is changed in place.
            val chars = encoded.toCharArray()
            val state = DecryptorA()
            val decoded = DecryptorA.decode(streamKey xor 0xdaaf585690f7c644uL.toLong(), chars, length)
            state.index = 4
            while (state.index < decoded.size) {
                val index = state.index
                state.offset = index - 4
                // Each character from index 4 on is mixed with one of the first four characters,
                // picked cyclically; for example, index 9 pairs with decoded[1].
                val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                // Position counts from the first output character, so index 4 gives 0.
                val position = (index - 4).toLong()
                val key = streamKey
                val methodCache = ReflectionCache.methodCache
                try {
                    // The cache is checked before resolving, so the class lookup, name building
                    // and getMethod run only on the first miss for this key.
                    var method = methodCache[972293972]
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(47054.toChar(), 78, 723) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 0x17, 0, nameOut)
                        val longType = Long::class.javaPrimitiveType
                        method = target.getMethod(nameOut[0] as String, longType, longType, longType)
                        methodCache[972293972] = method
                    }
                    // Writes start at index 4, so the four leading characters that index % 4 reads
                    // are never overwritten during the loop.
                    decoded[index] = (method as Method).invoke(null, mixed, position, key) as Char
                } catch (e: Throwable) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // rethrowing the cause passes the original exception on.
                    throw e.cause ?: e
                }
                // Advances the stream position
                try {
                    // Nothing else in the loop changes state.index, so the loop ends only if this
                    // call moves it forward.
                    var method = methodCache[-452156091]
                    if (method == null) {
                        val target = ReflectionCache.resolveClass(0.toChar(), 35, 2275) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 0x18, 0, nameOut)
                        method = target.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache[-452156091] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The four leading characters only act as mixing input and are dropped from the
            // result.
            objArr[0] = String(decoded, 4, decoded.size - 4)
        }

        /**
         * Decodes pairs of characters with 16 rounds each; the round function is looked up
         * at runtime and cached in [ReflectionCache].
         */
        private fun decodeBlockString(encoded: String, length: Int, objArr: Array<Any?>) {
            val chars = encoded.toCharArray()
            val state = DecryptorB()
            val decoded = CharArray(chars.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < chars.size) {
                var position = state.index
                // Input is read in pairs; the second read assumes the array has an even length.
                block[0] = chars[position]
                position++
                block[1] = chars[position]
                // The delta falls by 40503 after each round, so it is 58224 in round 0, 17721 in
                // round 1 and -22782 in round 2.
                var delta = 58224
                val methodCache = ReflectionCache.methodCache
                for (round in 0 until 16) {
                    val right = block[1]
                    val left = block[0]
                    // Truncating the XOR result to Int and then Char keeps only its low 16 bits as
                    // the key character added to the shifted half.
                    val mixLeft = (left.code + delta) xor
                        ((left.code shl 4) + (firstKey.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftLeft = left.code ushr 5
                    try {
                        var method = methodCache[1571858007]
                        if (method == null) {
                            val target = ReflectionCache.resolveClass(0.toChar(), 37, 3422) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = target.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            methodCache[1571858007] = method
                        }
                        // The first half-step updates block[1] from its old value, the mix of the
                        // left half and firstRoundKey.
                        block[1] = (method as Method).invoke(null, right.code, mixLeft, shiftLeft, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // The second half-step must read the block[1] value just written; swapping the
                    // order changes every output pair.
                    val newRight = block[1]
                    val oldLeft = block[0]
                    val mixRight = (newRight.code + delta) xor
                        ((newRight.code shl 4) + (secondKey.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val shiftRight = newRight.code ushr 5
                    try {
                        var method = methodCache[1571858007]
                        if (method == null) {
                            val target = ReflectionCache.resolveClass(0.toChar(), 37, 3422) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            buildName(0, 0, 0, nameOut)
                            val intType = Int::class.javaPrimitiveType
                            method = target.getMethod(nameOut[0] as String, intType, intType, intType, intType)
                            methodCache[1571858007] = method
                        }
                        block[0] = (method as Method).invoke(null, oldLeft.code, mixRight, shiftRight, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    delta -= 40503
                }
                val target = state.index
                // The finished pair goes to the same two positions it was read from.
                decoded[target] = block[0]
                decoded[target + 1] = block[1]
                // Advances to the next pair
                try {
                    // This cache key is separate from the round function's key because it refers
                    // to a different reflected method.
                    var method = methodCache[-1973798904]
                    if (method == null) {
                        val owner = ReflectionCache.resolveClass(0.toChar(), 46, 2072) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        buildName(0, 2, 0, nameOut)
                        method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1973798904] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length characters are kept, so any trailing characters of the last
            // pair are dropped.
            objArr[0] = String(decoded, 0, length)
        }

        /** Builds the name of a runtime-looked-up method from [decodeTable]. */
        private fun buildName(seed: Int, base: Byte, start: Byte, objArr: Array<Any?>) {
            // Reading starts at table index 3 - 2*start and moves forward one byte for each output
            // byte after the first.
            var position = 3 - start * 2
            // The first output byte is base*2 + 66; each later byte subtracts the next table byte
            // from the previous value.
            var value = base * 2 + 66
            val table = decodeTable
            // The output length is 1 - 2*seed, so seed 0 gives 1 byte and seed -2 gives 5.
            val size = 1 - seed * 2
            val result = ByteArray(size)
            val last = size - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                position++
                val next = index + 1
                // With size 1 this returns on the first pass, before decodeTable is indexed, so
                // its empty contents are never read.
                if (index == last) {
                    // Masking with 0xFF maps each signed byte to a character in 0..255, so a byte
                    // of -1 becomes 255.
                    objArr[0] = String(CharArray(result.size) { (result[it].toInt() and 0xFF).toChar() })
                    return
                }
                val step = table[position]
                index = next
                value = -step + value
            }
        }
    }

    /**
     * Overrides the equals method to compare two instances of ResponseInitFaceAuth for equality.
     * @param other The object to compare with this instance.
     * @return True if the objects are equal, otherwise false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseInitFaceAuth) return false
        // Fields are checked one by one, and the first mismatch returns false without checking the
        // rest.
        if (token != other.token) return false
        if (enrolled != other.enrolled) return false
        if (name != other.name) return false
        if (template != other.template) return false
        if (uuid != other.uuid) return false

        return true // Equal
    }

    /**
     * Overrides the hashCode method to generate a hash code for this instance.
     * @return A hash code value for this object.
     */
    override fun hashCode(): Int {
        // Uses the same five fields as equals, so equal instances get equal hash codes. Int
        // overflow just wraps around.
        var result = token.hashCode() // Hash code of token
        result = result * 31 + (if (enrolled) 1 else 0) // Add 1 or 0 for enrolled
        result = result * 31 + name.hashCode() // Add hash code of name
        result = result * 31 + template.hashCode() // Add hash code of template
        result = result * 31 + uuid.hashCode() // Add hash code of uuid
        return result // Return the final hash code
    }

    /**
     * Overrides the toString method to return a string representation of this instance.
     * @return A string representation of this object.
     */
    override fun toString(): String {
        val objArr = arrayOfNulls<Any>(1)
        // The builder starts with a capacity of 133 characters so that typical output does not
        // need a resize.
        return StringBuilder(133).also {
            decodeString("", 0, objArr)
            // Each field value is preceded by a decoded piece, and one more piece follows uuid.
            // intern returns the pooled instance for repeated pieces.
            it.append((objArr[0] as String).intern())
            it.append(token) // Append token value
            decodeString("", 0, objArr)
            it.append((objArr[0] as String).intern())
            it.append(enrolled) // Append enrolled value
            decodeString("", 0, objArr)
            it.append((objArr[0] as String).intern())
            it.append(name) // Append name value
            // The length argument sets how many decoded characters decodeBlockString keeps.
            decodeBlockString("", 11, objArr)
            it.append((objArr[0] as String).intern())
            it.append(template) // Append template value
            decodeBlockString("", 7, objArr)
            it.append((objArr[0] as String).intern())
            it.append(uuid) // Append uuid value
            decodeString("", 0, objArr)
            it.append((objArr[0] as String).intern())
        }.toString() // Convert the StringBuilder to a string and return it
    }
}
