// The app's encrypted fields (phone numbers, names) as its servers send and read them: AES-256-CBC in OpenSSL's
// "Salted__" form (MD5 key derivation) with the passphrase of the Keys settings' secretKey, as the app's
// common/AES256 reads them.
package appservers

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object Crypto {
    private val passphrase: ByteArray by lazy { Base64.getDecoder().decode(keys.ShadowKeys.value("secretKey")) }

    /** [value] encrypted as the app's AES256 reads it. */
    fun encrypt(value: Any): String {
        val salt = ByteArray(8).also { SecureRandom().nextBytes(it) }
        val (key, iv) = derive(salt)
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString("Salted__".toByteArray() + salt + cipher.doFinal(value.toString().toByteArray()))
    }

    /** The key and IV of the passphrase and [salt] (OpenSSL's EVP_BytesToKey with MD5). */
    private fun derive(salt: ByteArray): Pair<ByteArray, ByteArray> {
        var derived = ByteArray(0)
        var block = ByteArray(0)
        while (derived.size < 48) {
            block = MessageDigest.getInstance("MD5").digest(block + passphrase + salt)
            derived += block
        }
        return derived.copyOfRange(0, 32) to derived.copyOfRange(32, 48)
    }

    /** A value that the app's AES256 encrypted. */
    fun decrypt(value: String): String {
        val data = Base64.getMimeDecoder().decode(value)
        val (key, iv) = derive(data.copyOfRange(8, 16))
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key, "AES"), IvParameterSpec(iv))
        return String(cipher.doFinal(data.copyOfRange(16, data.size)))
    }
}
