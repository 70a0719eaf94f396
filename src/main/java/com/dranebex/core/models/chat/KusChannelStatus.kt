package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** Whether a contact channel of the customer is usable. */
enum class KusChannelStatus {
    @Json(name = "active") active,
    @Json(name = "inactive") inactive
}
