/*
 * Renders one KusMLLChild row: from inflates the layout into a new holder, and bind sets the
 * display name and forwards row taps to the listener with the child. It shows the right icon only
 * when the child has children of its own.
 */
package com.dranebex.ui.ui.chat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.ui.databinding.KusItemMllBinding
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.show

internal class KusMLLItemViewHolder private constructor(val binding: KusItemMllBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: KusMLLChild, clickListener: MLLClickListener) {
        binding.title.text = data.displayName
        binding.root.setOnClickListener { clickListener.mllClicked(data) }

        // A null list and an empty list both hide the icon. The else branch is needed because a
        // recycled row may still show the icon from an earlier bind.
        if (data.children.isNullOrEmpty())
            binding.rightIcon.hide()
        else
            binding.rightIcon.show()

    }

    companion object {
        fun from(parent: ViewGroup): KusMLLItemViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = KusItemMllBinding.inflate(layoutInflater, parent, false)
            return KusMLLItemViewHolder(binding)
        }
    }
}
