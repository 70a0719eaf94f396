package com.garsatia.core.util.payload

import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.Payload

/**
 * Builds the payloads the SDK sends, each with a session id of its own.
 */
interface PayloadGenerator {
    fun createPayload(
        libVer: String,
        appVer: String,
        deviceId: String,
        userId: String?,
        customerId: String?,
        callback: GarsatiaCallback<in Payload>?
    ): Payload

    fun sessionId(): String
}
