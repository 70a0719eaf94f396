/*
 * Exposes a Lottie animation state's current value, read afresh on every call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.airbnb.lottie.compose.LottieAnimationState

private class LottieProgressProvider(
    private val state: LottieAnimationState,
) : (() -> Float) {

    override fun invoke(): Float = state.value
}
