/*
 * Shows a summary section header by copying the SummaryItem's title into the bound layout's title
 * view.
 */
package com.fenrevik.customer.order.ordersummary.activity.view.recyclerview

import android.view.View
import com.fenrevik.customer.databinding.ItemSummarySectionBinding
import com.fenrevik.customer.models.SummaryItem

class SectionViewHolder(itemView: View, viewType: Int) : BaseViewHolder(itemView, viewType) {
    /**
     * Bound once per holder, so recycled rows reuse the same views.
     */
    private val mBinding = ItemSummarySectionBinding.bind(itemView)

    override fun bindItem(item: SummaryItem, position: Int) {
        mBinding.title.text = item.title
    }
}
