/*
 * Plugs KusMLLChild entries into the shared KusItemView adapter scheme. Each entry is paired with
 * the kus_item_mll layout, and view creation and binding are handed to KusMLLItemViewHolder along
 * with the click listener given at construction.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup

import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusMLLItemView(private val clickListener: MLLClickListener) :
    KusItemView<KusMLLChild, KusMLLItemViewHolder>(KusMLLChild::class.java) {
    override fun areContentsTheSame(oldItem: KusMLLChild, newItem: KusMLLChild): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusMLLChild, newItem: KusMLLChild): Boolean {
        // Entries with the same id count as one row, and the equality check in areContentsTheSame
        // then decides whether that row must be rebound.
        return oldItem.id == newItem.id
    }

    override fun getFeedItemType() = R.layout.kus_item_mll

    override fun bindViewHolder(model: KusMLLChild, viewHolder: KusMLLItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusMLLItemViewHolder {
        return KusMLLItemViewHolder.from(parent)
    }

}
