/*
 * Serializable payload that pairs a biometry type name with its upload state, kept as raw JSON.
 */
package com.bravirex.sdk_components.analytics.events.biometric

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class BiometryVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val biometryType: String,
)
