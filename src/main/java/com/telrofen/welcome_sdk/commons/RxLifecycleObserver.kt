/*
 * Turns an androidx Lifecycle's callbacks into an RxJava stream of Lifecycle.Event values. Reading
 * observable registers this object with the lifecycle once, and each callback then pushes its
 * event into a BehaviorSubject, so a new subscriber first receives the latest event. Subscriptions
 * are counted on subscribe and on dispose. When the count drops back to zero, release unregisters
 * the observer, completes the subject and installs a fresh one.
 */
package com.telrofen.welcome_sdk.commons

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class RxLifecycleObserver(private val lifecycle: Lifecycle) : DefaultLifecycleObserver {

    /**
     * This flag stops repeated reads of observable from adding the observer twice. release clears
     * it, so the next read registers again.
     */
    private var subscribed = false
    /**
     * release reassigns this field, so observables obtained earlier stay bound to the completed
     * subject.
     */
    private var subject: BehaviorSubject<Lifecycle.Event> = BehaviorSubject.create()
    private var subscriberCount = AtomicInteger()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        subject.onNext(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        subject.onNext(Lifecycle.Event.ON_START)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        subject.onNext(Lifecycle.Event.ON_RESUME)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        subject.onNext(Lifecycle.Event.ON_PAUSE)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        subject.onNext(Lifecycle.Event.ON_STOP)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        subject.onNext(Lifecycle.Event.ON_DESTROY)
    }

    // Subscribers are counted; the lifecycle observer is released once the last one disposes.
    val observable: Observable<Lifecycle.Event>
        get() {
            if (!subscribed) {
                // On registration the Lifecycle sends the events up to its current state, so the
                // subject catches up at once.
                lifecycle.addObserver(this)
                subscribed = true
            }
            val observer = this
            // hide stops subscribers from casting the stream back to the subject and emitting into
            // it.
            return subject.hide()
                .doOnSubscribe { countOf(observer).incrementAndGet() }
                .doOnDispose { onUnsubscribe(observer) }
        }

    private fun countOf(observer: RxLifecycleObserver): AtomicInteger {
        return observer.subscriberCount
    }

    fun release() {
        lifecycle.removeObserver(this)
        subscribed = false
        subject.onComplete()
        subject = BehaviorSubject.create()
        subscriberCount.set(0)
    }

    /**
     * doOnDispose runs only on disposal, not on completion or error, so only disposed
     * subscriptions lower the count.
     */
    private fun onUnsubscribe(observer: RxLifecycleObserver) {
        if (observer.subscriberCount.decrementAndGet() == 0) {
            observer.release()
        }
    }
}
