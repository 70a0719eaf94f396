/*
 * Runs one suspending animation of a Float Animatable toward the value l_2.g derives from the
 * duration, using the given spec and reporting each frame through FrameStateBlock.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.animation.core.Animatable
import f1.j_2
import f1.l0_2
import g2.l_2
import r1.k0_2

internal class CameraCaptureFrameAnimation(
    private val animatable: Animatable<Float, j_2>,
    private val duration: Long,
    private val spec: l0_2<Float>,
    private val state: k0_2
) {
    /**
     * Suspends until the animation finishes, so it needs a coroutine scope.
     */
    suspend fun animate() {
        animatable.animateTo(
            targetValue = l_2.g(duration),
            animationSpec = spec,
            block = FrameStateBlock(state)
        )
    }
}
