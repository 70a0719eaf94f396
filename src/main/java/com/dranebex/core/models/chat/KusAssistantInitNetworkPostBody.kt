package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** POST body sent when initialising an assistant chat. */
@JsonClass(generateAdapter = true)
data class KusAssistantInitNetworkPostBody(
    val assistant: String,
    val dialog: String? = null,
)
