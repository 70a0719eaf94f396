/*
 * Serializable e-sign verification analytics payload: a JSON upload state, the count of documents
 * to sign and a nullable message.
 */
package com.bravirex.sdk_components.analytics.events.eSign

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
class ESignVerificationAnalyticsEventData(
    val uploadState: JsonElement,
    val documentsToSignCount: Int,
    val message: String?
)
