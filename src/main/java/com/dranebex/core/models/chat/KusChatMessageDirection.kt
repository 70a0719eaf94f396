package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/**
 * Who sent a chat message: "in" comes from the customer, "out" from an agent.
 */
enum class KusChatMessageDirection {
    @Json(name = "in") CUSTOMER,
    @Json(name = "out") AGENT
}
