/*
 * Maps any Boolean, which it ignores, to an Observable that emits the one value given at
 * construction; as a Kotlin Lambda of arity one it can be passed wherever a (Boolean) ->
 * ObservableSource is expected.
 */
package com.telrofen.welcome_sdk.commons

import kotlin.jvm.internal.Lambda
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal class ForegroundValueSource(private val subject: Any?) : Lambda<ObservableSource<Any?>>(1), (Boolean) -> ObservableSource<Any?> {
    private fun switchTo(isForeground: Boolean): ObservableSource<Any?> {
        val step = counterB + 61
        counterA = step % 128
        val source: Observable<Any?>
        if (step % 2 == 0) {
            source = Observable.just<Any?>(subject)
        } else {
            source = Observable.just<Any?>(subject)
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    override fun invoke(isForeground: Boolean): ObservableSource<Any?> {
        val step = counterB + 77
        counterA = step % 128
        val source = switchTo(isForeground)
        val next = counterA + 115
        counterB = next % 128
        if (next % 2 != 0) {
            return source
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * counterB starts at 1 and stays odd. counterB + 61 is then even, so switchTo takes its
         * first branch. That leaves counterA even, so next is odd and invoke returns the source.
         */
        private var counterA = 0
        private var counterB = 1
    }
}
