/*
 * Unpacks each emitted PanicModel and hands its isPanic flag and time to the fragment's
 * showModePanic.
 */
package com.fenrevik.customer.architecture.features.feed.ui

import com.fenrevik.customer.architecture.features.feed.data.models.PanicModel
import kotlinx.coroutines.flow.FlowCollector

internal class PanicCollector(private val fragment: FeedFragment) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        (value as PanicModel).apply {
            fragment.showModePanic(isPanic, time)
        }
    }
}
