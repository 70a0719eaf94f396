/*
 * Fills a byte array of the requested size from a SHA1PRNG SecureRandom that is built fresh for
 * each call.
 */
package com.garsatia.core.util.rng

import java.security.SecureRandom

class SecureByteGenerator: RandomNumberGenerator {

    companion object {
        private const val SEED_BYTE_LENGTH = 32
    }

    fun createSecureRandom(): SecureRandom = synchronized(this) {
        val tempSecureRandom = SecureRandom.getInstance("SHA1PRNG")
        tempSecureRandom.nextBytes(ByteArray(SEED_BYTE_LENGTH))
        val seedBytes = tempSecureRandom.generateSeed(SEED_BYTE_LENGTH)
        SecureRandom.getInstance("SHA1PRNG").apply {
            // Drawing bytes first makes SHA1PRNG seed itself, so the later setSeed adds to that
            // seed instead of replacing it.
            nextBytes(ByteArray(SEED_BYTE_LENGTH))
            setSeed(seedBytes)
        }
    }

    override fun randomBytes(byteSize: Int): ByteArray {
        val secureRandom = createSecureRandom()
        return ByteArray(byteSize).apply {
            secureRandom.nextBytes(this)
        }
    }
}
