/*
 * Reads a merchant token body, taking merchantId from JSON "_id"; merchantId and businessName must
 * be present, while tags may be absent.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class IdTokenResponse(
    @SerialName("_id")
    val merchantId: String,

    val businessName: String,
    val tags: List<String>? = null
)
