/*
 * Adapts KusKbCategory models for the shared KusItemView adapter. The layout id serves as the view
 * type, rows are matched by title and counted unchanged only when fully equal, and binding passes
 * each category with the click listener to a holder inflated from the parent.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.ViewGroup

import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

class KusKbCategoryItemView(private val kbItemListener: KbCategoryItemListener) : KusItemView<KusKbCategory, KusKbCategoryItemViewHolder>(
    KusKbCategory::class.java
) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_category
    }

    override fun areContentsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusKbCategory, newItem: KusKbCategory): Boolean {
        // Categories sharing a title, including two null titles, are matched as the same row.
        return oldItem.title == newItem.title
    }

    override fun bindViewHolder(model: KusKbCategory, viewHolder: KusKbCategoryItemViewHolder) {
        viewHolder.bind(model, kbItemListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbCategoryItemViewHolder {
        return KusKbCategoryItemViewHolder.from(parent)
    }

}
