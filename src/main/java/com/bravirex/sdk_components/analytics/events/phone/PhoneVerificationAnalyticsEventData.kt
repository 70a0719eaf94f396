package com.bravirex.sdk_components.analytics.events.phone

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Data class represents event emitted from phone verification screen.
 *
 * @property uploadState Upload state associated with event.
 * @property countryCode Country code of phone number (optional).
 * @property codeRetriesCount Number of code retries (optional).
 *
 * @suppress
 */
@Serializable
data class PhoneVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val countryCode: String? = null,
    val codeRetriesCount: Int? = null
)
