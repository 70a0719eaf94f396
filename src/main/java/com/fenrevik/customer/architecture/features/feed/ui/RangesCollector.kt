/*
 * Rebuilds the view model's range list from each emitted list, sorted by price, and reconciles
 * hugoPartnerManager's range and rangeMax with the received entries.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.data.models.RangeModel

import kotlinx.coroutines.flow.FlowCollector

class RangesCollector(val viewModel: FeedViewModel): FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        @Suppress("UNCHECKED_CAST")
        val listRanges = value as List<RangeModel>
        val manager = viewModel.hugoPartnerManager
        viewModel.ranges.clear()
        var rangeSession = 0.0
        // Whether the stored range matches one of the received ranges
        var isRangeInList = false
        manager.rangeMax = 0.0
        value.map {
            if (it.isDefault) {
                rangeSession = it.distance
                viewModel.params.range.set(it.distance)
            }
            // This check runs before the maxLimit assignment below, so later entries are compared
            // against a range that an earlier maxLimit entry may already have replaced.
            if (manager.range == it.distance) {
                isRangeInList = true
            }
            if (it.maxLimit) {
                manager.range = it.distance
                manager.rangeMax = it.distance
            }
        }
        // For example, with stored 7.0 and ranges 2.0 (default) and 5.0 (maxLimit), nothing
        // matches, so range ends as 2.0 while rangeMax stays 5.0.
        if (!isRangeInList) {
            manager.range = rangeSession
        }
        viewModel.ranges.addAll(listRanges.sortedWith(RangeModelComparator()))
        viewModel.isVisibleRange.set(listRanges.isNotEmpty())
    }
}
