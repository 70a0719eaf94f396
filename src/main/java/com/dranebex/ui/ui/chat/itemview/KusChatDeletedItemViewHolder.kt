/*
 * Holds the inflated chat-deleted row and wires its new-conversation button to the listener
 * supplied on bind. Instances come only from from, because the constructor is private.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemChatDeletedBinding
import com.dranebex.ui.model.KusUIChatDeletedEvent

internal class KusChatDeletedItemViewHolder private constructor(val binding: KusItemChatDeletedBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusUIChatDeletedEvent, clickListener: KusOpenNewConversationClickListener) {
        // The click handler is replaced on every bind, so a reused holder calls the listener from
        // its latest bind rather than an earlier one.
        binding.btnNewConversation.setOnClickListener {
            clickListener.openNewConversation()
        }
    }

    companion object {
        /** Inflates the xml for this view holder, and returns it */
        fun from(parent: ViewGroup): KusChatDeletedItemViewHolder {
            val binding = KusItemChatDeletedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return KusChatDeletedItemViewHolder(binding)
        }
    }
}
