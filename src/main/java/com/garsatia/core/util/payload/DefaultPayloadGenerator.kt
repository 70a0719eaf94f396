/*
 * Builds a Payload from version, device and user identifiers, the fixed platform string "android"
 * and a session id from the injected SessionGenerator. createPayload returns a Payload on either
 * path; if building throws an Exception, it sends the message to the optional callback and returns
 * a Payload with a blank session id.
 */
package com.garsatia.core.util.payload

import com.garsatia.core.callback.GarsatiaCallback
import com.garsatia.core.model.Payload
import com.garsatia.core.model.GarsatiaError
import com.garsatia.core.util.logging.AppLogger
import com.garsatia.core.util.session.SessionGenerator

class DefaultPayloadGenerator(private val sessionGenerator: SessionGenerator) : PayloadGenerator {

    override fun createPayload(
        libVer: String,
        appVer: String,
        deviceId: String,
        userId: String?,
        customerId: String?,
        callback: GarsatiaCallback<in Payload>?
    ): Payload {
        // Only Exception subclasses are caught; an Error thrown while building propagates and
        // neither callback method runs.
        return try {
            // sessionId() is evaluated inside the try, so a failure in the session generator is
            // routed to the catch below.
            val payload = Payload(
                libVer,
                appVer,
                deviceId,
                "android",
                sessionId(),
                userId,
                customerId
            )
            AppLogger.debug(TAG, "Created payload = $payload")
            // success() runs after the try, so a callback receives either success or failure,
            // never both.
            payload
        } catch (e: Exception) {
            callback?.failure(GarsatiaError(e.message))
            return Payload(
                libVer,
                appVer,
                deviceId,
                "android",
                "",
                userId,
                customerId
            )
        }.also { callback?.success(it) }
    }

    /**
     * Delegates to the generator on every call.
     */
    override fun sessionId(): String {
        return sessionGenerator.generateSessionId()
    }

    companion object {
        /**
         * canonicalName is null for local or anonymous classes, so simpleName serves as the
         * fallback tag.
         */
        private val TAG = DefaultPayloadGenerator::class.java.canonicalName
            ?: DefaultPayloadGenerator::class.java.simpleName
    }
}
