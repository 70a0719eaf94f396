package com.fenrevik.customer.architecture.presentation.utils.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyRecyclerView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * The list view of the screens whose rows are Epoxy models: the list shimmers while its rows are
 * the skeleton models (see addSkeletonModels) until removeShimmer is called.
 */
class ShimmerEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShimmerFrameLayout(context, attrs, defStyleAttr) {

    val recyclerView = EpoxyRecyclerView(context).also {
        addView(it, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Epoxy takes a match-parent list as fixed in size; in a frame that wraps its content the
        // list's size follows its rows, so it must lay out again when they change.
        it.setHasFixedSize(false)
    }

    /** Shows the controller's models; the list is returned for its layout settings. */
    fun setController(controller: EpoxyController): EpoxyRecyclerView {
        recyclerView.setController(controller)
        return recyclerView
    }

    /** Drops the list's controller, adapter and recycled rows, so the next controller starts on a fresh list. */
    fun recreateRecyclerView() = recyclerView.clear()

    fun removeShimmer() {
        stopShimmer()
        hideShimmer()
    }
}
