/*
 * Adapts a Lottie animation state into a Float supplier that reads its current value on each call.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import com.airbnb.lottie.compose.LottieAnimationState

internal class CaptureHintBoxProgressLambda(
    private val animationState: LottieAnimationState
) : () -> Float {
    override fun invoke(): Float {
        return animationState.value
    }
}
