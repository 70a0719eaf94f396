// Stand-in for the PubNub Kotlin client's status and paging types (com.pubnub:pubnub-kotlin is not
// served here).
package com.pubnub.api.models.consumer

import com.pubnub.api.PubNubException
import com.pubnub.api.enums.PNStatusCategory

data class PNStatus(
    val category: PNStatusCategory,
    val error: Boolean,
    val exception: PubNubException? = null
)

data class PNBoundedPage(val start: Long? = null, val end: Long? = null, val limit: Int? = null)

data class PNPublishResult(val timetoken: Long)
