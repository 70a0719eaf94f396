// Stand-in for the PubNub Kotlin client's Cancelable (com.pubnub:pubnub-kotlin is not served here).
package com.pubnub.api.endpoints.remoteaction

interface Cancelable {
    fun silentCancel()
}
