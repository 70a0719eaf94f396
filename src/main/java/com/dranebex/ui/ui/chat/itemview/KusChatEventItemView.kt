/*
 * Binds KusUIChatMessage.KusChatEvent models to the kus_item_chat_event layout. It creates
 * KusChatEventItemViewHolder rows via that holder's from factory and passes each event to the
 * holder's bind.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.ViewGroup
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusItemView
import com.dranebex.ui.model.KusUIChatMessage

internal class KusChatEventItemView :
    KusItemView<KusUIChatMessage.KusChatEvent, KusChatEventItemViewHolder>(KusUIChatMessage.KusChatEvent::class.java) {
    
    /** This item's layout resource */
    override fun getFeedItemType(): Int {
        return R.layout.kus_item_chat_event
    }

    override fun areContentsTheSame(oldItem: KusUIChatMessage.KusChatEvent, newItem: KusUIChatMessage.KusChatEvent): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: KusUIChatMessage.KusChatEvent, newItem: KusUIChatMessage.KusChatEvent): Boolean {
        // Rows are matched by event id, so an event whose id is unchanged keeps its row, and
        // equals decides whether that row needs rebinding.
        return oldItem.id == newItem.id
    }

    override fun bindViewHolder(model: KusUIChatMessage.KusChatEvent, viewHolder: KusChatEventItemViewHolder) {
        viewHolder.bind(model)
    }

    override fun createViewHolder(parent: ViewGroup): KusChatEventItemViewHolder {
        return KusChatEventItemViewHolder.from(parent)
    }

}
