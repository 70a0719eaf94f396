/*
 * Collects values of any type and ignores each one.
 */
package com.fenrevik.customer.architecture.features.order.ui.process

import kotlinx.coroutines.flow.FlowCollector

class CleanStockProductsCollector() : FlowCollector<Any> {
    override suspend fun emit(value: Any) { }
}
