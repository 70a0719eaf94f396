/*
 * Receives each value from a range flow, casts it to RangePropertiesModel and shows the range
 * bottom sheet on the fragment's child fragment manager.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.RangePropertiesModel
import com.fenrevik.customer.architecture.features.feed.ui.dialogs.BottomSheetDialogRange
import kotlinx.coroutines.flow.FlowCollector

internal class RangePropertiesCollector(private val fragment: FeedFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as RangePropertiesModel).apply {
            BottomSheetDialogRange.show(fragment.childFragmentManager, this)
        }
    }

}
