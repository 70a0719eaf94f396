/*
 * A singleton one-argument lambda that accepts a ResponseSignDocument and returns Unit without
 * reading it. The untyped invoke casts and delegates to the typed one, and each call advances the
 * shared counters. From the starting values the first call returns normally.
 */
package com.telrofen.welcome_sdk.ui.aes

import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import kotlin.Unit
import kotlin.jvm.internal.Lambda

internal object AESViewModelStartNetworkCallLambda :
    Lambda<Any?>(1), Function1<Any?, Any?> {
    private var counterA: Int = 0
    private var counterB: Int = 1

    init {
        val i: Int = counterA + 101
        counterB = i % 128
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Any?): Any? {
        val i: Int = counterA + 85
        counterB = i % 128
        invoke(p1 as ResponseSignDocument)
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return Unit
    }

    /**
     * Only counterA and counterB change here; document is ignored.
     */
    fun invoke(document: ResponseSignDocument) {
        val i: Int = counterB + 117
        counterA = i % 128
        if (i % 2 == 0) {
            val next: Int = counterA + 7
            counterB = next % 128
            return
        }
        throw NullPointerException()
    }
}
