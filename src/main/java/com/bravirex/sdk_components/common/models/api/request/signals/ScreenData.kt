/*
 * Serializable screen signals whose width, height and brightness are nullable strings defaulting
 * to null.
 */
package com.bravirex.sdk_components.common.models.api.request.signals

@kotlinx.serialization.Serializable
data class ScreenData(
    val width: String? = null,
    val height: String? = null,
    val brightness: String? = null
)
