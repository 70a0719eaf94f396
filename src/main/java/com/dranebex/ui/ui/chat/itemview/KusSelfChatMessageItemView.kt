/*
 * Connects self-sent chat messages to the generic KusItemView adapter scheme. Items are matched by
 * their SelfChatMessage class and get the self-message layout as their item type. They are diffed
 * by id for identity and by full equality for content. They are bound through a view holder that
 * receives the shared click listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup

import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.ChatMessageItemListener
import com.dranebex.ui.model.KusUIChatMessage

internal class KusSelfChatMessageItemView(
    private val clickListener: ChatMessageItemListener
) :
    KusItemView<KusUIChatMessage.SelfChatMessage, KusSelfChatMessageItemViewHolder>(
        KusUIChatMessage.SelfChatMessage::class.java
    ) {

    override fun getFeedItemType() = R.layout.kus_item_self_chat_message

    /**
     * Identity rests on the id alone, so an edited message with the same id counts as the same row
     * and only its contents are compared.
     */
    override fun areItemsTheSame(
        oldItem: KusUIChatMessage.SelfChatMessage,
        newItem: KusUIChatMessage.SelfChatMessage
    ) = oldItem.id == newItem.id

    /**
     * Relies on the model's equals, so a change in any field that equals compares causes a rebind.
     */
    override fun areContentsTheSame(
        oldItem: KusUIChatMessage.SelfChatMessage,
        newItem: KusUIChatMessage.SelfChatMessage
    ) = oldItem == newItem

    override fun bindViewHolder(
        model: KusUIChatMessage.SelfChatMessage,
        viewHolder: KusSelfChatMessageItemViewHolder
    ) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusSelfChatMessageItemViewHolder {
        return KusSelfChatMessageItemViewHolder.from(parent)
    }
}
