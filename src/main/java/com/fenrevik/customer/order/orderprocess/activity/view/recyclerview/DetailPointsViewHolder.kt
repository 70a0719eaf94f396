/*
 * Shows one points-detail line: desc becomes the name, and total2 is parsed to a Double and
 * formatted with the user's currency symbol, thousands separator and decimal point into the amount
 * text.
 */
package com.fenrevik.customer.order.orderprocess.activity.view.recyclerview

import android.content.Context
import android.text.TextUtils
import com.fenrevik.customer.R
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.databinding.DetailPointsBinding
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.models.SummaryItem

class DetailPointsViewHolder(val context: Context, val binding: DetailPointsBinding, type:Int): BaseViewHolder(binding.root,type) {
    override fun bindItem(item: SummaryItem?, position: Int) {
        // A null item leaves both texts from the previous bind.
        if (item != null) {
            binding.nameDetailPoints.text = item.desc
            try {
                // An empty total2 clears the amount text, so the recycled view does not keep its previous amount
                // text.
                if (!TextUtils.isEmpty(item.total2)) {
                    // For example, total2 "1234.5" is parsed to 1234.5 before formatting; the
                    // final text depends on Utils.formatCash and the cash_label pattern.
                    binding.cantDetailPoints.text = context.resources.getString(R.string.cash_label, HugoUserManager.getSymbolMoney(),
                        Utils.formatCash(item.total2.toDouble(), HugoUserManager.getThousandSep(), HugoUserManager.getDecimalPoint())
                    )
                } else {
                    binding.cantDetailPoints.text = ""
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
