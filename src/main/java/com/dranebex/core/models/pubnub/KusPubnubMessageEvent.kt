/*
 * Moshi-serializable payload holding two nullable event-type fields, name and eventType.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPubnubMessageEvent(
    val name: KusPubnubMessageEventType?,
    val eventType: KusPubnubMessageEventType?
)
