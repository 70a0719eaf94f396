/*
 * Serves as the onClick function object that the primary dialog button preview passes in; invoking
 * it advances the object's two private counters, each kept within 0..127 by the modulo 128, and
 * returns Unit to the caller.
 */
package com.telrofen.welcome_sdk.ui.theme

import kotlin.Unit
import kotlin.jvm.functions.Function0

// Click handler of the preview button; it does nothing.
internal object PreviewButtonOnClick : Function0<Unit> {
    private var evenCounter: Int = 0
    private var oddCounter: Int = 1

    init {
        val next = evenCounter + 9
        oddCounter = next % 128
        if (next % 2 == 0) {
            val failure = 71 / 0
        }
    }

    override fun invoke() {
        val entry = oddCounter + 123
        evenCounter = entry % 128
        val next = evenCounter + 9
        oddCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        val exit = oddCounter + 19
        evenCounter = exit % 128
    }
}
