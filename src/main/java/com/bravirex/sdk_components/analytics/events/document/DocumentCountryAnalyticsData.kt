/*
 * Serializable country record for document analytics, with a dialing code and an unsupported flag.
 */
package com.bravirex.sdk_components.analytics.events.document

import kotlinx.serialization.Serializable

@Serializable
class DocumentCountryAnalyticsData(
    val code: String,
    val name: String,
    val dialingCode: Int,
    val unSupported: Boolean,
)
