/*
 * Turns the end of an Android animation into a completion signal on the given RecordingEvent; only
 * the end callback is overridden, so other animator callbacks keep AnimatorListenerWrapper's
 * behavior.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import android.animation.Animator
import com.telrofen.welcome_sdk.commons.ui.AnimatorListenerWrapper
import events.RecordingEvent

class FaceMatchAnimationEndListener constructor(private val event: RecordingEvent) :
        AnimatorListenerWrapper() {
    companion object {
        private var counterSeed = 1
        private var counterState = 0
    }

    // Signals completion once the face match animation has finished.
    override fun onAnimationEnd(animation: Animator) {
        val firstSum = counterSeed + 57
        counterState = firstSum % 128
        val firstParity = firstSum % 2
        // Android also calls onAnimationEnd after a cancel, so completion is signalled then too.
        event.onComplete()
        val secondSum = counterSeed + 59
        counterState = secondSum % 128
        val secondParity = secondSum % 2
    }
}
