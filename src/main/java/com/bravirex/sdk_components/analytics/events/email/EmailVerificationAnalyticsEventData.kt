package com.bravirex.sdk_components.analytics.events.email

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Data class represents event emitted from email verification screen.
 *
 * @property uploadState Upload state associated with event.
 * @property codeRetriesCount Number of code retries (optional).
 *
 * @suppress
 */
@Serializable
data class EmailVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val codeRetriesCount: Int? = null,
)
