/*
 * Shows a product line from a tracking-detail row, with its name, quantity and a money-formatted
 * subtotal.
 */
package com.fenrevik.customer.tracking.holders

import android.content.Context
import com.fenrevik.customer.R
import com.fenrevik.customer.base.BaseBindingViewHolder
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.TrackingProductRowBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.tracking.models.TrackingDetailRow

class TrackingProductHolder(
   private val trackingProductRowBinding: TrackingProductRowBinding, val context: Context
): BaseBindingViewHolder(trackingProductRowBinding.root) {
    override fun bindItem(item: Any, position: Int) {
        val trackingDetailRow = item as TrackingDetailRow
        trackingProductRowBinding.productDetailRow.name.text = trackingDetailRow.productData.name
        // Concatenating with an empty string turns the quantity into text, so 3 is shown as "3".
        trackingProductRowBinding.productDetailRow.qty.text = "" + trackingDetailRow.productData.quantity
        // The cash_label string receives the currency symbol and the subtotal formatted with the
        // stored thousands separator and decimal point. The symbol and both separators are read
        // from HugoUserManager on every bind.
        trackingProductRowBinding.productDetailRow.price.text = context.getResources().getString(
            R.string.cash_label,
            HugoUserManager.getSymbolMoney(),
            Utils.formatCash(
                trackingDetailRow.productData.subtotal,
                HugoUserManager.getThousandSep(),
                HugoUserManager.getDecimalPoint()
            )
        )
    }

}
