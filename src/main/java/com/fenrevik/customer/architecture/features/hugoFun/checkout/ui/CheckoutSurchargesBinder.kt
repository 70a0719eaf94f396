/*
 * Binds one GetSurcharge row for a DynamicBindingAdapter by casting the row binding to
 * ItemSurchargesFunBinding and setting the item as its data; the cast throws ClassCastException if
 * another layout is passed.
 */
package com.fenrevik.customer.architecture.features.hugoFun.checkout.ui

import androidx.databinding.ViewDataBinding
import com.fenrevik.customer.architecture.data.models.GetSurcharge
import com.fenrevik.customer.common.DynamicBindingAdapter
import com.fenrevik.customer.databinding.ItemSurchargesFunBinding

object CheckoutSurchargesBinder :
    (DynamicBindingAdapter.ViewHolder, ViewDataBinding, GetSurcharge, Int) -> Unit {
    override fun invoke(
        holder: DynamicBindingAdapter.ViewHolder,
        view: ViewDataBinding,
        date: GetSurcharge,
        i: Int
    ) {
        (view as ItemSurchargesFunBinding).setData(date)
    }
}
