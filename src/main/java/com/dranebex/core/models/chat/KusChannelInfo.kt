/*
 * Wraps the channel details found under the JSON key data.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChannelInfo(
    val data: KusChannelDetails
)
