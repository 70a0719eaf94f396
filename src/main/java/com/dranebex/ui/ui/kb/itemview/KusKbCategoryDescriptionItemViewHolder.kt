/*
 * Holds an inflated category description row and shows its text plainly, without the Markdown
 * rendering the article and category holders use.
 */
package com.dranebex.ui.ui.kb.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.databinding.KusItemKbCategoryDescriptionBinding

class KusKbCategoryDescriptionItemViewHolder private constructor(val binding: KusItemKbCategoryDescriptionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusKbCategoryDescription) {
        // Trimming drops surrounding whitespace so blank lines do not pad the row.
        binding.description.text = data.description.trim()
    }

    companion object {
        /**
         * Inflated with attachToRoot false because RecyclerView attaches the view itself.
         */
        fun from(parent: ViewGroup): KusKbCategoryDescriptionItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemKbCategoryDescriptionBinding.inflate(layoutInflater, parent, false)
            return KusKbCategoryDescriptionItemViewHolder(binding)
        }
    }

}
