package com.bravirex.sdk_components.common.models.api.request.signals

import kotlinx.serialization.Serializable

/**
 * The disk section of the signals, each size as formatted text; null when the size can't be read.
 */
@Serializable
data class DiscData(
    val usedSpace: String? = null,
    val totalSpace: String? = null,
    val freeSpace: String? = null
)
