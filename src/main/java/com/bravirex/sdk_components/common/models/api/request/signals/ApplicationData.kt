/*
 * Serializable holder for an application version string, defaulting to a fixed literal.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

@Serializable
data class ApplicationData(
    val version: String = "3.42.9"
)
