package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** How the value of a message action is shown. */
enum class KusActionValueType {
    @Json(name = "text") TEXT,
    @Json(name = "emoji") EMOJI
}
