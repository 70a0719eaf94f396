// Stand-in for the PubNub Kotlin client's channel group listing (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.models.consumer.channel_group

data class PNChannelGroupsAllChannelsResult(val channels: List<String>)
