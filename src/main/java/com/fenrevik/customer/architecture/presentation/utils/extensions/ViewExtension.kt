package com.fenrevik.customer.architecture.presentation.utils.extensions

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AlphaAnimation

/** Visibility helpers of the app's views; the "WithEffect" forms fade the change in or out. */
fun View.makeVisible() { visibility = View.VISIBLE }

fun View.makeGone() { visibility = View.GONE }

fun View.makeInvisible() { visibility = View.INVISIBLE }

fun View.makeVisibleWithEffect() {
    if (visibility != View.VISIBLE) {
        makeVisible()
        fade(0f, 1f)
    }
}

fun View.makeGoneWithEffect() {
    if (visibility != View.GONE) {
        fade(1f, 0f)
        makeGone()
    }
}

private fun View.fade(from: Float, to: Float) {
    startAnimation(AlphaAnimation(from, to).apply { duration = 500 })
}

/** Animates the view's height from start to end pixels. */
fun View.increaseHeightEffect(start: Int, end: Int) {
    ValueAnimator.ofInt(start, end).apply {
        duration = 300
        addUpdateListener {
            layoutParams = layoutParams.apply { height = it.animatedValue as Int }
        }
    }.start()
}
