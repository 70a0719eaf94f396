/*
 * Groups a list of channels under a single channelGroup name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChannelDetails(
    val channelGroup: String,
    val channels: List<KusChannel>
)
