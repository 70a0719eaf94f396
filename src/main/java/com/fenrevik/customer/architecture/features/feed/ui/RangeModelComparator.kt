/*
 * Orders RangeModel entries by ascending price so RangesCollector can sort received ranges before
 * storing them.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.data.models.RangeModel

import kotlin.comparisons.compareValues

class RangeModelComparator: Comparator<RangeModel> {
    override fun compare(a: RangeModel, b: RangeModel) = compareValues(a.price, b.price)
}
