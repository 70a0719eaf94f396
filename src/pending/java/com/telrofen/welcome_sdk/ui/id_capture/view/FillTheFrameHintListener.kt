/*
 * Adapts a two-float callback so that only isTransparencyActive and the held StateHolder reach
 * fillTheFrameHintLambda41.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import state.StateHolder

internal class FillTheFrameHintListener(private val state: StateHolder): (Float, Float)-> Unit {
    override fun invoke(isTransparencyActive: Float, pointY: Float) = fillTheFrameHintLambda41(state, isTransparencyActive)
}
