/*
 * Logs a failure's message only; the card list and the loading state are left unchanged.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.signup.tools.logV

internal fun CheckoutViewModel.getAllCardCatch(throwable: Throwable) {
    logV(message = "CATCH_FUN -> ${throwable.message}")
}
