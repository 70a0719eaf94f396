/*
 * Draws SESSION_BYTES random bytes from the injected generator on each call and hex-encodes them,
 * so ids differ only as far as those bytes do.
 */
package com.garsatia.core.util.session

import com.garsatia.core.util.CryptoUtils
import com.garsatia.core.util.rng.RandomNumberGenerator

/**
 * A session id is 10 random bytes as 20 hex characters.
 */
class SessionIdProvider(private val randomNumbersGenerator: RandomNumberGenerator) : SessionGenerator {
    override fun generateSessionId(): String =
        CryptoUtils.toHexString(randomNumbersGenerator.randomBytes(SESSION_BYTES))

    private companion object {
        const val SESSION_BYTES = 10
    }
}
