package com.dranebex.core.models

import com.squareup.moshi.Json

/**
 * What the chat shows; read from the settings' "offhoursDisplay".
 */
enum class KusChatAvailability {
    @Json(name = "online") KUS_ONLINE,
    @Json(name = "offline") KUS_OFFLINE,
    @Json(name = "disabled") KUS_DISABLED
}
