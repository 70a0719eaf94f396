/*
 * Turns each emitted PromotionModel into navigation to the promotion's partner detail screen; a
 * value of any other type makes the cast throw.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.PromotionModel
import kotlinx.coroutines.flow.FlowCollector

internal class PromotionCollector(private val fragment: FeedFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as PromotionModel).apply {
            fragment.navigateToPartnerDetailPromotion(this)
        }
    }

}
