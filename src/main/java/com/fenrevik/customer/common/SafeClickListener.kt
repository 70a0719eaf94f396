package com.fenrevik.customer.common

import android.os.SystemClock
import android.view.View

/**
 * A click listener that passes on a click only when the last one it passed on is at least
 * [defaultInterval] ms old, so a double tap runs the action once.
 */
class SafeClickListener(
    private var defaultInterval: Int = 1000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTimeClicked: Long = 0

    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
