/*
 * PubNub extensions that start subscribe requests asynchronously and return them as Cancelable.
 * handshake always opens with timetoken 0. receiveMessages continues from a timetoken and region
 * that the caller supplies.
 */
package com.pubnub.api.subscribe.internal

import com.pubnub.api.PubNub
import com.pubnub.api.endpoints.pubsub.Subscribe
import com.pubnub.api.endpoints.remoteaction.Cancelable
import com.pubnub.api.models.consumer.PNStatus
import com.pubnub.api.models.server.SubscribeEnvelope

fun PubNub.handshake(
    channels: List<String>,
    channelGroups: List<String>,
    callback: (SubscribeEnvelope, PNStatus) -> Unit
): Cancelable {
    return Subscribe(this).also {
        it.channels = channels
        it.channelGroups = channelGroups
        // Timetoken 0 marks this as the first subscribe request rather than a continuation.
        it.timetoken = 0L
        it.async(callback)
    }
}

fun PubNub.receiveMessages(
    channels: List<String>,
    channelGroups: List<String>,
    timetoken: Long,
    region: String,
    callback: (SubscribeEnvelope, PNStatus) -> Unit
): Cancelable {
    return Subscribe(this).also {
        it.channels = channels
        it.channelGroups = channelGroups
        // Resumes from the caller's timetoken and region, so no earlier messages are requested
        // again.
        it.timetoken = timetoken
        it.region = region
        // A blank filter expression is sent as no filter at all
        it.filterExpression = configuration.filterExpression
            .takeIf { exp -> exp.isNotBlank() }
        it.async(callback)
    }
}
