package com.garsatia.core.util.fingerprint

import com.garsatia.core.model.Fingerprint

/**
 * Collects the fingerprint of the device.
 */
interface FingerprintProvider {
    suspend fun generate(): Fingerprint
}
