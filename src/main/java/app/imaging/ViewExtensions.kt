package app.imaging

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import java.io.File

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

/** Shows the image file at [path] (Glide decodes it off the main thread). */
fun ImageView.loadFileInto(path: String) {
    Glide.with(this).load(File(path)).into(this)
}

fun ImageView.loadFileInto(file: File) {
    Glide.with(this).load(file).into(this)
}

/** Shows the remote image at [url]. */
fun ImageView.loadSvgInto(url: String) {
    Glide.with(this).load(url).into(this)
}
