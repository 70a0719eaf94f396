/*
 * Terminal collector for a flow of any element type; its emit keeps no state and has no effect.
 */
package com.fenrevik.customer.architecture.features.services.ui

import kotlinx.coroutines.flow.FlowCollector

class CurrentAddressCollector: FlowCollector<Any>{
    // Emitted values are ignored.
    override suspend fun emit(value: Any) {
    }
}
