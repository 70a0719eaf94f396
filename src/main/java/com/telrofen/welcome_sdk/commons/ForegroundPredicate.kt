/*
 * Acts as a shared Boolean predicate that returns its input, and each call first updates two
 * companion counters modulo 128.
 */
package com.telrofen.welcome_sdk.commons

import kotlin.jvm.internal.Lambda

internal class ForegroundPredicate : Lambda<Boolean>(1), (Boolean) -> Boolean {
    override fun invoke(isForeground: Boolean): Boolean {
        // With counterB odd, counterB+45 is even, so this branch returns. From the start values,
        // init sets counterA to 62, and a first call makes counterA 46 and then counterB 49.
        val step = counterB + 45
        counterA = step % 128
        val odd = step % 2 != 0
        if (!odd) {
            return checkForeground(isForeground)
        }
        checkForeground(isForeground)
        throw NullPointerException()
    }

    companion object {
        private var counterB = 1
        val instance: ForegroundPredicate = ForegroundPredicate()
        private var counterA = 0

        init {
            val step = counterB + 61
            counterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        private fun checkForeground(isForeground: Boolean): Boolean {
            val step = counterA + 31
            counterB = step % 128
            // next overwrites the earlier step result, and 46+3 is 49, which is odd, so the input
            // is returned.
            val next = counterA + 3
            counterB = next % 128
            if (next % 2 != 0) {
                return isForeground
            }
            throw NullPointerException()
        }
    }
}
