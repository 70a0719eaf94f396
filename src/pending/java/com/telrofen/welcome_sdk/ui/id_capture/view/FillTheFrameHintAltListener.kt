/*
 * Adapts a two-float callback so that only its first float and the held StateHolder reach
 * fillTheFrameHintLambda41.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import state.StateHolder

internal class FillTheFrameHintAltListener(private val state: StateHolder) : (Float, Float) -> Unit {
    override fun invoke(p1: Float, p2: Float) = fillTheFrameHintLambda41(state, p1)
}
