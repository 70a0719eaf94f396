/*
 * Each constant reads and writes as the identical lowercase string through its @Json name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** State of a satisfaction response. */
enum class KusCsatStatus {
    @Json(name = "offered") offered,
    @Json(name = "rated") rated,
    @Json(name = "commented") commented,
    @Json(name = "canceled") canceled
}
