/*
 * PubNub extensions for presence. Each one builds a request for the given channels and channel
 * groups, starts it asynchronously with the callback, and returns it so the caller can cancel it.
 */
package com.pubnub.api.presence.internal

import com.pubnub.api.PubNub
import com.pubnub.api.endpoints.presence.Heartbeat
import com.pubnub.api.endpoints.presence.Leave
import com.pubnub.api.endpoints.presence.SetState
import com.pubnub.api.endpoints.remoteaction.Cancelable
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.consumer.presence.PNSetStateResult

fun PubNub.iAmAway(
    channels: List<String>,
    channelGroups: List<String>,
    callback: (Boolean, PNStatus) -> Unit
): Cancelable {
    // Leave announces that this client is leaving the listed channels and groups.
    return Leave(this).also {
        it.channels = channels
        it.channelGroups = channelGroups
        it.async(callback)
    }
}

fun PubNub.iAmHere(
    channels: List<String>,
    channelGroups: List<String>,
    callback: (Boolean, PNStatus) -> Unit
): Cancelable {
    // Heartbeat reports that the client is present on the listed channels and groups.
    return Heartbeat(this, channels, channelGroups).also { it.async(callback) }
}

fun PubNub.setPresenceState(
    channels: List<String>,
    channelGroups: List<String>,
    state: Any,
    callback: (PNSetStateResult, PNStatus) -> Unit
): Cancelable {
    return SetState(
        this,
        channels,
        channelGroups,
        state,
        configuration.uuid,
    ).also { it.async(callback) }
}
