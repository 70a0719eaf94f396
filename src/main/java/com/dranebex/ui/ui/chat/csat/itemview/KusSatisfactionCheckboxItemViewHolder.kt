/*
 * Binds one checkbox option row. It shows the option text and sets the enabled and checked state
 * from the model. It reports each toggle to the question listener with the question id, display
 * value, raw value and new state.
 */
package com.dranebex.ui.ui.chat.csat.itemview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.dranebex.ui.databinding.KusItemCsatCheckboxOptionBinding

internal class KusSatisfactionCheckboxItemViewHolder private constructor(
    val binding: KusItemCsatCheckboxOptionBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(data: KusUICsatCheckboxOption, clickListener: KusCsatCheckboxQuestionListener) {
        binding.checkbox.isEnabled = !data.isLocked

        binding.checkbox.text = data.value
        // The old listener is cleared before isChecked is set. Otherwise a recycled row would
        // report the restored state as a user toggle against the option it showed before.
        binding.checkbox.setOnCheckedChangeListener(null)
        binding.checkbox.isChecked = data.isChecked
        // isSelected carries the new state, so both checking and unchecking are reported.
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            clickListener.onOptionSelected(
                questionId = data.questionId,
                optionSelected = data.value,
                rawOptionSelected = data.rawValue,
                isSelected = isChecked
            )
        }
    }

    companion object {
        fun from(parent: ViewGroup) = KusSatisfactionCheckboxItemViewHolder(
            KusItemCsatCheckboxOptionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
