/*
 * Fills a knowledge-base deflection message with its message text and follow-up text, an agent
 * avatar when a user is attached, and a nested list of articles. Each bind creates a fresh
 * KusAdapter around a KbDeflectArticleItemView that carries the same click listener. It attaches
 * that adapter to rvArticles and submits the message's articles, so article taps reach the
 * listener that bind received.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemKbDeflectBinding
import com.dranebex.ui.model.KusUIChatMessage

internal class KusKbDeflectItemViewHolder
private constructor(val binding: KusItemKbDeflectBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusUIChatMessage.KbDeflectChatMessage, clickListener: KbDeflectClickListener) {
        binding.tvMessage.text = data.message
        binding.tvFollowup.text = data.followupText

        // INVISIBLE rather than GONE keeps the avatar's space in the layout, so the text stays in
        // the same position whether or not a user is present.
        binding.agentAvatar.visibility = if (data.user != null) View.VISIBLE else View.INVISIBLE
        data.user?.let { user ->
            binding.agentAvatar.setAvatarView(
                displayName = user.displayName,
                imageUrl = user.avatarUrl
            )
        }

        // Setup Kb Articles list
        val kbDeflectArticleAdapter =
            KusAdapter.createInstance(KbDeflectArticleItemView(clickListener))
        // The new adapter replaces any adapter left from an earlier bind, so a recycled holder
        // shows only this message's articles.
        binding.rvArticles.adapter = kbDeflectArticleAdapter
        kbDeflectArticleAdapter.submitList(data.articles)
    }

    companion object {
        fun from(parent: ViewGroup): KusKbDeflectItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbDeflectBinding.inflate(layoutInflater, parent, false)
            return KusKbDeflectItemViewHolder(binding)
        }
    }
}
