/*
 * Holds one event row of the chat list. from inflates the row without attaching it to the parent,
 * since RecyclerView attaches rows itself. bind sets the row's text from the event type.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusItemChatEventBinding
import com.dranebex.ui.model.KusUIChatMessage
import com.dranebex.ui.model.KusUIEventType

/** A line between messages, such as the marker above the messages that came while scrolled up. */
internal class KusChatEventItemViewHolder private constructor(val binding: KusItemChatEventBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMessage.KusChatEvent) {
        // A when used as a value must be exhaustive, so any new event type needs a branch here.
        binding.tvEvent.text = when (data.type) {
            KusUIEventType.NEW_MESSAGES -> itemView.context.getString(R.string.kus_new_messages)
        }
    }

    companion object {
        fun from(parent: ViewGroup): KusChatEventItemViewHolder =
            KusChatEventItemViewHolder(KusItemChatEventBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }
}
