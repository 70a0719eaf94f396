/*
 * Range callback for the view model: on each chosen range it calls refresh, then stores the range
 * in the params and in hugoPartnerManager.
 */
package com.fenrevik.customer.architecture.features.feed.ui

class FeedViewModelRangeListener(
    private val model: FeedViewModel
): (Double) -> Unit {

    override fun invoke(range: Double) {
        model.refresh()
        model.params.range.set(range)
        model.hugoPartnerManager.range = range
    }

}
