/*
 * Handles a failed ticket-validation flow by only logging the throwable and writing no preference.
 */
package com.fenrevik.customer.architecture.features.services.ui

import com.fenrevik.customer.signup.tools.logV
import kotlinx.coroutines.flow.FlowCollector

internal class ValidTicketErrorHandler {
    suspend operator fun FlowCollector<Boolean>.invoke(error: Throwable) {
        logV("CATCH_FUN -> $error")
    }
}
