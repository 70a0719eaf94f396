package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Body of a satisfaction answer sent to the server.
 */
@JsonClass(generateAdapter = true)
data class KusSatisfactionNetworkPostBody(
    val answers: List<KusCsatAnswer>? = null,
    val rating: Int? = null,
    val submittedAt: Long? = null
)
