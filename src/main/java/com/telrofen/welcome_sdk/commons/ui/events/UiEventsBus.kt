/*
 * Sends posted UI events through one PublishSubject and gives out only FragmentResult events,
 * passed through a valve driven by the lifecycle events from RxLifecycleObserver.
 */
package com.telrofen.welcome_sdk.commons.ui.events

import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.commons.FragmentResult
import com.telrofen.welcome_sdk.commons.RxLifecycleObserver
import com.telrofen.welcome_sdk.commons.operators.ObservableTransformers
import io.reactivex.subjects.PublishSubject
import io.reactivex.Observable

class UiEventsBus(
    private val lifecycleObserver: RxLifecycleObserver
) {

    /**
     * PublishSubject does not replay, so subscribers only get events posted after they subscribe.
     */
    private val subject = PublishSubject.create<UiEvent>()

    fun post(event: UiEvent) {
        subject.onNext(event)
    }

    fun results(): Observable<FragmentResult> {
        return events().ofType(FragmentResult::class.java)
    }

    // Gates the UI events by whether the lifecycle is currently resumed
    private fun events(): Observable<out UiEvent> {
        // hide() stops callers from casting the stream back to the subject and posting to it.
        val hidden = subject.hide()
        val lifecycleEvents = lifecycleObserver.observable
        return hidden.compose(
            ObservableTransformers.ofValve(lifecycleEvents.map { event ->
                when (event as Lifecycle.Event) {
                    // Only ON_RESUME maps to true; every other lifecycle event, including
                    // ON_PAUSE, maps to false.
                    Lifecycle.Event.ON_RESUME -> true
                    else -> false
                }
            })
        )
    }
}
