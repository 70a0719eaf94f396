package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** Social network of a customer profile link. */
enum class KusSocialType {
    @Json(name = "twitter") twitter,
    @Json(name = "facebook") facebook,
    @Json(name = "instagram") instagram,
    @Json(name = "linkedin") linkedin
}
