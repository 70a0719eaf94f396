/*
 * Shows the total row by copying a `HistoryPayService.Charges` label and value into the total
 * label and amount text views.
 */
package com.fenrevik.customer.payServices.view.historyPayService.holder

import android.content.Context

import com.fenrevik.customer.databinding.LayoutTotalPayServicesBinding
import com.fenrevik.customer.payServices.models.HistoryPayService

class TotalHistoryPayServiceHolder(
    val binding: LayoutTotalPayServicesBinding,
    val context: Context
) : BaseHistoryPayServicesViewHolder(binding.root) {

    override fun bindItem(item: Any, position: Int) {

        // The cast throws ClassCastException for any item that is not a `Charges`.
        with(item as HistoryPayService.Charges) {

            binding.run {

                textViewTotalLabel.text = label

                textViewTotalPay.text = value

            }
        }

    }
}
