/*
 * Controls the date input's custom picker dialog: a tap opens it, dismissing closes it, and OK
 * stores the chosen epoch-millisecond value as a Date.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsDateInputUiState
import java.util.Date

internal class FormsDateInputViewModel(
    state: FormsDateInputUiState,
) : BaseFormsViewModel<FormsDateInputUiState>(state) {

    fun onDateTextClicked() {
        _state.value = _state.value.copy(
            isCustomDatePickerDialogOpen = true,
        )
    }

    /**
     * DatePicker events
     */

    fun onDatePickerDismiss() {
        _state.value = _state.value.copy(
            isCustomDatePickerDialogOpen = false,
        )
    }

    fun onDatePickerOkButtonClicked(selectedDate: Long?) {
        // A null selection keeps the previous selectedDate, and the dialog closes in both cases.
        if (selectedDate != null) {
            _state.value = _state.value.copy(
                selectedDate = Date(selectedDate),
            )
        }
        _state.value = _state.value.copy(
            isCustomDatePickerDialogOpen = false,
        )
    }
}
