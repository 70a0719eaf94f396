/*
 * Builds and binds the row shown while someone is typing. The companion factory inflates the
 * binding, and bind starts the dot animation and fills the avatar from the indicator's user.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.chat.KusTypingIndicator
import com.dranebex.ui.databinding.KusItemAgentTypingBinding

internal class KusTypingIndicatorItemViewHolder private constructor(
    val binding: KusItemAgentTypingBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusTypingIndicator) {
        binding.dotIndicator.startAnimation()
        // The user may be null, in which case both name and avatar URL are passed as null.
        binding.kusTypingAvatar.setAvatarView(
            data.user?.displayName,
            data.user?.avatarUrl
        )
    }

    companion object {
        fun from(parent: ViewGroup): KusTypingIndicatorItemViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Not attached here, because the RecyclerView attaches the row itself.
            val binding = KusItemAgentTypingBinding.inflate(inflater, parent, false)
            return KusTypingIndicatorItemViewHolder(binding)
        }
    }
}
