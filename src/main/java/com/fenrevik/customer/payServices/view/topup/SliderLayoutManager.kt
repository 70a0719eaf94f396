/*
 * The recycler view is stored when the manager is attached, because the idle check needs its
 * width. A snap helper is added at the same time. Listeners hear only about the item chosen once
 * scrolling is idle, so positions passed during a drag or fling are never reported.
 */
package com.fenrevik.customer.payServices.view.topup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal picker: the item nearest the list's centre snaps to it, and when scrolling stops its
 * position goes to callback.
 */
class SliderLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {

    var callback: OnItemSelectedListener? = null
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // attachToRecyclerView throws when another fling listener is already set, so an existing
        // one is left in place.
        if (view.onFlingListener == null) LinearSnapHelper().attachToRecyclerView(view)
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        val list = recyclerView ?: return
        if (state != RecyclerView.SCROLL_STATE_IDLE || childCount == 0) return
        val centre = list.width / 2
        val nearest = (0 until childCount).mapNotNull { getChildAt(it) }
            .minByOrNull { Math.abs((getDecoratedLeft(it) + getDecoratedRight(it)) / 2 - centre) } ?: return
        callback?.onItemSelected(list.getChildLayoutPosition(nearest))
    }

    interface OnItemSelectedListener {
        fun onItemSelected(layoutPosition: Int)
    }
}
