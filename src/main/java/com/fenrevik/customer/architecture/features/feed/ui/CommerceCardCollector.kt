/*
 * Turns each emitted CommerceCardModel into navigation to the partner detail screen through the
 * fragment; a value of any other type makes the cast throw.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.CommerceCardModel
import kotlinx.coroutines.flow.FlowCollector

internal class CommerceCardCollector(private val fragment: FeedFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as CommerceCardModel).apply {
            fragment.navigateToPartnerDetail(this)
        }
    }

}
