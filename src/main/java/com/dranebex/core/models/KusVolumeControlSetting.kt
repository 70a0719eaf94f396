package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter for this class; customWaitMessage may be null.
 */
@JsonClass(generateAdapter = true)
data class KusVolumeControlSetting(
    val customWaitMessage: String?,
)
