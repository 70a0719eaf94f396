package com.garsatia.core.util

import androidx.annotation.Keep
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

/**
 * This class contains bunch of utils used in the library to hash, preparing and bytes
 * manipulation.
 */
@Keep
object ByteUtils {

    /**
     * @param text The string to hash with SHA-256.
     * @return Hexa values of the string that has been hashed and then converted to bytes and then
     * to a hexa values string.
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun hash(
        text: String
    ): String = with(MessageDigest.getInstance(
        StringUtils.ENCRYPTION_ALGORITHM_SHA256
    )) {
        // Kotlin's toByteArray uses UTF-8, so equal text always gives the same 64 hex characters.
        this.update(text.toByteArray())
        this.digest().let(ByteUtils::bytesToHexString)
    }

    /**
     * @param bytes The byte that needs to be converted to a hexa string.
     * @return The given bytes converted to a hexa string.
     */
    fun bytesToHexString(bytes: ByteArray): String {
        val sb = StringBuffer()
        bytes.forEach {
            // Masking with 0xFF maps a negative byte to 0..255. Without it, byte -1 would print as
            // "ffffffff".
            val hex = Integer.toHexString(0xFF and it.toInt())
            if (hex.length == 1) {
                // pad a single hex digit with a leading zero
                sb.append('0')
            }
            sb.append(hex)
        }
        // Two upper-case characters per byte, e.g. bytes {0x0A, 0xFF} give "0AFF".
        return (sb.toString()).uppercase()
    }

    /**
     * @param amount Amount of bytes that needs to be generated.
     * @return Amount of bytes that has been requested as a parameter.
     */
    fun getSomeBytes(amount: Int): ByteArray {
        // getInstance throws if no provider offers SHA1PRNG.
        val ranGen = SecureRandom.getInstance(StringUtils.ENCRYPTION_ALGORITHM_SHA1PRNG)
        val someBytes = ByteArray(amount)
        ranGen.nextBytes(someBytes)
        return someBytes
    }

    /**
     * @param value the string to search for and replace any digit with a 0
     * @return [MutableMap] with the value and whenever there is a possible Credit Card on it
     */
    fun obfuscateInput(value: String): MutableMap<String, Any?> {
        // Matches 13 to 17 digits on word boundaries, with spaces or dashes allowed between
        // digits.
        val pan = """\b(?:\d[ -]*){12,16}\d\b""".toRegex()
        var digitsMasked: String = value.replace(Regex("\\d"), "0")
        // Latin letters, including accented ones up to U+017F, become X and other characters stay.
        // For example, "Ab 12" becomes "XX 00".
        digitsMasked = digitsMasked.replace(Regex("[a-zA-Z\\u00C0-\\u017F]"), "X")

        // panCleaned is the match found in the unmasked value, or null when nothing card-like is
        // found.
        return mutableMapOf(
            "pastedValue" to digitsMasked,
            "panCleaned" to pan.find(value)
        )
    }

    /**
     * Builds a prefixed key from the given index and the SHA-256 hash of the given id.
     * @param index is placed as is after the prefix.
     * @param id is the element that needs to be hashed.
     * @return [String] as "rvnand-[index]-" followed by the hash of [id].
     */
    @Throws(NoSuchAlgorithmException::class)
    fun prep(
        index: String,
        id: String
    ): String = "rvnand-$index-${hash(id)}"
}
