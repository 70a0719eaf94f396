package com.fenrevik.customer.common

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-256-CBC with a passphrase, in the OpenSSL "Salted__" form (Base64 of "Salted__", an 8-byte
 * salt and the cipher text; key and IV derived from passphrase and salt with MD5, as EVP_BytesToKey
 * does), the form a JavaScript server's passphrase encryption produces.
 */
object AES256 {
    private val SALTED = "Salted__".toByteArray(Charsets.US_ASCII)

    fun encrypt(plainText: String, secretKey: String): String {
        val salt = ByteArray(8).also { SecureRandom().nextBytes(it) }
        val cipher = cipher(Cipher.ENCRYPT_MODE, secretKey, salt)
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(SALTED + salt + encrypted, Base64.NO_WRAP)
    }

    fun decrypt(cipherText: String, secretKey: String): String {
        val data = Base64.decode(cipherText, Base64.DEFAULT)
        require(data.size > 16 && data.copyOfRange(0, 8).contentEquals(SALTED)) { "not an encrypted value" }
        val cipher = cipher(Cipher.DECRYPT_MODE, secretKey, data.copyOfRange(8, 16))
        return String(cipher.doFinal(data.copyOfRange(16, data.size)), Charsets.UTF_8)
    }

    private fun cipher(mode: Int, secretKey: String, salt: ByteArray): Cipher {
        val password = secretKey.toByteArray(Charsets.UTF_8)
        val md5 = MessageDigest.getInstance("MD5")
        var derived = ByteArray(0)
        var block = ByteArray(0)
        while (derived.size < 48) {
            md5.update(block)
            md5.update(password)
            block = md5.digest(salt)
            derived += block
        }
        return Cipher.getInstance("AES/CBC/PKCS5Padding").apply {
            init(mode, SecretKeySpec(derived.copyOfRange(0, 32), "AES"), IvParameterSpec(derived.copyOfRange(32, 48)))
        }
    }
}
