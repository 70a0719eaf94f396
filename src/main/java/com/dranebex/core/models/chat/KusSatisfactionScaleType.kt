package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** Kind of scale a satisfaction form rates on. */
enum class KusSatisfactionScaleType {
    @Json(name = "number") number,
    @Json(name = "emoji") emoji,
    @Json(name = "thumbs") thumbs
}
