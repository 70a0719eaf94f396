package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * Network post body carrying a read flag
 */
@JsonClass(generateAdapter = true)
internal data class KusReadNetworkPostBody(
    val read: Boolean = true
)
