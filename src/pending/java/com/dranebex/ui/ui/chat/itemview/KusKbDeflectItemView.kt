/*
 * Adapts KusUIChatMessage.KbDeflectChatMessage to the shared KusItemView list scheme. It names the
 * kus_item_kb_deflect layout as its item type and builds KusKbDeflectItemViewHolder instances
 * through from. On each bind it passes the message together with the KbDeflectClickListener given
 * at construction, which the holder then hands on to the nested article rows.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatMessage

internal class KusKbDeflectItemView(private val clickListener: KbDeflectClickListener) :
    KusItemView<KusUIChatMessage.KbDeflectChatMessage, KusKbDeflectItemViewHolder>(
        KusUIChatMessage.KbDeflectChatMessage::class.java
    ) {
    override fun areContentsTheSame(
        oldItem: KusUIChatMessage.KbDeflectChatMessage,
        newItem: KusUIChatMessage.KbDeflectChatMessage
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: KusUIChatMessage.KbDeflectChatMessage,
        newItem: KusUIChatMessage.KbDeflectChatMessage
    ): Boolean {
        // Messages with the same id count as the same row, and == in areContentsTheSame then
        // decides whether that row's contents changed and need rebinding.
        return oldItem.id == newItem.id
    }

    override fun getFeedItemType() = R.layout.kus_item_kb_deflect

    override fun bindViewHolder(
        model: KusUIChatMessage.KbDeflectChatMessage,
        viewHolder: KusKbDeflectItemViewHolder
    ) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusKbDeflectItemViewHolder {
        return KusKbDeflectItemViewHolder.from(parent)
    }
}
