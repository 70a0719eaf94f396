/*
 * Turns a list of interview events into the observable from the repository's sendEvents call and
 * hooks a logging side effect onto every response it emits. invoke delegates to send, which builds
 * a SendEventsSuccessHandler for the same list and attaches it with doOnNext. The counters live in
 * the companion, so every instance updates the same pair modulo 128.
 */
package com.telrofen.welcome_sdk.commons.utils

import com.telrofen.welcome_sdk.analytics.data.InterviewEvent
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import io.reactivex.ObservableSource

// Sends a batch of events and logs the outcome of every response.
internal class SendEventsFunction(
    private val repository: IncodeWelcomeRepository,
) : Function1<List<InterviewEvent>, ObservableSource<out ResponseSuccess>> {

    override fun invoke(events: List<InterviewEvent>): ObservableSource<out ResponseSuccess> {
        callCounter = (callState + 77) % 128
        val result = send(events)
        callState = (callCounter + 25) % 128
        return result
    }

    private fun send(events: List<InterviewEvent>): ObservableSource<out ResponseSuccess> {
        val handler: (ResponseSuccess) -> Unit = SendEventsSuccessHandler(events = events)
        // doOnNext only registers the handler. It runs once per emitted response after something
        // subscribes to the returned source, not during this call.
        val sent = repository.sendEvents(events).doOnNext { response -> deliver(handler, response) }
        callState = (callCounter + 63) % 128
        return sent
    }

    companion object {
        private var callState = 0
        private var callCounter = 1

        private fun deliver(handler: (ResponseSuccess) -> Unit, response: ResponseSuccess) {
            callState = (callCounter + 93) % 128
            handler(response)
            val next = callState + 121
            callCounter = next % 128
            if (next % 2 == 0) {
                92 / 0
            }
        }
    }
}
