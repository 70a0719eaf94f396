/*
 * Carries library and app versions, a device id, optional customer ids, a Fingerprint and an event
 * type.
 */
package com.garsatia.core.model

data class ResponsePayload(
    val libVer: String = "",
    val appVer: String = "",
    val deviceId: String = "",
    val customerId: String? = null,
    val tempCustomerId: String? = null,
    val fingerprint: Fingerprint? = null,
    val eventType: String? = null
)
