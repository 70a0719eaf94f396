/*
 * Binds a free-text dynamic input row and reports edits back through onTextChanged with the row's
 * position, debounced by the watcher created with 500. Each bind detaches the one shared watcher
 * before calling setText, so the programmatic text change is not reported as an edit. It then
 * reattaches the watcher with a listener tied to the newly bound DTO. The pattern error is shown
 * only when the model flags showError and the input is invalid.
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
import com.bravirex.sdk_components.feature.document.dynamicinput.dto.DynamicInputEditTextDto
import com.bravirex.sdk_components.widget.MetamapEditText
import com.bravirex.sdk_components.widget.document.DebounceTextWatcher
import formatting.normalize

internal class DynamicInputEditTextViewHolder(
    private val appearanceManager: AppearanceManager,
    view: View,
    private val onTextChanged: ((DynamicInputEditTextDto, Int) -> Unit)?
) : DynamicInputViewHolder(view) {

    private val editText: MetamapEditText = view.findViewById(ViewIds.etDynamicInput)
    private val label: TextView = view.findViewById(ViewIds.tvCustomInputETLabel)
    private val errorView: TextView = view.findViewById(ViewIds.tvError)
    private val debounceWatcher = DebounceTextWatcher(500)

    fun bindView(model: DynamicInputViewModel.UiModel, position: Int) {
        val input = model.input as DynamicInputEditTextDto
        appearanceManager.applyRecursively(itemView)
        // This must come before setText; otherwise restoring the bound value could fire the
        // listener installed by an earlier bind, which holds that bind's DTO and position.
        editText.removeTextChangedListener(debounceWatcher)
        with(editText) {
            setText(input.getValue())
            isFocusable = true
            hint = input.getLabel()
        }
        label.text = input.getLabel()

        errorView.text =
            itemView.context.getString(StringResources.metamap_dynamicinput_patter_match_error)
        val showErrorMessage = model.showError && !model.isValid
        errorView.isVisible = showErrorMessage

        // Restores the cursor saved in the DTO, which is the selectionStart recorded with the last
        // reported edit.
        editText.setSelection(input.cursorStartPosition)
        onTextChanged?.let { callback ->
            debounceWatcher.textListener = { text ->
                // only report actual changes of the normalized value
                if (text.normalize() != input.getValue()) {
                    // The copy carries both the normalized text and the current cursor, so the
                    // next bind can put the cursor back with setSelection.
                    val updated =
                        input.copy(
                            value = text.normalize(),
                            cursorStartPosition = editText.selectionStart
                        )
                    callback.invoke(updated, position)
                }
            }
            editText.addTextChangedListener(debounceWatcher)
        }
    }
}
