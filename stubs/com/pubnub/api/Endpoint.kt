// Stand-in for the PubNub Kotlin client's request type (com.pubnub:pubnub-kotlin is not served here):
// a request runs against the in-process network of PubNub.kt when async is called.
package com.pubnub.api

import com.pubnub.api.endpoints.remoteaction.Cancelable
import com.pubnub.api.enums.PNStatusCategory
import com.pubnub.api.models.consumer.PNStatus

open class Endpoint<Input, Output> internal constructor(private val call: () -> Output) : Cancelable {
    private var cancelled = false

    fun async(callback: (result: Output?, status: PNStatus) -> Unit) {
        if (cancelled) return
        val result = try {
            call()
        } catch (e: PubNubException) {
            callback(null, PNStatus(PNStatusCategory.PNBadRequestCategory, true, e))
            return
        }
        callback(result, PNStatus(PNStatusCategory.PNAcknowledgmentCategory, false))
    }

    override fun silentCancel() {
        cancelled = true
    }
}
