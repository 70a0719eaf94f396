/*
 * Shows KusUIChatDeletedEvent models in the kus_item_chat_deleted layout. The
 * KusOpenNewConversationClickListener passed in at construction is forwarded to every holder on
 * bind, so every row's button reaches that one listener.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatDeletedEvent

internal class KusChatDeletedItemView(private val clickListener: KusOpenNewConversationClickListener) :
    KusItemView<KusUIChatDeletedEvent, KusChatDeletedItemViewHolder>(KusUIChatDeletedEvent::class.java) {
    
    /** This item's layout resource */
    override fun getFeedItemType(): Int {
        return R.layout.kus_item_chat_deleted
    }

    override fun areContentsTheSame(oldItem: KusUIChatDeletedEvent, newItem: KusUIChatDeletedEvent): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusUIChatDeletedEvent, newItem: KusUIChatDeletedEvent): Boolean {
        // Identity is only the isChatDeleted flag, so any two events with the same flag value, for
        // example both true, are treated as the same row.
        return oldItem.isChatDeleted == newItem.isChatDeleted
    }

    override fun bindViewHolder(model: KusUIChatDeletedEvent, viewHolder: KusChatDeletedItemViewHolder) {
        viewHolder.bind(model, clickListener)
    }

    override fun createViewHolder(parent: ViewGroup): KusChatDeletedItemViewHolder {
        return KusChatDeletedItemViewHolder.from(parent)
    }

}
