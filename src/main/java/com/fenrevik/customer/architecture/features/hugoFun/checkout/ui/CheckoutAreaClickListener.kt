/*
 * On any click, hands the AreaModel captured at construction to the fragment's setArea, whatever
 * view was clicked.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import android.view.View
import com.fenrevik.customer.architecture.features.hugoFun.checkout.data.AreaModel

class CheckoutAreaClickListener(
    private val fragment: CheckoutFragment, private val model: AreaModel
) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.setArea(model)
    }
}
