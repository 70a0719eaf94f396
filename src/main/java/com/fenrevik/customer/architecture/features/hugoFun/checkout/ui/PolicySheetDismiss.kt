/*
 * Dismisses the given CheckoutFragment's policy sheet when invoked with any View, which it
 * ignores.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View

private class PolicySheetDismiss(private val fragment: CheckoutFragment) : Function1<View, Unit> {

    override fun invoke(view: View) {
        fragment.policySheet.dismiss()
    }
}
