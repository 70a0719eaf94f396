/*
 * Shows a phone-number field and a button tied to a view model, and passes the view model's state
 * up to the caller. Typed text goes to onTextChanged and clicks go to onButtonClicked. The view
 * model's uiState flow fills the field, while the enabled and error flags come from the parent.
 * When the state changes and carries UPDATE_STATE, it is handed to updatedState.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel

@Composable
fun FormsPhoneInputScreen(
    viewModel: FormsPhoneInputViewModel,
    isButtonEnabled: Boolean,
    isPhoneNumberError: Boolean,
    updatedState: (state: FormsPhoneInputUiState) -> Unit,
) {
    // Collecting the flow recomposes the screen on each new uiState value.
    val state = viewModel.uiState.collectAsState().value

    Column {
        PhoneTextField(
            state = state,
            isError = isPhoneNumberError,
            onValueChange = { value ->
                viewModel.onTextChanged(value.text)
            },
        )
        // The button's content lambda is empty, so it shows no label.
        Button(
            onClick = { viewModel.onButtonClicked() },
            enabled = isButtonEnabled,
        ) {}
    }

    // Отдаем state наверх
    LaunchedEffect(state) {
        // The effect restarts only when state changes by equality, so an equal state carrying
        // UPDATE_STATE again is not forwarded a second time.
        if (state.actionEvent == ActionEvent.UPDATE_STATE) {
            updatedState(state)
        }
    }
}

@Composable
private fun PhoneTextField(
    state: FormsPhoneInputUiState,
    isError: Boolean,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // Only the text goes back to the view model; the field keeps its own selection.
    TextField(
        value = state.phoneNumber,
        onValueChange = { text -> onValueChange(TextFieldValue(text)) },
        isError = isError,
    )
}

@Preview(showSystemUi = true)
@Composable
private fun Preview_FormsPhoneInputScreen() {
    FormsPhoneInputScreen(
        viewModel = viewModel(),
        isButtonEnabled = false,
        isPhoneNumberError = false,
        updatedState = {},
    )
}
