package listeners

import androidx.recyclerview.widget.RecyclerView

/** Calls [onScrolledToEnd] once, the first time the list is scrolled to its end. */
class ScrollListener(private val onScrolledToEnd: () -> Unit) : RecyclerView.OnScrollListener() {
    private var reachedEnd = false

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!reachedEnd && !recyclerView.canScrollVertically(1)) {
            reachedEnd = true
            onScrolledToEnd()
        }
    }
}
