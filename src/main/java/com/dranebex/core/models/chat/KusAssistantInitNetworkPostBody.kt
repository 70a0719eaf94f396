package com.dranebex.core.models.chat

import json.JsonClass

/** POST body sent when initialising an assistant chat. */
@JsonClass(generateAdapter = true)
internal data class KusAssistantInitNetworkPostBody(
    val assistant: String,
    val dialog: String? = null,
)
