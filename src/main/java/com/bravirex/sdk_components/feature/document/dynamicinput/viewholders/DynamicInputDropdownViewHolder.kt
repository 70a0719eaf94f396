/*
 * Shows one options field in a dynamic-input row: a label and a spinner listing each option's
 * label. Binding styles the row, rebuilds the spinner adapter, and preselects the option whose
 * value equals the current value. A later pick is reported as a copy of the DTO holding the new
 * value, together with the row position.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import app.resources.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDropdownDto
import viewholder.DynamicInputViewHolder

/** Binds an options field: its label and a spinner of the option labels; a pick reports the option's value. */
internal class DynamicInputDropdownViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    private val onOptionSelected: ((DynamicInputDropdownDto, Int) -> Unit)?
) : DynamicInputViewHolder(view) {

    private val label: TextView = view.findViewById(ViewIds.tvCustomInputOptionsETLabel)
    private val spinner: Spinner = view.findViewById(ViewIds.dropdownMenu)

    fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        val input = model.input as DynamicInputDropdownDto
        appearanceManager.applyRecursively(itemView)
        label.text = input.getLabel()
        // The listener is cleared before the adapter and selection change, so rebinding a recycled
        // row cannot fire the previous row's listener for these programmatic updates.
        spinner.onItemSelectedListener = null
        spinner.adapter = ArrayAdapter(
            itemView.context, android.R.layout.simple_spinner_dropdown_item, input.options.map { it.label }
        )
        // indexOfFirst gives -1 when no option's value equals the current one; in that case no
        // selection is forced.
        val selected = input.options.indexOfFirst { it.value == input.getValue() }
        // Passing false for animate just moves the spinner to the stored option without an
        // animation.
        if (selected >= 0) spinner.setSelection(selected, false)
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, index: Int, id: Long) {
                val value = input.options[index].value
                // Comparing with the current value filters out the callback Android fires for the
                // already selected item, so only a real change is reported.
                if (value != input.getValue()) onOptionSelected?.invoke(input.copy(value = value), position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
    }
}
