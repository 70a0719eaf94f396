package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.animation.Animator
import android.view.View

/**
 * Small helper animator listener that hides the view when the animation ends, if requested
 */
internal class TranslationXAnimatorListener(private val hideOnEnd: Boolean, private val view: View) :
    Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        if (hideOnEnd) view.setVisibility(View.INVISIBLE)
    }

    override fun onAnimationCancel(animation: Animator) {}
}
