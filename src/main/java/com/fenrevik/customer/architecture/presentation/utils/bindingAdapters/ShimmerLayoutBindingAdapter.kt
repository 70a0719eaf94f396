/*
 * Stops the shimmer once the bound flag turns true; false leaves it unchanged, so nothing here
 * restarts it.
 */
package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import androidx.databinding.BindingAdapter
import com.facebook.shimmer.ShimmerFrameLayout

@BindingAdapter("isCurrentEndLoading")
fun ShimmerFrameLayout.setEndLoading(isCurrentEndLoading: Boolean) {
    if (isCurrentEndLoading)
        this.setShimmer(null)
}
