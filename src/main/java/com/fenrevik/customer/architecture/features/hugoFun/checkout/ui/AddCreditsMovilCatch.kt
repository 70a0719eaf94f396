/*
 * Logs a failure's message and posts false to showLoading, so the loading indicator does not stay
 * on.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.signup.tools.logV

internal fun CheckoutViewModel.addCreditsMovilCatch(throwable: Throwable) {
    logV(message = "CATCH_FUN -> ${throwable.message}")
    showLoading.postValue(false)
}
