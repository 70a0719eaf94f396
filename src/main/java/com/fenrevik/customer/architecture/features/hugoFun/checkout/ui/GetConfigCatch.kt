/*
 * Logs a failure's message only; policy keeps the value it had before.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.signup.tools.logV

internal fun CheckoutViewModel.getConfigCatch(throwable: Throwable) {
    logV(message = "CATCH_FUN -> ${throwable.message}")
}
