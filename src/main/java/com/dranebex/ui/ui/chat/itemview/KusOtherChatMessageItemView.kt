/*
 * Adapts KusUIChatMessage.OtherChatMessage to the shared KusItemView list scheme and ties it to
 * the kus_item_other_chat_message layout. Unlike the other item views here, it holds a
 * LifecycleOwner beside the click listener. It passes both, together with the message, to
 * KusOtherChatMessageItemViewHolder on every bind, and builds holders only through that holder's
 * from.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage

internal class KusOtherChatMessageItemView(
    private val clickListener: ChatMessageItemListener,
    private val lifecycleOwner: LifecycleOwner
) :
    KusItemView<KusUIChatMessage.OtherChatMessage, KusOtherChatMessageItemViewHolder>(
        KusUIChatMessage.OtherChatMessage::class.java
    ) {
    override fun areContentsTheSame(
        oldItem: KusUIChatMessage.OtherChatMessage,
        newItem: KusUIChatMessage.OtherChatMessage
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: KusUIChatMessage.OtherChatMessage,
        newItem: KusUIChatMessage.OtherChatMessage
    ): Boolean {
        // Messages that share an id count as the same row, and full equality in areContentsTheSame
        // then decides whether the row is redrawn.
        return oldItem.id == newItem.id
    }

    override fun getFeedItemType() = R.layout.kus_item_other_chat_message

    override fun bindViewHolder(
        model: KusUIChatMessage.OtherChatMessage,
        viewHolder: KusOtherChatMessageItemViewHolder
    ) {
        viewHolder.bind(model, clickListener, lifecycleOwner)
    }

    override fun createViewHolder(parent: ViewGroup): KusOtherChatMessageItemViewHolder {
        return KusOtherChatMessageItemViewHolder.from(parent)
    }
}
