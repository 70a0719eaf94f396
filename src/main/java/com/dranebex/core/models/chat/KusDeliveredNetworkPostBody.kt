/*
 * Holds a single delivered flag, which is true unless set otherwise.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusDeliveredNetworkPostBody(
  val delivered: Boolean = true
)
