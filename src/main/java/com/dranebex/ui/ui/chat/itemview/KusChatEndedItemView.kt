/*
 * Maps KusUIChatEndedEvent models to the kus_item_chat_ended layout and creates
 * KusChatEndedItemViewHolder rows through its from factory. It takes no listener, so it passes no
 * click handling to these rows.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatEndedEvent

internal class KusChatEndedItemView :
    KusItemView<KusUIChatEndedEvent, KusChatEndedItemViewHolder>(KusUIChatEndedEvent::class.java) {
    
    /** This item's layout resource */
    override fun getFeedItemType(): Int {
        return R.layout.kus_item_chat_ended
    }

    override fun areContentsTheSame(oldItem: KusUIChatEndedEvent, newItem: KusUIChatEndedEvent): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusUIChatEndedEvent, newItem: KusUIChatEndedEvent): Boolean {
        // Identity compares only isChatEnded, so two events with equal flags count as one row, and
        // equals then decides whether that row is rebound.
        return oldItem.isChatEnded == newItem.isChatEnded
    }

    override fun bindViewHolder(model: KusUIChatEndedEvent, viewHolder: KusChatEndedItemViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): KusChatEndedItemViewHolder {
        return KusChatEndedItemViewHolder.from(parent)
    }

}
