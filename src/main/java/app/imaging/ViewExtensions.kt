package app.imaging

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes

private const val SAFE_CLICK_INTERVAL_MS = 600L

/** A click listener that ignores clicks coming sooner than SAFE_CLICK_INTERVAL_MS after the last one. */
fun View.setOnSafeClickListener(onClick: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= SAFE_CLICK_INTERVAL_MS) {
            lastClick = now
            onClick(view)
        }
    }
}

fun ImageView.loadResourceInto(@DrawableRes resId: Int) {
    setImageResource(resId)
}
