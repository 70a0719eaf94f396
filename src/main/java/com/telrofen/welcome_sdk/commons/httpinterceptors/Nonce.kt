package com.telrofen.welcome_sdk.commons.httpinterceptors

import java.security.SecureRandom

private val nonceRandom = SecureRandom()

/** [size] random bytes, the IV that SecurityUtils.encrypt uses once per message. */
fun generateNonce(size: Int): ByteArray {
    val nonce = ByteArray(size)
    nonceRandom.nextBytes(nonce)
    return nonce
}
