/*
 * Wraps the inflated chat-ended layout in a RecyclerView holder, which can only be created through
 * from because the constructor is private.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.databinding.KusItemChatEndedBinding
import com.dranebex.ui.model.KusUIChatEndedEvent

internal class KusChatEndedItemViewHolder private constructor(val binding: KusItemChatEndedBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusUIChatEndedEvent) {

    }

    companion object {
        /** Inflates the xml for this view holder, and returns it */
        fun from(parent: ViewGroup): KusChatEndedItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // still passed so the layout's root parameters are resolved against it.
            val binding = KusItemChatEndedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return KusChatEndedItemViewHolder(binding)
        }
    }
}
