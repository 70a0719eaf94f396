/*
 * Holds one inflated category row and renders its title and description as Markdown with bare URLs
 * linkified, sending the category to the listener when the row is tapped.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.databinding.KusItemKbCategoryBinding

import io.noties.markwon.Markwon

import io.noties.markwon.linkify.LinkifyPlugin

class KusKbCategoryItemViewHolder private constructor(val binding: KusItemKbCategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKbCategory, clickListener: KbCategoryItemListener) {
        // A new Markwon renderer is built on each bind.
        val mdr = Markwon.builder(itemView.context)
            .usePlugin(LinkifyPlugin.create())
            .build()
        // A null title or description becomes an empty string, which also clears text left over
        // from a recycled row.
        mdr.setMarkdown(binding.title, data.title?.trim() ?: "")
        mdr.setMarkdown(binding.description, data.description?.trim() ?: "")
        binding.root.setOnClickListener { clickListener.onClick(data) }
    }

    companion object {
        fun from(parent: ViewGroup): KusKbCategoryItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbCategoryBinding.inflate(layoutInflater, parent, false)
            return KusKbCategoryItemViewHolder(binding)
        }
    }

}
