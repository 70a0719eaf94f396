/*
 * Holds the inflated blank row layout, and the private constructor leaves from as the only way to
 * create one.
 */
package com.dranebex.ui.ui.customviews

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.databinding.KusItemBlankBinding

internal class KusBlankItemViewHolder private constructor(val binding: KusItemBlankBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun from(parent: ViewGroup): KusBlankItemViewHolder {
            // attachToRoot is false because RecyclerView adds the holder's view to the parent
            // itself.
            val binding = KusItemBlankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return KusBlankItemViewHolder(binding)
        }
    }

    fun bind(model: KusBlankItem) {
        // a blank item has nothing to bind
    }
}
