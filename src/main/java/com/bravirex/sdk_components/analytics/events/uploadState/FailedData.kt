/*
 * Serializable failure record with a name, error code, retry count and an error message that may
 * be null.
 */
package com.bravirex.sdk_components.analytics.events.uploadState

import kotlinx.serialization.Serializable

@Serializable
internal class FailedData(
    val name: String,
    val errorCode: String,
    val retryCount: Int,
    val errorMessage: String?
)
