/*
 * Holds one inflated article row, renders its title and optional meta description as Markdown with
 * bare URLs linkified, and reports taps to the listener.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.ui.databinding.KusItemKbArticleBinding

import io.noties.markwon.Markwon

import io.noties.markwon.linkify.LinkifyPlugin

class KusKbArticleItemViewHolder private constructor(val binding: KusItemKbArticleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKbArticle, clickListener: KbArticleItemListener) {
        // A fresh Markwon renderer is built on every bind.
        val mdr = Markwon.builder(itemView.context)
            .usePlugin(LinkifyPlugin.create())
            .build()
        mdr.setMarkdown(binding.title, data.title.trim())
        // Cleared first so a recycled row does not keep the previous article's description when
        // this one has none.
        binding.description.text = ""
        (data.metaDescription as? String)?.let {
            if (it.trim().isNotBlank()) mdr.setMarkdown(binding.description, it.trim())
        }
        binding.root.setOnClickListener { clickListener.onClick(data) }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbArticleItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbArticleBinding.inflate(layoutInflater, parent, false)
            return KusKbArticleItemViewHolder(binding)
        }
    }

}
