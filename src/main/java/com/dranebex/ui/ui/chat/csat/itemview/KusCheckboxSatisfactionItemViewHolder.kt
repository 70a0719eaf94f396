/*
 * Binds one checkbox question. It shows the prompt, then fills a nested list with one option row
 * per enumeration entry. Each row carries the question id, raw value, checked state and lock flag,
 * so option rows report their changes through the shared listener.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusItemCsatCheckboxQuestionBinding
import com.dranebex.ui.model.KusUICsatCheckboxTemplate

internal class KusCheckboxSatisfactionItemViewHolder private constructor(
    val binding: KusItemCsatCheckboxQuestionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        data: KusUICsatCheckboxTemplate,
        clickListener: KusCsatCheckboxQuestionListener,
        isLocked: Boolean
    ) {
        // Required questions get a trailing asterisk: a prompt "Why?" becomes "Why?*".
        binding.prompt.text = "${data.prompt}${if (data.isRequired) "*" else ""}"

        // A fresh adapter is made on every bind, so a recycled holder never keeps options from the
        // question it showed before.
        val adapter = KusAdapter.createInstance(KusCsatCheckboxOptionItemView(clickListener))
        binding.rvOptions.adapter = adapter
        // enumerationRaw is read at the same index as enumeration. An option is checked only when
        // selections is non-null and contains its display value.
        adapter.submitList(data.enumeration.mapIndexed { index, value ->
            KusUICsatCheckboxOption(
                data.id, value, data.enumerationRaw?.get(index),
                isChecked = data.selections?.contains(value) ?: false, isLocked
            )
        })
    }

    companion object {
        fun from(parent: ViewGroup) = KusCheckboxSatisfactionItemViewHolder(
            KusItemCsatCheckboxQuestionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
