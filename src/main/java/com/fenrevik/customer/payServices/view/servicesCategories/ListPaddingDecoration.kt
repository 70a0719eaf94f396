package com.fenrevik.customer.payServices.view.servicesCategories

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * Adds space (in dp) above the list's first row and below its last row, so the grid of
 * correspondents clears the header and the bottom of the screen.
 */
class ListPaddingDecoration(context: Context, paddingTop: Int, paddingBottom: Int) : RecyclerView.ItemDecoration() {

    private val density = context.resources.displayMetrics.density
    private val top = (paddingTop * density).roundToInt()
    private val bottom = (paddingBottom * density).roundToInt()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val count = parent.adapter?.itemCount ?: 0
        if (position < span) outRect.top = top
        if (position >= count - (count - 1) % span - 1) outRect.bottom = bottom
    }
}
