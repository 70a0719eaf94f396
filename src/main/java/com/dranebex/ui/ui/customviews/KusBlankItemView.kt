/*
 * Plugs blank rows into the list adapter. It declares kus_item_blank as the view type, builds
 * holders through KusBlankItemViewHolder.from and passes binding on to the holder.
 */
package com.dranebex.ui.ui.customviews

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView

internal class KusBlankItemView :
    KusItemView<KusBlankItem, KusBlankItemViewHolder>(KusBlankItem::class.java) {

    override fun getFeedItemType() = R.layout.kus_item_blank

    /**
     * Identity rests only on show, so any two items with the same flag count as the same item.
     */
    override fun areItemsTheSame(oldItem: KusBlankItem, newItem: KusBlankItem) =
        (oldItem.show == newItem.show)

    override fun areContentsTheSame(oldItem: KusBlankItem, newItem: KusBlankItem) =
        (oldItem == newItem)

    override fun createViewHolder(parent: ViewGroup): KusBlankItemViewHolder =
        KusBlankItemViewHolder.from(parent)

    override fun bindViewHolder(model: KusBlankItem, viewHolder: KusBlankItemViewHolder) {
        viewHolder.bind(model)
    }
}
