/*
 * Plugs KusUIConversation items into a KusItemView-based list. It creates view holders from the
 * parent, binds each model together with the shared listener and lifecycle owner, and gives the
 * list's diffing its identity and content checks.
 */
package com.dranebex.ui.ui.chathistory

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIConversation

internal class KusConversationItemView(
    private val conversationItemListener: KusConversationItemViewHolder.ConversationItemListener,
    private val lifecycleOwner: LifecycleOwner
) : KusItemView<KusUIConversation, KusConversationItemViewHolder>(
    KusUIConversation::class.java
) {
    override fun bindViewHolder(
        model: KusUIConversation,
        viewHolder: KusConversationItemViewHolder
    ) {
        viewHolder.bind(model, conversationItemListener, lifecycleOwner)
    }

    override fun createViewHolder(parent: ViewGroup): KusConversationItemViewHolder {
        return KusConversationItemViewHolder.from(parent)
    }

    /**
     * The layout resource id is returned as this item's type id.
     */
    override fun getFeedItemType(): Int {
        return R.layout.kus_item_other_chat_message
    }

    /**
     * Identity rests on id alone. An edited conversation therefore keeps its row, and it is
     * rebound only when areContentsTheSame finds the two items unequal under equals.
     */
    override fun areItemsTheSame(
        oldItem: KusUIConversation,
        newItem: KusUIConversation
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: KusUIConversation,
        newItem: KusUIConversation
    ): Boolean = oldItem == newItem
}
