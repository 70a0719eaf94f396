package drawables

import android.app.Application
import com.bumptech.glide.Glide

/** Loads the flow's step icons into the image cache ahead of the screens that show them. */
class DrawablePrefetchUtil(private val application: Application) {
    fun prefetch(url: String?) {
        if (url.isNullOrEmpty()) return
        Glide.with(application).load(url).preload()
    }
}
