/*
 * Provides string helpers for AES-CBC encryption with a fixed key and IV, space padding to
 * 16-character blocks, and SHA-512 hex hashing. The key and IV specs are built once in the
 * companion object and shared by every Encrypt call.
 */
package com.fenrevik.customer.hugoPay.util

import android.util.Base64
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class Encryption {

    companion object {

        // Pads the string with spaces up to the next multiple of 16 characters
        fun padString(source: String): String {
            val paddingChar = ' '
            var padded = source
            // Always adds 1 to 16 spaces: a length of 5 gets 11 (total 16), while a length of 16
            // gets a full 16 (total 32).
            val padLength = 16 - source.length % 16
            for (i in 0 until padLength) {
                padded += paddingChar
            }
            return padded
        }

        private const val keyNew: String = "YOUR_AES_KEY_16B"
        private const val ivValueNew: String = "YOUR_AES_IV_16BY"
        private val keyNewArray = keyNew.toByteArray()
        private val ivValueNewArray = ivValueNew.toByteArray()
        private val ivspec = IvParameterSpec(ivValueNewArray)
        private val keyspec = SecretKeySpec(keyNewArray, "AES")

        private const val algorithm = "AES/CBC/PKCS7Padding"

        @Throws(Exception::class)
        fun Encrypt(Data: String): String? {
            val cipher = Cipher.getInstance(algorithm)
            cipher.init(Cipher.ENCRYPT_MODE, keyspec, ivspec)
            val encryptedVal = cipher.doFinal(Data.toByteArray())
            // Data is encoded as UTF-8 before encryption, and Base64.DEFAULT output includes line
            // breaks.
            return Base64.encodeToString(encryptedVal, Base64.DEFAULT)

        }

        @Throws(NoSuchAlgorithmException::class)
        fun getSHA512(input: String): String {
            var toReturn: String
            val digest = MessageDigest.getInstance("SHA-512")
            digest.update(input.toByteArray())
            // Signum 1 keeps the number positive; toString(16) drops leading zeros, so the loop
            // restores them to the fixed 128 hex digits of a 64-byte digest.
            toReturn = BigInteger(1, digest.digest()).toString(16)
            while (toReturn.length < 128) {
                toReturn = "0$toReturn"
            }
            return toReturn
        }

    }
}
