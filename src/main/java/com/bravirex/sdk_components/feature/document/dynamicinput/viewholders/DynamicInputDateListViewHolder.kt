/*
 * Binds a date-valued dynamic input row whose field opens a date picker when tapped instead of
 * accepting typed text. bindView applies the appearance, fills the value, hint and label, and
 * shows the pattern error only when the model asks for errors and the input is invalid. A picked
 * date goes into a copy of the DTO, which is reported with the row's position through
 * onDateChanged, and is then written into the field.
 */
package com.bravirex.sdk_components.feature.document.dynamicinput.viewholders

import viewholder.DynamicInputViewHolder
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import app.resources.StringResources
import app.resources.ViewIds
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.feature.document.dynamicinput.DynamicInputViewModel
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputDateDTO
import com.bravirex.sdk_components.widget.MetamapEditText
import com.bravirex.sdk_components.widget.hideKeyboard
import app.documents.DatePickerHelper

internal class DynamicInputDateListViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    val onDateChanged: ((DynamicInputDateDTO, Int) -> Unit)?
) : DynamicInputViewHolder(view) {

    private val editText: MetamapEditText = view.findViewById(ViewIds.etDynamicInput)
    private val label: TextView = view.findViewById(ViewIds.tvCustomInputETLabel)
    private val errorView: TextView = view.findViewById(ViewIds.tvError)

    fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        val input = model.input as DynamicInputDateDTO
        appearanceManager.applyRecursively(itemView)
        with(editText) {
            // Making the field non-focusable means a tap reaches the click listener and the
            // picker, rather than raising a keyboard.
            isFocusable = false
            setText(input.getValue())
            hint = input.getLabel()
        }
        label.text = input.getLabel()
        errorView.text = itemView.context.getString(StringResources.metamap_dynamicinput_patter_match_error)
        val showErrorMessage = model.showError && !model.isValid
        errorView.isVisible = showErrorMessage
        editText.error = showErrorMessage
        editText.setOnClickListener { v ->
            editText.hideKeyboard()
            // The picker is seeded from the value captured when the row was bound, not from
            // whatever text the field holds now.
            DatePickerHelper().showDatePicker(input.getValue(), v.context) { newDate ->
                val updatedInput = input.copy(value = newDate)
                onDateChanged?.invoke(updatedInput, position)
                editText.setText(newDate)
            }
        }
    }
}
