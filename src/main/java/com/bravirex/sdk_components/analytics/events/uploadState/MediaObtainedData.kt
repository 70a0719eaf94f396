/*
 * Serializable record holding two strings, a name and a source.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

@Serializable
internal class MediaObtainedData(
    val name: String,
    val source: String
)
