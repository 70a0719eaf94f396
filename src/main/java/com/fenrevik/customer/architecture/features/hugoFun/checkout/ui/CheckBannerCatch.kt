/*
 * Logs a failure's message only; no LiveData on the view model is changed.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.signup.tools.logV

internal fun CheckoutViewModel.checkBannerCatch(throwable: Throwable) {
    logV(message = "CATCH_FUN -> ${throwable.message}")
}
