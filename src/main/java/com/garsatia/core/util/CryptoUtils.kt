package com.garsatia.core.util

import java.security.MessageDigest
import java.util.Locale

object CryptoUtils {

    /**
     * Converts the given bytes to an upper-case hex string.
     */
    fun toHexString(bytes: ByteArray): String {
        val buffer = StringBuffer()
        for (b in bytes) {
            // Masking with 0xff drops sign extension, so byte -1 gives "ff", not "ffffffff".
            var str = Integer.toHexString(b.toInt() and 0xff)
            if (str.length == 1) {
                buffer.append('0')
            }
            buffer.append(str)
        }
        return buffer.toString().uppercase(Locale.ROOT)
    }

    /**
     * Builds the "extand-" prefixed id for the given id.
     */
    fun buildExtandId(id: String): String = "extand-$id"


    fun ByteArray.joinHex(): String =
        joinToString("") { "%02x".format(it) }


    fun sha256Hex(s: String): String {
        val md = MessageDigest.getInstance("SHA-256")
        md.update(s.toByteArray(Charsets.UTF_8))
        return toHexString(md.digest())
    }

    /**
     * Produces "rvnand-<index>-" followed by the 64 upper-case hex characters of the SHA-256 of
     * id.
     */
    fun buildRvnandKey(index: String, id: String): String {
        return "rvnand-$index-${sha256Hex(id)}"
    }


    /**
     *  Masks digits and letters of the pasted value and looks for a PAN-like match in it.
     */
    fun maskPan(value: String): LinkedHashMap<String, String> {
        // 13 to 17 digits, optionally separated by spaces or dashes
        val pan = Regex("\\b(?:\\d[ -]*){12,16}\\d\\b")
        // Digits become 0 and Latin letters, including accented U+00C0 to U+017F, become X, so
        // "Ab-12" gives "XX-00".
        val pastedValue = value.replace(Regex("\\d"), "0").replace(Regex("[a-zA-Z\\u00C0-\\u017F]"), "X");
        // The PAN match runs on the unmasked value; with no match the entry is the string "null".
        return linkedMapOf(
            "pastedValue" to pastedValue,
            "panCleaned" to pan.find(value)?.value.toString()
        );

    }
}
