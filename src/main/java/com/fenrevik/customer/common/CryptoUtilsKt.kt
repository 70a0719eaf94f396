/*
 * Converts UTF-8 text to and from Base64 with Android's DEFAULT flag, so the encoded output is
 * wrapped into lines and ends with a newline.
 */
@file:JvmName("CryptoUtilsKt")

package com.fenrevik.customer.common

import android.util.Base64

fun encryptBase64(string: String): String {
    val encodeValue = Base64.encode(string.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
    return String(encodeValue, Charsets.UTF_8)
}

fun decryptBase64(string: String): String {
    // Android's decoder throws IllegalArgumentException on malformed input.
    val decodeValue = Base64.decode(string, Base64.DEFAULT)
    return String(decodeValue, Charsets.UTF_8)
}
