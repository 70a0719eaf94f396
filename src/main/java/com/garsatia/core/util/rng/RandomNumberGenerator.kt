package com.garsatia.core.util.rng

/**
 * Source of the random bytes the SDK draws its ids and session ids from.
 */
interface RandomNumberGenerator {
    fun randomBytes(byteSize: Int): ByteArray
}
