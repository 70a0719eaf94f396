/*
 * Binds one ExperiencePriceModel row for a DynamicBindingAdapter by casting the row binding to
 * ItemFunCheckoutBinding and setting the item as its model; the cast throws ClassCastException if
 * another layout is passed.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import androidx.databinding.ViewDataBinding
import com.fenrevik.customer.architecture.data.models.ExperiencePriceModel
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.databinding.ItemFunCheckoutBinding

object CheckoutOptionsBinder :
    (DynamicBindingAdapter.ViewHolder, ViewDataBinding, ExperiencePriceModel, Int) -> Unit {
    override fun invoke(
        holder: DynamicBindingAdapter.ViewHolder,
        view: ViewDataBinding,
        date: ExperiencePriceModel,
        i: Int
    ) {
        (view as ItemFunCheckoutBinding).setModel(date)
    }
}
