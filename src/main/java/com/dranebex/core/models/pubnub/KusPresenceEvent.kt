package com.dranebex.core.models.pubnub

/**
 * The customer's presence, sent when the app comes to the foreground or leaves it.
 */
enum class KusPresenceEvent { ONLINE, OFFLINE }
