/*
 * Serializable network signals for a request; each field is nullable and defaults to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

@kotlinx.serialization.Serializable
data class NetworkData(
    val isConnectedViaCellular: Boolean? = null,
    val isConnectedViaWiFi: Boolean? = null,
    val isocc: String? = null
)
