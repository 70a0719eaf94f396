package com.fenrevik.customer.architecture.presentation.utils.epoxy

import android.content.Context
import com.airbnb.epoxy.EpoxyRecyclerView

class FragmentEpoxyRecyclerView(context: Context) : EpoxyRecyclerView(context) {
    /**
     * Views inflated by one instance are never recycled into another context's list.
     */
    override fun shouldShareViewPoolAcrossContext(): Boolean {
        // View pool will not be shared across instances
        return false
    }
}
