/*
 * Writes each emitted Boolean to the preference named userTickets through setPreference.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.common.extensions.setPreference
import kotlinx.coroutines.flow.FlowCollector

class ValidTicketCollector: FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        setPreference("userTickets", value)
    }
}
