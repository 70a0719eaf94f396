package com.garsatia.core.model

import kotlinx.serialization.Serializable

/**
 * The packages on the device that share the SDK's device id, sent with the device id they share.
 */
@Serializable
data class SharedPackages(
    val deviceId: String?,
    val packages: List<String>,
    val pageTitle: String? = null
)
