package com.fenrevik.customer.common

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Bottom sheet behaviour of the territory map's sheet. from(view) answers the behaviour the sheet's
 * CoordinatorLayout params hold, so callers can set its state.
 */
class CustomBottomSheetBehavior<V : View> : BottomSheetBehavior<V>() {
    companion object {
        fun <V : View> from(view: V): BottomSheetBehavior<V> = BottomSheetBehavior.from(view)
    }
}
