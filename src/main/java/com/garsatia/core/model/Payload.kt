package com.garsatia.core.model

import kotlinx.serialization.Serializable

/**
 * One payload sent to the backend: the SDK and app versions and the ids it is built with, then the
 * event, order, meta data or fingerprint that the tracking call sets on it.
 */
@Serializable
data class Payload(
    val libVer: String,
    val appVer: String,
    val deviceId: String,
    val platform: String,
    val sessionId: String,
    val userId: String?,
    val customerId: String?
) {
    var eventType: String? = null
    var data: EventData? = null
    var orderId: String? = null
    var meta: EventMeta? = null
    var fingerprint: Fingerprint? = null
}
