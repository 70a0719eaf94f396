package com.fenrevik.customer.payServices.view.topup.holder

import com.fenrevik.customer.architecture.presentation.utils.services.GlideService

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

// Resolves the GlideService lazily from the Koin root scope
class GlideServiceLookup : KoinComponent {
    /**
     * Resolved on the first read of value, once per lookup instance.
     */
    val value : GlideService by lazy { get() }
}
