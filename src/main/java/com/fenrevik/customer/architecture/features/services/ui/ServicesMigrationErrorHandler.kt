/*
 * Handles a failed card-migration flow by posting true to migrateCards, the same path
 * MigrateCardsCollector uses, then logging the error message.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

internal class ServicesMigrationErrorHandler(
    private val viewModel: ServicesViewModel
) {
    /**
     * Because this is a member extension operator, collector(error) resolves only where this
     * handler is an implicit receiver, for example inside with(handler).
     */
    suspend operator fun FlowCollector<Boolean>.invoke(error: Throwable) {
        viewModel.migrateCards.postValue(true)
        logV("error en getStatusUserCard ${error.message}")
    }
}
