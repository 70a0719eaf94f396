/*
 * Shows one knowledge-base article row: from inflates the row layout into a new holder, and bind
 * writes the article title and sends taps anywhere on the row to the given listener with that
 * article.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbDeflectArticleBinding

internal class KusKbDeflectArticleItemViewHolder private constructor(
    val binding: KusItemKbDeflectArticleBinding
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusKbArticle, clickListener: KbDeflectClickListener) {
        binding.title.text = data.title

        // The click handler is replaced on every bind, so a recycled holder reports only the
        // article it last bound.
        binding.root.setOnClickListener { clickListener.kbDeflectArticleClicked(data) }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbDeflectArticleItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbDeflectArticleBinding.inflate(layoutInflater, parent, false)
            return KusKbDeflectArticleItemViewHolder(binding)
        }
    }
}
