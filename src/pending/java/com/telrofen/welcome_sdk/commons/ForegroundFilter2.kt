package com.telrofen.welcome_sdk.commons

import kotlin.jvm.internal.Lambda
import wy.m_2
import wy.r_2

internal class ForegroundFilter2(private val subject: Any?) : Lambda<r_2<Any?>>(1), (Boolean) -> r_2<Any?> {
    private fun switchTo(isForeground: Boolean): r_2<Any?> {
        val step = counterB + 61
        counterA = step % 128
        val source: m_2<Any?>
        if (step % 2 == 0) {
            source = m_2.just<Any?>(subject)
        } else {
            source = m_2.just<Any?>(subject)
            throw ArithmeticException("/ by zero")
        }
        return source
    }

    override fun invoke(isForeground: Boolean): r_2<Any?> {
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
        private var counterA = 0
        private var counterB = 1
    }
}
