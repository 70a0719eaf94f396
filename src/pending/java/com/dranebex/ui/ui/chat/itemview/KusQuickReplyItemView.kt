/*
 * Connects KusQuickReply models to the shared KusItemView scheme using the kus_item_quick_reply
 * layout. It hands view creation to KusQuickReplyItemViewHolder.from and binds each reply with the
 * listener passed in at construction.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusQuickReply
import com.dranebex.ui.model.QuickReplyClickListener

internal class KusQuickReplyItemView(
    private val clickListener: QuickReplyClickListener
) :
    KusItemView<KusQuickReply, KusQuickReplyItemViewHolder>(KusQuickReply::class.java) {
    override fun areContentsTheSame(
        oldItem: KusQuickReply,
        newItem: KusQuickReply
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: KusQuickReply,
        newItem: KusQuickReply
    ): Boolean {
        // Identity here is the reply type, not an id, so two replies of the same type count as the
        // same row, and equality then decides whether that row is rebound.
        return oldItem.type == newItem.type
    }

    override fun getFeedItemType() = R.layout.kus_item_quick_reply

    override fun bindViewHolder(
        model: KusQuickReply,
        viewHolder: KusQuickReplyItemViewHolder
    ) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusQuickReplyItemViewHolder {
        return KusQuickReplyItemViewHolder.from(parent)
    }
}
