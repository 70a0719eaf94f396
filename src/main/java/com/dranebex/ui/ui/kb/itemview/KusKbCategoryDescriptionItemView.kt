/*
 * Registers category description rows with the shared KusItemView adapter, using the row layout id
 * as the view type and passing each model to a holder inflated from the parent.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

class KusKbCategoryDescriptionItemView : KusItemView<KusKbCategoryDescription, KusKbCategoryDescriptionItemViewHolder>(
    KusKbCategoryDescription::class.java
) {

    override fun getFeedItemType(): Int {
        return R.layout.kus_item_kb_category_description
    }

    override fun areContentsTheSame(oldItem: KusKbCategoryDescription, newItem: KusKbCategoryDescription): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusKbCategoryDescription, newItem: KusKbCategoryDescription): Boolean {
        // The data class has only this field, so identity and contents both compare the text; an
        // edited description shows up as one row removed and another added.
        return oldItem.description == newItem.description
    }

    override fun bindViewHolder(model: KusKbCategoryDescription, viewHolder: KusKbCategoryDescriptionItemViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbCategoryDescriptionItemViewHolder {
        return KusKbCategoryDescriptionItemViewHolder.from(parent)
    }
}
