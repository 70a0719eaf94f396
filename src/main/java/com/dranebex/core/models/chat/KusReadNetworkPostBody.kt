package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Network post body carrying a read flag
 */
@JsonClass(generateAdapter = true)
data class KusReadNetworkPostBody(
    val read: Boolean = true
)
