package com.telrofen.welcome_sdk

import com.telrofen.welcome_sdk.results.BaseResult
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Simple event bus for module results.
 * Subscribers only receive results published after they subscribe.
 */
object ModuleResultsBus {
    private val subject = PublishSubject.create<BaseResult>()

    @JvmStatic
    fun publish(result: BaseResult) {
        subject.onNext(result)
    }

    @JvmStatic
    fun observe(): Observable<out BaseResult> = subject.hide()
}
