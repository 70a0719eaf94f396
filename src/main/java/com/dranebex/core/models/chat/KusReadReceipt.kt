package com.dranebex.core.models.chat

import fw.JsonClass

/**
 * An empty JSON object decodes to eventType "read" through the default.
 */
@JsonClass(generateAdapter = true)
internal data class KusReadReceipt(
    val eventType: String = "read"
)
