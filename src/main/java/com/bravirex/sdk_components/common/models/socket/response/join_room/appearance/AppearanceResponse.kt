package com.bravirex.sdk_components.common.models.socket.response.join_room.appearance

import kotlinx.serialization.Serializable

/** The flow's "appearance": colours as "#RRGGBB"/"#AARRGGBB" strings; a missing one keeps the SDK's colour. */
@Serializable
internal data class AppearanceResponse(
    val accentColor: String? = null,
    val errorColor: String? = null,
    val warningColor: String? = null,
    val successColor: String? = null,
    val progressBarColor: String? = null,
    val backgroundColor: String? = null,
    val backgroundAltColor: String? = null,
    val bodyTextColor: String? = null,
    val titleTextColor: String? = null,
    val subtitleTextColor: String? = null,
    val labelTextColor: String? = null,
    val lineColor: String? = null,
    val borderColor: String? = null,
    val poweredByMetamap: Boolean? = null
)
