/*
 * Exposes a LottieAnimationState as a () -> Float supplier that returns whatever animationProgress
 * computes for that state.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import com.airbnb.lottie.compose.LottieAnimationState

internal class PermissionIntroAnimationProgress(
    private val animationState: LottieAnimationState
) : () -> Float {

    /**
     * stateB is never written in this class, so it stays 0.
     */
    companion object {
        // Counters that steer the guarded branches below
        private var stateA = 1
        private var stateB = 0
    }

    private fun progress(): Float {
        val i = stateB + 101
        stateA = i % 128
        return if (i % 2 != 0) {
            animationProgress(animationState)
        } else {
            animationProgress(animationState)
            throw NullPointerException()
        }
    }

    /**
     * Because stateB stays 0, i is always 11 here and 101 in progress. Both are odd, so every call
     * returns animationProgress(animationState).
     */
    override fun invoke(): Float {
        var i = stateB + 11
        stateA = i % 128
        return if (i % 2 != 0) {
            progress()
        } else {
            progress()
            throw NullPointerException()
        }
    }
}
