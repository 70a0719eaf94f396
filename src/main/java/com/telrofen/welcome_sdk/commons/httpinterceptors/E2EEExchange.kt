package com.telrofen.welcome_sdk.commons.httpinterceptors

import com.telrofen.welcome_sdk.commons.extensions.toEncodedString
import java.security.PublicKey
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import org.json.JSONObject

// The key exchange of E2EEInterceptor's handshake: the session's AES key (the payloads are AES-GCM) and a
// random exchange value, both sealed with the server's public key, sent as JSON.

private const val EXCHANGE_SIZE = 32

/** A new 256-bit AES key for the session's payloads. */
fun generateSecretKey(): SecretKey = KeyGenerator.getInstance("AES").apply { init(256) }.generateKey()

/** The random exchange value of one handshake. */
fun generateExchangeBytes(): ByteArray = generateNonce(EXCHANGE_SIZE)

/** The exchange value and the session key, each encrypted with the server's public key. */
fun createEncryptedExchange(secretKey: SecretKey, exchangeBytes: ByteArray, publicKey: PublicKey): EncryptedExchange {
    val cipher = Cipher.getInstance(publicKey.algorithm)
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val values = cipher.doFinal(exchangeBytes)
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    return EncryptedExchange(values, cipher.doFinal(secretKey.encoded))
}

/** The handshake body: args[0] is the EncryptedExchange; its two values as Base64, keyed by their names. */
fun exchangeToJson(args: Array<Any?>, code: Int, negatedCode: Int, seed: Int): Any {
    val exchange = args[0] as EncryptedExchange
    return JSONObject()
        .put("values", exchange.values.toEncodedString())
        .put("keyBytes", exchange.keyBytes.toEncodedString())
}
