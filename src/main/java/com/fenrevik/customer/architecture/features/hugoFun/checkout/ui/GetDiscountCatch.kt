/*
 * Logs a failure's message only; the discount fields and the loading state stay as they were.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import com.fenrevik.customer.signup.tools.logV

internal fun CheckoutViewModel.getDiscountCatch(throwable: Throwable) {
    logV(message = "CATCH_FUN -> ${throwable.message}")
}
