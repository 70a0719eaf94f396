/*
 * Sets three fixed extras on the passed Intent in place: isEdit false, caseLayout 0 and from
 * "cardList".
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.content.Intent

object CheckoutAddCardIntentConfigurer : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("isEdit", false)
        intent.putExtra("caseLayout", 0)
        intent.putExtra("from", "cardList")
    }
}
