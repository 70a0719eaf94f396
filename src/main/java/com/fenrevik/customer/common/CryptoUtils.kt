/*
 * Static string helpers over AES256 that take a caller-supplied key.
 */
package com.fenrevik.customer.common

object CryptoUtils {

    @JvmStatic
    fun aesEncrypt(v: String, secretKey: String): String {
        return AES256.encrypt(v, secretKey)
    }

    @JvmStatic
    fun aesDecrypt(v: String, secretKey: String): String {
        // Any decryption failure yields an empty string instead of throwing, while encryption
        // errors still propagate.
        return try {
            v.let { AES256.decrypt(it, secretKey) }
        } catch (e: Exception) {
            ""
        }
    }
}
