/*
 * Cycles a text of one to three dots, one step every 400 ms, from startAnimation until the view
 * leaves the window.
 */
package com.dranebex.ui.ui.customviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The agent-typing dots: one to three dots, stepping while the view is attached. */
internal class KusTypingDotsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {
    private var dots = 0
    private val step = object : Runnable {
        override fun run() {
            // With dots at 3, 3 % 3 + 1 wraps back to 1, so the text goes ".", "..", "...", ".".
            dots = dots % 3 + 1
            text = ".".repeat(dots)
            postDelayed(this, 400)
        }
    }

    fun startAnimation() {
        // Drops any pending step first, so repeated calls keep one loop.
        removeCallbacks(step)
        post(step)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(step)
        super.onDetachedFromWindow()
    }
}
